package app.contact.model

/**
 * A grouping of ContactActivities by date.
 *
 * @property date The formatted date.
 * @property contactActivities The list of activities on [date].
 */
data class ActivityGroup (
    val date: String,
    val contactActivities: List<ContactActivity>
        )
