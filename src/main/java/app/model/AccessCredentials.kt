/*
 * Bundles a token string with an identity string as one value.
 */
package app.model

data class AccessCredentials(val token: String, val identity: String)
