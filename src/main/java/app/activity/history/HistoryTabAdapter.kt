/*
 * Shows a contact's history as a list of four row kinds: a filter header with chips, date group
 * headers, activity entries and an empty placeholder. getItemViewType turns each HistoryTabItem
 * subclass into an integer code, and onCreateViewHolder inflates the matching binding for that
 * code. onBindViewHolder then branches on the holder's binding class to fill in the row. Chip taps
 * and read-more taps all go to this adapter's onClick, which passes them to the listener. The
 * view-type codes in getItemViewType and onCreateViewHolder must stay in step, or rows get the
 * wrong layout.
 */
package app.activity.history

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.contact.model.ContactActivity
import app.contact.model.ContactHistoryType
import app.ui.binding.EmptyViewBinding
import app.ui.binding.FragmentHistoryTabHeaderBinding
import app.ui.binding.TimelineBinding
import app.ui.binding.TimelineGroupHeaderBinding
import com.zalralor.calltime.R
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryTabAdapter(interactor: HistoryTabListener) : ListAdapter<HistoryTabItem, HistoryViewHolder>(HistoryDiffCallback()), View.OnClickListener {
    /**
     * Held weakly so the adapter does not keep the listener alive; once it has been collected,
     * onClick drops every tap.
     */
    var interactorRef = WeakReference(interactor)

    /**
     * Codes are 0 for the stream header, 1 for a group header, 2 for an activity and 3 for the
     * empty row; onCreateViewHolder sends any code other than 0, 1 or 2 to the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return  when(item){
            is HistoryTabItem.ActivityGroupHeaderItem -> 1
            is HistoryTabItem.ActivityItem -> 2
            is HistoryTabItem.ActivityStreamHeaderItem -> 0
            is HistoryTabItem.EmptyItem -> 3
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // Each branch casts the item at this position with as? and returns without binding if it
        // is not the subclass its layout expects.
        when(holder.binding){
            is FragmentHistoryTabHeaderBinding -> {
                val item = getItem(position) as? HistoryTabItem.ActivityStreamHeaderItem ?: return
                val binding = holder.binding
                val config = item.configuration

                // The adapter is the click listener for all three chips; onClick tells them apart
                // by view id.
                binding.chipContacts.setOnClickListener(this)
                binding.chipContribution.setOnClickListener(this)
                binding.chipGiving.setOnClickListener(this)

                // The when over the enum is exhaustive, so every selected type maps to exactly one
                // chip to check.
                val chipId = when(item.selectedActivityType) {
                    ContactHistoryType.Contribution -> binding.chipContribution.id
                    ContactHistoryType.ContactHistoryNote -> binding.chipContacts.id
                    ContactHistoryType.GivingHistory -> binding.chipGiving.id
                }

                binding.chipGroup.check(chipId)

                // Each chip is shown only if the configuration grants that kind of history.
                binding.chipContacts.visibility = if (config.canViewContactHistory) VISIBLE else GONE
                binding.chipContribution.visibility = if (config.canViewContributions) VISIBLE else GONE
                binding.chipGiving.visibility = if (config.canViewGivingHistory) VISIBLE else GONE
            }
            is TimelineGroupHeaderBinding -> {
                val item = getItem(position) as? HistoryTabItem.ActivityGroupHeaderItem ?: return
                val binding = holder.binding
                binding.historyGroupTitle.text = item.date
            }
            is EmptyViewBinding -> {
                val item = getItem(position) as? HistoryTabItem.EmptyItem ?: return
                val binding = holder.binding
                // The title text follows the selected type, and the graphic, call-to-action and
                // body are hidden, so the placeholder shows only that title.
                binding.title.setText(when(item.selectedActivityType){
                    ContactHistoryType.Contribution -> R.string.activity_contribution_empty
                    ContactHistoryType.ContactHistoryNote -> R.string.activity_contact_empty
                    ContactHistoryType.GivingHistory -> R.string.activity_giving_empty
                })
                binding.emptyGraphic.visibility = GONE
                binding.emptyCallToAction.visibility = GONE
                binding.emptyBody.visibility = GONE

            }
            is TimelineBinding -> {
               val item = getItem(position) as? HistoryTabItem.ActivityItem ?: return
               val binding = holder.binding
               val activity = item.contactActivity

               // Formats with the full month name and a two-digit day, for example "March 05,
               // 2021".
               val sdf = SimpleDateFormat("MMMM dd, yyyy")
               val formattedDate = sdf.format(activity.date)

               binding.historyTitle.text = formattedDate
               // Amounts are always formatted as US dollars, whatever the device locale; 25.5
               // becomes "$25.50".
               val usFormat = NumberFormat.getCurrencyInstance(Locale.US)
               // Matches on the activity's type string: a giving record reads "$100.00 to " plus
               // the recipient, and an unknown type gets an empty subtitle.
               val subTitle = when(activity.activityType) {
                   "Contribution" -> {
                       usFormat.format(activity.amount)
                   }
                   "GivingHistory" -> {
                       usFormat.format(activity.amount) + " to " + activity.recipient
                   }
                   "ContactHistoryNote" -> {
                       // With no outcome group the subtitle is just the result (or "" if that is
                       // null); otherwise it reads as group, middle dot, result.
                       if(activity.resultOutcomeGroup.isNullOrEmpty()) activity.result ?: "" else activity.resultOutcomeGroup + " · " + activity.result
                   }
                   else -> {
                       ""
                   }
               }

               binding.historySubTitle.text = subTitle

               // Only a contribution with a source code or a note with text produces a
               // description; giving history never does.
               val descriptionText = when(activity.activityType) {
                   "Contribution" -> {
                       if(activity.sourceCode.isNullOrEmpty()) ""
                       else "Source Code: ${activity.sourceCode}"
                   }
                   "ContactHistoryNote" -> {
                       activity.noteText ?: ""
                   }
                   else -> {
                       ""
                   }
               }


               // Visibility is set on both paths because a recycled view may still be hidden, or
               // showing text, from an earlier bind.
               if(descriptionText.isEmpty()){
                   binding.historyDescription.visibility = GONE
               }
               else {
                   binding.historyDescription.text = descriptionText

                   binding.historyDescription.visibility = VISIBLE
               }

               // The tag is how onClick recognises the read-more button and finds the activity it
               // belongs to.
               binding.historyReadMore.tag = activity

               binding.historyReadMore.setOnClickListener(this)
               // The button starts hidden on every bind; the runnable posted below runs later on
               // the UI thread with the binding, the description and the values 4 and 5.
               binding.historyReadMore.visibility = GONE

               binding.historyReadMore.post(TruncateTextRunnable(binding, descriptionText, 4, 5))
           }
        }

    }

    /**
     * Must mirror getItemViewType's codes; any unknown code inflates the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when(viewType) {
            1 -> {
                TimelineGroupHeaderBinding.inflate(inflater, parent, false)
            }
            2 -> {
                TimelineBinding.inflate(inflater, parent, false)
            }
            0 -> {
                FragmentHistoryTabHeaderBinding.inflate(inflater, parent, false)
            }
            else -> {
                EmptyViewBinding.inflate(inflater, parent, false)
            }
        }

        return HistoryViewHolder(binding)
    }

    override fun onClick(view: View?) {
        if(view == null)return;

        // If the listener is gone, the tap is ignored.
        val listener = interactorRef.get() ?: return

        // Only the read-more button carries a ContactActivity tag, so chip clicks skip this call,
        // and a read-more tap leaves the chosen type as it is.
        val activity = view.tag as? ContactActivity
        if(activity != null) {
            listener.onReadMore(activity)
            return
        }

        // Chip ids map to types, and any other id falls back to ContactHistoryNote.
        listener.onActivityTypeSelected(when (view.id) {
            R.id.chip_contribution -> ContactHistoryType.Contribution
            R.id.chip_giving -> ContactHistoryType.GivingHistory
            R.id.chip_contacts -> ContactHistoryType.ContactHistoryNote
            else -> ContactHistoryType.ContactHistoryNote
        })
        return
    }


}
