/*
 * Room entity for a follow-up template keyed by id, with a mutable message.
 */
package app.contact.model

import androidx.room.Entity

@Entity(tableName = "follow_up_templates", primaryKeys = ["id"])
data class FollowUpTemplate(val id: Int, val name: String, val description: String, val subject: String?, var message: String,
    val methodId: Int)
