/*
 * Feeds the call log list by mapping each ListItem to a layout resource and using that resource id
 * as the view type. onCreateViewHolder inflates the matching layout, looks up its child views by
 * hand into a binding object and wraps it in a holder. Binding is left to each holder's bind,
 * which receives the shared CallLogListener so that taps and edits flow back to it. Changes
 * between submitted lists are worked out by OptionDiffCallback through the ListAdapter.
 */
package app.calllog.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.ListItem
import app.model.OptionDiffCallback
import app.ui.binding.CardIconBinding
import app.ui.binding.CardTextBinding
import app.ui.binding.CurrencyInputBinding
import app.ui.binding.LinearLabelBinding
import app.ui.binding.SectionHeaderBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.zalralor.calltime.R
import com.zalralor.calltime.ui.utility.CurrencyEditText

/**
 * The listener is held for the adapter's lifetime and passed unchanged to the holder on every
 * bind.
 */
class CallLogAdapter(private val listener: CallLogListener) :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(OptionDiffCallback()) {

    /**
     * Returns a layout resource id rather than a small index, so onCreateViewHolder can switch on
     * the same constants; every item type not named here, such as an option item, gets the option
     * picker card.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ListItem.SectionTitleItem -> R.layout.list_section_header
        is ListItem.NoteItem -> R.layout.log_call_note
        is ListItem.PledgeItem -> R.layout.log_call_pledge_summary
        is ListItem.AmountItem -> R.layout.pledge_amount_field
        else -> R.layout.option_picker_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder made by onCreateViewHolder is a BindingViewHolder; the
        // note, option and pledge summary holders check the item's subtype in bind and do nothing
        // on a mismatch.
        val option = getItem(position)
        (holder as BindingViewHolder).bind(option, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Only the section header uses an inflate helper; the other layouts are inflated with
            // attachToRoot false, since RecyclerView attaches rows itself, and their child views
            // are looked up one by one.
            R.layout.list_section_header -> SectionHeaderViewHolder(SectionHeaderBinding.inflate(inflater, parent, false))
            R.layout.pledge_amount_field -> {
                // The root is cast to FrameLayout, so a layout whose root is another view type
                // fails here with a ClassCastException; a missing child id throws
                // NullPointerException naming the resource.
                val rootView: FrameLayout = inflater.inflate(R.layout.pledge_amount_field, parent, false) as FrameLayout
                val binding = CurrencyInputBinding(
                    rootView = rootView,
                    textInput = rootView.findViewById<CurrencyEditText>(R.id.pledge_amount_input)
                        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pledge_amount_input)),
                    titleLayout = rootView.findViewById<TextInputLayout>(R.id.pledge_amount_layout)
                        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pledge_amount_layout)),

                )
                PledgeViewHolder(binding)
            }
            R.layout.log_call_note -> {
                val noteRoot: LinearLayout = inflater.inflate(R.layout.log_call_note, parent, false) as LinearLayout
                val noteTextBinding = LinearLabelBinding(
                    rootView = noteRoot,
                    label = noteRoot.findViewById<TextView>(R.id.note_text)
                        ?: throw NullPointerException("Missing required view with ID: " + noteRoot.resources.getResourceName(R.id.note_text)),
                )
                NoteViewHolder(noteTextBinding)
            }
            R.layout.log_call_pledge_summary -> {
                // The MaterialCardView root serves as both rootView and cardView; the title is the
                // pledge amount view and the subtitle the commitment view.
                val cardRoot: MaterialCardView = inflater.inflate(R.layout.log_call_pledge_summary, parent, false) as MaterialCardView
                val cardBinding = CardTextBinding(
                    rootView = cardRoot,
                    title = cardRoot.findViewById<TextView>(R.id.pledge_amount)
                        ?: throw NullPointerException("Missing required view with ID: " + cardRoot.resources.getResourceName(R.id.pledge_amount)),
                    cardView = cardRoot,
                    subtitle = cardRoot.findViewById<TextView>(R.id.pledge_commitment)
                        ?: throw NullPointerException("Missing required view with ID: " + cardRoot.resources.getResourceName(R.id.pledge_commitment)),
                    pledgeIcon = cardRoot.findViewById<ImageView>(R.id.pledge_icon)
                        ?: throw NullPointerException("Missing required view with ID: " + cardRoot.resources.getResourceName(R.id.pledge_icon))
                )
                PledgeSummaryViewHolder(cardBinding)
            }
            else -> {

                // This fallback covers every view type not matched above, which getItemViewType
                // only ever sends as the option picker layout.
                val cardRoot: MaterialCardView = inflater.inflate(R.layout.option_picker_item, parent, false) as MaterialCardView
                val cardBinding = CardIconBinding(
                    rootView = cardRoot,
                    checkbox = cardRoot.findViewById<ImageView>(R.id.checkbox_icon)
                        ?: throw NullPointerException("Missing required view with ID: " + cardRoot.resources.getResourceName(R.id.checkbox_icon)),
                    cardView = cardRoot,
                    optionWrapper = cardRoot.findViewById<LinearLayout>(R.id.option_item_wrapper)
                        ?: throw NullPointerException("Missing required view with ID: " + cardRoot.resources.getResourceName(R.id.option_item_wrapper)),
                    title = cardRoot.findViewById<TextView>(R.id.option_text)
                        ?: throw NullPointerException("Missing required view with ID: " + cardRoot.resources.getResourceName(R.id.option_text))
                )
                OptionViewHolder(cardBinding)
            }
        }
    }
}
