/*
 * Enumerates three call types for asks: CALL, LOG_CALL and COMPLETED.
 */
package app.asks.ui

enum class AskCallType {
    CALL,
    LOG_CALL,
    COMPLETED,
}
