package app.contact.model

enum class MessageChannel(val code: Int) {
    EMAIL(1),
    TEXT(2);

    /** The channel's id, as the contact attempts record it. */
    val typeId: Int get() = code

    companion object {
        /**
         * Looks up a channel by its numeric code; an unknown code yields null.
         */
        val byCode = values().associateBy { it.code }

        /** A text message, as the ask detail screen names the channel. */
        val SMS get() = TEXT
    }
}
