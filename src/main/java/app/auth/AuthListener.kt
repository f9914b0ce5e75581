/*
 * Reports whether an auth operation succeeded, with its error otherwise.
 */
package app.auth

interface AuthListener {
    fun onResult(result: Boolean, error: Exception?);
}
