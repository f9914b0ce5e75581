package app.logging

/** Takes the messages that StringUtils builds. */
interface Logger {
    fun log(message: String)
}
