package app.contact.model

/**
 * Only message is mutable, and changing it alters equals and hashCode.
 */
data class FollowUpTemplate(val id: Int, val name: String, val description: String, val subject: String?, var message: String,
    val methodId: Int)
