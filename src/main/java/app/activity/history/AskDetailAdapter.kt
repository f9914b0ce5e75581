/*
 * Shows AskDetailItem rows in a RecyclerView, using one of four row layouts for each kind of item.
 * getItemViewType maps each item to a view-type code, onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder fills the row and attaches listeners. Form rows report
 * to a weakly held FormListener. Add and contact rows get click objects built around this adapter,
 * which itself implements AskDetailInteractor and passes phone and email clicks on to the supplied
 * interactor. ListAdapter applies list changes through AskDetailDiffCallback.
 */
package app.activity.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.contact.model.Email
import app.contact.model.Phone
import app.contact.requestFocusOnInput
import app.ui.binding.AskContactRowBinding
import app.ui.binding.DropdownCountryBinding
import app.ui.binding.DropdownFieldBinding
import app.ui.binding.LinearTextBinding
import java.lang.ref.WeakReference
import unnamed.ContactItemClick
import unnamed.ContactListActionClick

class AskDetailAdapter(
private val interactor: AskDetailInteractor,
formInteractor: FormListener
) : ListAdapter<AskDetailItem, RecyclerView.ViewHolder>(
AskDetailDiffCallback()
), AskDetailInteractor {

private val weakInteractor = WeakReference(interactor)
@JvmField
val weakFormInteractor = WeakReference(formInteractor)

/**
 * Any item that is not an add button or one of the two forms maps to CONTACT_ITEM and so gets a
 * ViewAllContactHolder.
 */
override fun getItemViewType(position: Int) = when (currentList[position]) {
is AskDetailItem.AddButtonItem -> ADD
is AskDetailItem.EmailFormItem -> FORM_EMAIL
is AskDetailItem.PhoneFormItem -> FORM_PHONE
else -> CONTACT_ITEM
}

override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

// This cast requires every holder that onCreateViewHolder makes to extend BaseRowHolder.
val base = (holder as BaseRowHolder<*>)

val item = currentList[position]

base.bind(item)

if (base is EmailViewHolder) {
(base.binding as? DropdownFieldBinding)?.emailInput?.requestFocusOnInput()
// Listeners are set on each bind because holders are recycled, and this sets null once the form
// listener has been collected.
base.listener = weakFormInteractor.get()
} else if (base is PhoneViewHolder) {
(base.binding as? DropdownCountryBinding)?.countryRow?.phoneInput?.requestFocusOnInput()
base.listener = weakFormInteractor.get()
} else if (base is AddRowHolder) {
base.itemView.setOnClickListener(ContactListActionClick(0, this))
} else if (base is ViewAllContactHolder) {
// Only phone and email items get listeners, so any other item in a contact row is bound without
// them.
if (item is AskDetailItem.PhoneItem) {
base.setViewAllListener(ContactListActionClick(1, this))
base.binding.root.setOnClickListener(ContactItemClick(0, this, item))
} else if (item is AskDetailItem.EmailItem) {
base.setViewAllListener(ContactListActionClick(2, this))
base.binding.root.setOnClickListener(ContactItemClick(1, this, item))
}
}

}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
val inflater = LayoutInflater.from(parent.context)
val row = if (viewType == FORM_EMAIL) {
EmailViewHolder(DropdownFieldBinding.inflate(inflater, parent, false))
} else if (viewType == FORM_PHONE) {
PhoneViewHolder(DropdownCountryBinding.inflate(inflater, parent, false))
} else if (viewType == ADD) {
AddRowHolder(LinearTextBinding.inflate(inflater, parent, false))
} else ViewAllContactHolder(AskContactRowBinding.inflate(inflater, parent, false))
return row
}

override fun onPhoneClicked(phone: Phone) {
interactor.onPhoneClicked(phone)
}

override fun onEmailClicked(email: Email) {
// The click is dropped once the interactor has been collected.
weakInteractor.get()?.onEmailClicked(email)
}

override fun onViewAllPhones() {

}

override fun onLogCallClicked() {

}

override fun onViewAllEmails() {

}

/**
 * getItemViewType and onCreateViewHolder must agree on these view-type codes.
 */
companion object {
const val CONTACT_ITEM = 0
const val ADD = 1
const val FORM_EMAIL = 2
const val FORM_PHONE = 3
}


}
