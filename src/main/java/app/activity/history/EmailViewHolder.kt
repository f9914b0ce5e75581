/*
 * Binds an email form row made of a type dropdown and a text input. Picking a dropdown entry
 * stores its index and reports it to the listener. Each edit clears the field error and reports
 * the text with a validity flag. The Done key drops focus and hides the keyboard.
 */
package app.activity.history

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.util.UiUtil
import com.zalralor.calltime.R
import app.ui.binding.DropdownFieldBinding

class EmailViewHolder(binding: ViewBinding) : BaseRowHolder<ViewBinding>(binding) {

    init {
        // This cast throws if the holder was built with any other binding type, so callers must
        // pass a DropdownFieldBinding.
        binding as DropdownFieldBinding
        binding.emailInput.setOnEditorActionListener(HideKeyboardOnDone)
        binding.dropdown.setOnItemClickListener { _, _, p, _ ->
            selectedIndex = p
            listener?.onTypeSelected(selectedIndex)
        }
        binding.emailInput.addTextChangedListener(EmailTextWatcher(binding, this))
    }

    /**
     * Kotlin runs these initializers after the init block above. When construction ends,
     * selectedIndex is 0 and listener is null until the owner assigns one.
     */
    var selectedIndex: Int = 0
    var adapter: ArrayAdapter<String?>? = null
    var listener: FormListener? = null

    class EmailTextWatcher(private val binding: DropdownFieldBinding, private val holder: EmailViewHolder) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Any error shown on the layout is cleared as soon as the user edits.
            binding.emailInputLayout.error = null
            val text = s.toString()
            val listener = holder.listener
            val validEmail = text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
            listener?.onValueChanged(text, validEmail)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    object HideKeyboardOnDone : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Returning true consumes Done. Other actions return false, so the default handling
            // runs.
            return if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                UiUtil.hideKeyboard(v)
                true
            } else false
        }
    }

    override fun bind(detail: AskDetailItem) {
        if (detail is AskDetailItem.EmailFormItem) {
            // The dropdown lists option names in the same order as detail.options, so
            // selectedIndex maps straight back to an option.
            val values = detail.options.map { it.name }

            val adapter = ArrayAdapter(binding.root.context, R.layout.simple_list_item, values)
            this.adapter = adapter

            (binding as? DropdownFieldBinding)?.apply {
                dropdown.setAdapter(adapter)
                // selectedIndex outlives rebinds, so options must have more than selectedIndex
                // entries. Passing false shows the text without filtering the dropdown list.
                dropdown.setText(values[selectedIndex], false)
            }
        }
    }

}
