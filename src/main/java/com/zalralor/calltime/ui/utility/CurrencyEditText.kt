/*
 * Edits a money amount shown as the default locale's currency symbol and a space, then a
 * comma-grouped number, and reports each parsed amount to an optional listener. AmountWatcher
 * parses and reformats each change. It is attached only while focused, and briefly during
 * setAmount. Focus sets keepDecimals: typed input keeps up to two decimals as entered, while an
 * amount set from code drops a trailing ".0" or is padded to two decimals.
 */
package com.zalralor.calltime.ui.utility

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

class CurrencyEditText : TextInputEditText {

    private val locale = Locale.getDefault() // On might want to change it to some other
    private val currency = Currency.getInstance(locale)
    private val maxDecimals = 2
    /**
     * The prefix is captured once here, e.g. "$ " for an en_US default locale.
     */
    private val watcher = AmountWatcher(this, getPrefix())
    private var amountListener: ((Double?) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        showSoftInputOnFocus = true
    }

    private fun getPrefix() : String {
        return currency.symbol + " "
    }

    fun getAmount(): Double? {
        return watcher.amount
    }

    fun getOnAmountChanged(): ((Double?) -> Unit)? {
        return amountListener
    }

    /**
     * Attached before the prefix is inserted, so that insert hits the prefix-only check and
     * returns; detached on blur before clearing, or the short text would make the watcher put the
     * prefix back.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            addTextChangedListener(watcher)
            watcher.keepDecimals = true
        } else {
            removeTextChangedListener(watcher)
            watcher.keepDecimals = false
        }
        val prefix = getPrefix()
        val text = getText()?.toString() ?: ""
        if (focused) {
            if (text.isEmpty()) {
                setText(prefix)
            }
        } else {
            if (text == prefix) {
                setText("")
            }
        }
    }

    /**
     * Null clears the text; if focused, the watcher restores the prefix without a listener call,
     * as amount is already null. Otherwise the watcher is attached just for this setText, which
     * formats the number and calls the listener: 1234.5 gives "$ 1,234.50" and 1234.0 gives "$
     * 1,234".
     */
    fun setAmount(amount: Double?) {
        watcher.amount = amount
        // The amount is formatted anew even when it matches the last text the watcher saw.
        watcher.lastText = null
        if (amount == null) {
            setText("")
        } else {
            val focused = isFocused()
            if (!focused) {
                addTextChangedListener(watcher)
            }
            setText(BigDecimal.valueOf(amount).toPlainString())
            if (!focused) {
                removeTextChangedListener(watcher)
            }
        }
    }

    fun setOnAmountChanged(listener: ((Double?) -> Unit)?) {
        amountListener = listener
    }

    inner class AmountWatcher(
        val editText : CurrencyEditText,
        val prefix : String
    ) : TextWatcher {
        var lastText : String? = null
        var amount : Double? = null
        var keepDecimals : Boolean = false

        /**
         * The listener is read at call time, so one set later still receives updates.
         */
        fun updateAmount(amount: Double?) {
            this.amount = amount
            editText.getOnAmountChanged()?.invoke(amount)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            var text = s?.toString() ?: ""
            // Deleting into the prefix puts it back with the caret after it; the listener hears
            // null only if an amount was set.
            if (text.length < prefix.length) {
                editText.setText(prefix)
                editText.setSelection(prefix.length)
                if (amount != null) {
                    updateAmount(null)
                }
                return
            }
            if (text == prefix) {
                if (amount != null) {
                    updateAmount(null)
                }
                return
            }

            // remove prefix
            text = text.replace(prefix, "")

            // remove commas
            val cleanString: String = Pattern.compile("[,]").matcher(text).replaceAll("")
            // Unfocused (setAmount) text is the plain decimal of the Double, so 1234.0 arrives as
            // "1234.0"; dropping ".0" formats it as prefix + "1,234" instead of adding decimals.
            text = if (keepDecimals) {
                cleanString
            } else {
                // strip the trailing ".0" of a whole-number amount
                cleanString.removeSuffix(".0");
            }

            // lastText holds cleaned input, not the formatted string.
            if (text.isEmpty() || text == lastText) return
            lastText = text
            var formatted : String
            if (text.contains(".")) {
                // A lone dot is shown without parsing, so amount keeps its last value.
                if (text == ".") {
                    formatted = "${prefix}."
                } else {
                    // if has decimal, first remove anything not [0-9.]
                    val cleanString: String = Pattern.compile("[^0-9.]").matcher(text).replaceAll("")

                    val parsed = BigDecimal(cleanString)
                    updateAmount(parsed.toDouble())

                    // use max 2 decimals to format the string, then just keep only 2 decimals
                    var decimals = cleanString.length - cleanString.indexOf(".") - 1
                    if (decimals > maxDecimals) {
                        decimals = maxDecimals
                    }
                    // Example: "12.345" typed with focus counts 3 decimals, capped to 2, giving "$
                    // 12.34"; "12." gives a pattern ending in a dot, which keeps the dot visible.
                    // Unfocused, "5.5" is padded to "$ 5.50".
                    val calculatedMaxDecimal = if (keepDecimals || decimals <= 0) {
                        decimals
                    } else {
                        maxDecimals
                    }
                    val formatPattern = "${prefix}#,###." + "0".repeat(calculatedMaxDecimal)
                    // US symbols keep a comma for grouping and a dot for decimals whatever the
                    // default locale, matching the comma removal and dot check above.
                    val symbols = DecimalFormatSymbols(Locale.US)
                    val formatter = DecimalFormat(formatPattern, symbols)
                    // DOWN truncates, so 1.239 shows as 1.23, though the listener already received
                    // 1.239.
                    formatter.roundingMode = RoundingMode.DOWN
                    formatted = formatter.format(parsed)
                }
            } else {
                // if no decimal, format normally
                val cleanString: String = Pattern.compile("[^0-9.]").matcher(text).replaceAll("")
                val parsed = BigDecimal(cleanString)
                updateAmount(parsed.toDouble())
                val formatPattern = "${prefix}#,###"
                val symbols = DecimalFormatSymbols(Locale.US)
                val formatter = DecimalFormat(formatPattern, symbols)
                formatted = formatter.format(parsed)
            }

            // apply the formatted string
            editText.removeTextChangedListener(this)
            // The watcher is detached around its own setText so it does not re-enter; the caret
            // moves to the end since formatting changes the length.
            editText.setText(formatted)
            editText.setSelection(editText.getText()?.length ?: 0)
            editText.addTextChangedListener(this)
        }
    }
}
