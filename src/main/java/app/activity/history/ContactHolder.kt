package app.activity.history

import app.ui.binding.AskContactRowBinding
import com.zalralor.calltime.R
import android.view.View

/**
 * root.tag is replaced by the bound email or phone object on each bind of those item types.
 */
class ContactHolder(binding: AskContactRowBinding) : AskDetailViewHolder(binding) {

    /**
     * Other item types change nothing, so views keep their previous values.
     */
    override fun bind(item: AskDetailItem) {
        // 1. Check if we have an EMAIL in this row
        if (item is AskDetailItem.EmailItem) {
            val email = item.email
            val emailType = item.emailType

            (binding as? AskContactRowBinding)?.run {
                // Tag the row with the email
                root.tag = email

                // Unlike ViewAllContactHolder, icon visibility is never touched, so it stays as
                // the layout or a previous bind left it.
                contactIcon.setImageResource(R.drawable.fa_envelope_regular)

                contactTitle.text = email.email

                // Show the email type, marked when preferred
                if (email.isPreferred) {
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

                contactIcon.setImageResource(R.drawable.fa_phone_alt_regular)

                contactTitle.text = phone.formatNational()

                // Show the phone type, marked when preferred
                if (phone.isPreferred) {
                    contactSubtitle.text = root.context.getString(R.string.preferred_contact_formatted, phoneType.phoneTypeName)
                } else {
                    contactSubtitle.text = phoneType.phoneTypeName
                }
            }
        }
    }

    /**
     * bind never changes btnViewAll's visibility here, so the listener fires whenever the layout
     * shows it.
     */
    fun setViewAllListener(listener: View.OnClickListener) {
        (binding as? AskContactRowBinding)?.run {
            btnViewAll?.setOnClickListener(listener)
        }
    }

}
