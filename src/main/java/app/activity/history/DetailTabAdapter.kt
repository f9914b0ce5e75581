/*
 * Shows an ask's detail rows in a RecyclerView and sends taps back to an interactor.
 * getItemViewType maps each item type to an int, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder binds the item and then attaches click listeners. The adapter implements
 * the interactor itself and is passed into those listeners, so every tap goes through it. It
 * reaches the real interactor only through a weak reference, which may already be cleared.
 */
package app.activity.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.contact.model.Email
import app.contact.model.Phone
import app.ui.binding.AskDetailCallResultsBinding
import app.ui.binding.AskDetailContactRowBinding
import app.ui.binding.DetailItemAskDetailsBinding
import app.ui.binding.FragmentAppLoadingBinding
import com.zalralor.calltime.R
import java.lang.ref.WeakReference
import unnamed.DetailTabActionClick
import unnamed.ItemSelectClick

class DetailTabAdapter(
    interactor: AskDetailInteractor
) : ListAdapter<AskDetailItem, RecyclerView.ViewHolder>(AskDetailDiffCallback()),
    AskDetailInteractor {
    /**
     * A weak reference, so the adapter does not keep the interactor alive; once it is collected,
     * taps are quietly dropped.
     */
    @JvmField
    val interactorRef = WeakReference(interactor)

    // Interactor calls are forwarded only while the interactor is still alive
    override fun onViewAllPhones() {
        interactorRef.get()?.onViewAllPhones()
    }

    override fun onLogCallClicked() {
        interactorRef.get()?.onLogCallClicked()
    }

    override fun onViewAllEmails() {
        interactorRef.get()?.onViewAllEmails()
    }

    override fun onPhoneClicked(phone: Phone) {
        interactorRef.get()?.onPhoneClicked(phone)
    }

    override fun onEmailClicked(email: Email) {
        interactorRef.get()?.onEmailClicked(email)
    }

    // View types: 0 details, 1 phone, 2 email, 3 call result, 4 loading/other
    override fun getItemViewType(position: Int): Int {
        // PhoneFormItem, EmailFormItem, AddButtonItem and LoadingItem all fall to type 4 and share
        // the placeholder layout.
        return when(getItem(position)) {
            is AskDetailItem.AskDetails -> 0
            is AskDetailItem.PhoneItem -> 1
            is AskDetailItem.EmailItem -> 2
            is AskDetailItem.CallResult -> 3
            else -> 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 1 and 2 reach the else branch, so phone and email rows share one contact-row
        // layout; for example, an EmailItem gives type 2 and a ContactHolder.
        return when (viewType) {
            0 -> {
                val binding = DetailItemAskDetailsBinding.inflate(inflater, parent, false)
                AskHolder(binding)
            }
            3 -> {
                val binding = AskDetailCallResultsBinding.inflate(inflater, parent, false)
                LogCallHolder(binding)
            }
            4 -> {
                // The view is inflated by layout id and then bound, instead of using the binding's
                // inflate.
                val binding = FragmentAppLoadingBinding.bind(
                    inflater.inflate(R.layout.fragment_app_loading, parent, false)
                )
                PlaceholderHolder(binding)
            }
            else -> {
                val binding = AskDetailContactRowBinding.inflate(inflater, parent, false)
                ContactHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This assumes every holder built above extends AskDetailViewHolder; any other holder
        // would throw ClassCastException here.
        val viewHolder = (holder as AskDetailViewHolder)
        val item = getItem(position)
        // The item is bound before listeners are attached, and listeners are set again on every
        // bind because holders are reused across positions.
        viewHolder.bind(item)

        if (viewHolder is ContactHolder) {
            if (item is AskDetailItem.PhoneItem) {
                // A phone row's "view all" opens the phones, an email row's the emails.
                viewHolder.setViewAllListener(DetailTabActionClick(0, this))
                // The row's click carries the PhoneItem itself, so the tap can report which phone
                // was chosen.
                viewHolder.binding.root.setOnClickListener(ItemSelectClick(0, this, item))
            } else if (item is AskDetailItem.EmailItem) {
                viewHolder.setViewAllListener(DetailTabActionClick(1, this))
                viewHolder.binding.root.setOnClickListener(ItemSelectClick(1, this, item))
            }
        } else if (viewHolder is LogCallHolder) {
            // A safe cast: if the binding is not a call-results binding, no log-call listener is
            // set.
            val binding = viewHolder.binding as? AskDetailCallResultsBinding
            if (binding != null) {
                binding.logCallContainer.setOnClickListener(DetailTabActionClick(2, this))
                // Making the container clickable and focusable ensures it takes taps and can be
                // reached by keyboard or accessibility focus.
                binding.logCallContainer.isClickable = true
                binding.logCallContainer.isFocusable = true
            }
        }
    }

}
