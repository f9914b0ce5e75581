/*
 * Binds a currency input row and forwards each amount the user enters to the listener from the
 * latest bind.
 */
package app.calllog.ui

import androidx.viewbinding.ViewBinding
import app.model.ListItem
import app.ui.binding.CurrencyInputBinding
import timber.log.Timber
import java.lang.ref.WeakReference

class PledgeViewHolder(binding: ViewBinding) : BindingViewHolder(binding) {
    /**
     * Held weakly, so an amount change after the listener is collected is only logged and then
     * dropped.
     */
    private var listenerRef: WeakReference<CallLogListener>? = null

    init {
        (binding as CurrencyInputBinding).amount.setOnAmountChanged {
            Timber.tag("Pledge").d("Pledged $it")
            listenerRef?.get()?.onAmountChanged(it)
        }
    }
    override fun bind(item: ListItem, listener: CallLogListener) {
        listenerRef = WeakReference(listener)
        // Only amount items set the shown amount; other item types just replace the listener.
        if (item is ListItem.AmountItem) {
            (binding as? CurrencyInputBinding)?.amount?.setAmount(item.amount)
        }
    }
}
