package app.contact.model

import java.util.Date

/**
 * The four var fields take part in equals and hashCode, so changing them alters equality and
 * hashing.
 */
data class ContactActivity(val vanId: Int, val activityId: String, val activityType: String, val date: Date,
    val sourceCode: String?, val amount: Double?, var result: String?,
    var resultOutcomeGroup: String?, var noteText: String?, var recipient: String?)
