package app.menu

/**
 * Same as ConstantFalseSupplier: every call returns false as Any.
 */
object ConstantFalseLambda : () -> Any {
    override operator fun invoke(): Any {
        return false
    }
}
