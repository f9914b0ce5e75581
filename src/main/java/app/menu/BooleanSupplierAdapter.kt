package app.menu

import o.t.z.b.b_2

class BooleanSupplierAdapter(private val supplier: () -> Any) : b_2 {
    override fun a(): Boolean {
        // The supplier must return a Boolean, or this cast throws ClassCastException.
        return supplier() as Boolean
    }
}
