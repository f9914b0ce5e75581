package app.asks.detail

import o.t.z.b.b_2

/**
 * Always reports false, whatever the block would return.
 */
class FalseSupplier(block: () -> Boolean): b_2 {
    override fun a(): Boolean {
        return false
    }
}
