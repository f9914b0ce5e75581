/*
 * One read of stored user values; UserDataStore fills unset fields with empty strings and -1.
 */
package app.user.data

data class UserSession(val identity: String, val id: Int, val uri: String)
