package app.asks.ui

enum class AskCallType {
    CALL,
    LOG_CALL,
    COMPLETED,
    ;

    /** The states under the names the ask detail screen reads them by. */
    companion object {
        val LOG_RESULT get() = LOG_CALL
        val MAKE_CALL get() = CALL
    }
}

/** The ask's call state, as the asks view model names its type. */
typealias CallStateValue = AskCallType
