/*
 * Name and avatar shown for the signed-in user; the avatar may be null.
 */
package app.model

data class UserProfile(val firstName: String, val lastName: String, val avatar: String?)
