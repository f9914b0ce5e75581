/*
 * Binds a phone form row made of a type dropdown, a country picker and a number input. The picker
 * is registered with the input, so its validity check and full number follow what is typed. A
 * country change stores the new code and reports it, and the text watcher later uses that code.
 * Each edit sends the number without its country code, plus the picker's validity flag, to the
 * listener. Done clears focus and hides the keyboard.
 */
package app.activity.history

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.util.UiUtil
import com.hbb20.CountryCodePicker
import com.zalralor.calltime.R
import app.ui.binding.DropdownCountryBinding

class PhoneViewHolder(binding: ViewBinding) : BaseRowHolder<ViewBinding>(binding) {

    /**
     * Stays "1" until the picker reports a country change.
     */
    var countryCode :String = "1"
    init {
        // This cast throws unless the holder was built with a DropdownCountryBinding.
        binding as DropdownCountryBinding
        val phoneInput = binding.phoneWrapper.phoneInput
        val ccp = binding.phoneWrapper.ccp

        phoneInput.setOnEditorActionListener(PhoneEditorActionListener)
        binding.dropdown.setOnItemClickListener { _, _, p, _ ->
            selectedIndex = p
            listener?.onTypeSelected(selectedIndex)
        }
        // Once registered, the picker reads the typed digits, and its fullNumber and
        // isValidFullNumber follow the input.
        ccp.registerCarrierNumberEditText(phoneInput)
        ccp.setOnCountryChangeListener(CountryChangeListener(ccp, this))
        phoneInput.addTextChangedListener(PhoneTextWatcher(ccp, this))
    }

    class CountryChangeListener(private val picker: CountryCodePicker, private val holder: PhoneViewHolder) :
            CountryCodePicker.OnCountryChangeListener {
        override fun onCountrySelected() {
            // The code is stored before the listener is called, so later text changes strip the
            // new prefix.
            holder.countryCode = picker.selectedCountryCode
            holder.listener?.onCountryCodeChanged(holder.countryCode)
        }
    }

    class PhoneTextWatcher(private val picker: CountryCodePicker, private val holder: PhoneViewHolder) :
            TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Validity comes from the picker's parse of the whole number, not from the raw text s.
            val validPhone = picker.isValidFullNumber
            val number = picker.fullNumber
            // Report the number without the selected country code
            val text= number.removePrefix(holder.countryCode)
            holder.listener?.onValueChanged(text, validPhone)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * These initializers run after the init block, so listener stays null until assigned.
     */
    var selectedIndex: Int = 0
    var adapter: ArrayAdapter<String>? = null
    var listener: FormListener? = null

    object PhoneEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            return if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                UiUtil.hideKeyboard(v)
                true
            } else false
        }
    }

    override fun bind(detail: AskDetailItem) {
        if (detail is AskDetailItem.PhoneFormItem) {

            // Dropdown entries follow detail.options order, so selectedIndex maps straight back to
            // an option.
            val phoneTypeNames = detail.options.map { it.phoneTypeName }

            val phoneTypeAdapter = ArrayAdapter(binding.root.context, R.layout.simple_list_item, phoneTypeNames)
            adapter = phoneTypeAdapter

            (binding as? DropdownCountryBinding)?.apply {
                dropdown.setAdapter(phoneTypeAdapter)
                // Needs more than selectedIndex entries, because the index is kept across rebinds.
                dropdown.setText(phoneTypeNames[selectedIndex], false)
            }
        }
    }
}
