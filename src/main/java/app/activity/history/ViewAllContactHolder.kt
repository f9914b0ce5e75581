/*
 * Binds a contact row for an email or phone item in a layout where both the icon and the view-all
 * button are hidden. Unlike the other holders, it extends BaseRowHolder and casts its binding to
 * AskContactRowBinding, so any other binding leaves the views unchanged. The row's root tag holds
 * the email or phone object for later lookup.
 */
package app.activity.history

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.AskContactRowBinding
import com.zalralor.calltime.R

class ViewAllContactHolder(binding: ViewBinding) : BaseRowHolder<ViewBinding>(binding) {

    override fun bind(item: AskDetailItem) {
        // 1. Check if we have an EMAIL in this row
        if (item is AskDetailItem.EmailItem) {
            val email = item.email
            val emailType = item.emailType

            (binding as? AskContactRowBinding)?.run {
                // Tag the row with the email
                root.tag = email
                contactIcon.visibility = View.GONE
                contactIcon.setImageResource(R.drawable.fa_envelope_regular)
                contactTitle.text = email.email

                // Show the email type, marked when preferred
                if (email.isPreferred) {
                    // The preferred format string wraps the email type name; non-preferred rows
                    // show the plain name.
                    contactSubtitle.text = root.context.getString(R.string.preferred_contact_formatted, emailType.name)
                } else {
                    contactSubtitle.text = emailType.name
                }
            }
        }
        // 2. Otherwise, check if we have a PHONE in this row
        else if (item is AskDetailItem.PhoneItem) {
            val phone = item.phone
            val phoneType = item.phoneType

            (binding as? AskContactRowBinding)?.run {
                root.tag = phone
                contactIcon.visibility = View.GONE
                contactIcon.setImageResource(R.drawable.fa_phone_alt_regular)
                // The phone title uses formatNational(), and the subtitle uses phoneTypeName,
                // wrapped in the preferred format string when marked preferred.
                contactTitle.text = phone.formatNational()

                // Show the phone type, marked when preferred
                if (phone.isPreferred) {
                    contactSubtitle.text = root.context.getString(R.string.preferred_contact_formatted, phoneType.phoneTypeName)
                } else {
                    contactSubtitle.text = phoneType.phoneTypeName
                }
            }
        }

        (binding as? AskContactRowBinding)?.run {
            // This runs for every item kind, so the view-all button is hidden even when the item
            // is neither an email nor a phone.
            btnViewAll.visibility = View.GONE
        }
    }

    /**
     * This has an effect only when the binding is an AskContactRowBinding.
     */
    fun setViewAllListener(listener: View.OnClickListener) {
        (binding as? AskContactRowBinding)?.run {
            btnViewAll?.setOnClickListener(listener)
        }
    }


}
