package app.menu

/**
 * Always yields false.
 */
object ConstantFalseSupplier : () -> Boolean {
    override operator fun invoke(): Boolean = false
}
