package app.asks.ui

enum class CallStateValue {
    CALL,
    LOG_CALL,
    COMPLETED,
}
