/*
 * Turns a list of ListItem values into rows: each item maps to a numeric view type, which picks
 * the holder and layout to inflate, and binding then calls the holder's matching bind method. Ask
 * rows and collapsible headers share two click listeners that report back through a weakly held
 * AskListListener, so clicks are dropped once that listener has been collected. Ask clicks read
 * the bound AskAndContact from the row's tag, which the ask holders set while binding.
 */
package ask.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.AskListItemBasicBinding
import app.ui.binding.AskListItemFeaturedBinding
import app.ui.binding.EmptyViewBinding
import app.ui.binding.ListSectionHeaderBinding
import app.contact.model.detail.AskAndContact
import java.lang.ref.WeakReference

internal class AskListAdapter(listener: AskListListener) :
    ListAdapter<ListItem, BaseAskViewHolder>(AskDiffCallback()) {

    // View types: 0 = empty list, 1 = section header, 2 = basic ask, 3 = featured ask
    override fun getItemViewType(position: Int): Int {
        // Type 2 has no branch of its own in onCreateViewHolder; it reaches the basic holder
        // through the else branch.
        return when (val item = getItem(position)) {
            is ListItem.AskItem -> when (item.itemType) {
                ItemType.BASIC -> 2
                ItemType.FEATURED -> 3
            }
            is ListItem.EmptyList -> 0
            is ListItem.SectionHeader -> 1
        }
    }

    /**
     * One shared instance per kind serves every row; the type code 0 or 1 selects the branch taken
     * in onClick.
     */
    private val askClickListener = AskClickListener(0, this)
    private val headerClickListener = AskClickListener(1, this)
    internal val listenerRef: WeakReference<AskListListener?> = WeakReference(listener)

    override fun onBindViewHolder(holder: BaseAskViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is ListItem.EmptyList -> holder.bindEmptyItem(item)
            is ListItem.SectionHeader -> holder.bindSectionHeader(item)
            is ListItem.AskItem -> holder.bindAskItem(item)
        }
        
        // Non-collapsible headers get a null listener, so a recycled view does not keep clicks
        // from a header it showed earlier.
        when (item) {
            is ListItem.AskItem -> holder.itemView.setOnClickListener(askClickListener)
            is ListItem.SectionHeader -> holder.itemView.setOnClickListener(if (item.collapsible) headerClickListener else null)
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAskViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> EmptyViewHolder(EmptyViewBinding.inflate(inflater, parent, false))
            3 -> FeaturedAskViewHolder(AskListItemFeaturedBinding.inflate(inflater, parent, false))
            1 -> SectionHeaderViewHolder(ListSectionHeaderBinding.inflate(inflater, parent, false))
            else -> AskViewHolder(AskListItemBasicBinding.inflate(inflater, parent, false))
        }
    }

    class AskClickListener internal constructor(private val type: Int,
                                                private val adapter: AskListAdapter) : View.OnClickListener {
        override fun onClick(v: View) {
            when (type) {
                0 -> {
                    // The cast relies on bindAskItem having stored the AskAndContact as this
                    // view's tag.
                    val askAndContact = v.tag as AskAndContact
                    adapter.listenerRef.get()?.onItemClick(
                        askAndContact.ask.id,
                        askAndContact.contactWithAddress.contact.initials(),
                        adapter)
                }
                1 -> adapter.listenerRef.get()?.onSectionHeaderClick()
            }
        }
    }
}
