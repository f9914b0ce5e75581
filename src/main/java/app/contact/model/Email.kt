package app.contact.model

import java.util.Date

/**
 * Data class equality compares all five fields, including dateCreated and isPreferred.
 */
data class Email(val vanId: Int, val email: String, val type: String, val dateCreated: Date?, val isPreferred: Boolean)
