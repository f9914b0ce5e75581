package app.menu

/**
 * Same as ConstantFalseSupplier: every call returns false.
 */
object ConstantFalseLambda : () -> Boolean {
    override operator fun invoke(): Boolean {
        return false
    }
}
