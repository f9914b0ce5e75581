package app.contact.model

enum class MessageChannel(val code: Int) {
    EMAIL(1),
    TEXT(2);

    companion object {
        /**
         * Looks up a channel by its numeric code; an unknown code yields null.
         */
        val byCode = values().associateBy { it.code }
    }
}
