package app.menu

/**
 * Always yields false, typed Any so BooleanSupplierAdapter can cast it back.
 */
object ConstantFalseSupplier : () -> Any {
    override operator fun invoke(): Any = false
}
