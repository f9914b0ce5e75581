package app.asks.detail

/**
 * Convenience class to represent a lambda that always returns false
 */
internal object AskDetailFalseSupplier: () -> Boolean {
    /**
     * Stateless singleton, so one instance can be shared by every caller.
     */
    override fun invoke(): Boolean = false
}
