/*
 * Factory functions, named after the call log's row bindings, that build each binding from its
 * views by forwarding to the constructor reached through a private alias. Each passes its
 * arguments by position, so the constructor's parameter order, not the names in these signatures,
 * decides which field receives which view.
 */
package app.ui.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.zalralor.calltime.ui.utility.CurrencyEditText

/*
 * The bindings of the call log's rows, under the parameter names the call log builds them by.
 */

private typealias PledgeAmountBinding = CurrencyInputBinding
private typealias CallNoteBinding = LinearLabelBinding
private typealias PledgeSummaryBinding = CardTextBinding
private typealias OptionRowBinding = CardIconBinding

fun CurrencyInputBinding(rootView: FrameLayout, textInput: CurrencyEditText, titleLayout: TextInputLayout) =
    PledgeAmountBinding(rootView, textInput, titleLayout)

fun LinearLabelBinding(rootView: LinearLayout, label: TextView) = CallNoteBinding(rootView, label)

fun CardTextBinding(rootView: MaterialCardView, title: TextView, cardView: MaterialCardView, subtitle: TextView,
                    pledgeIcon: ImageView) =
    PledgeSummaryBinding(rootView, subtitle, cardView, title, pledgeIcon)

/**
 * optionWrapper is passed before cardView, the reverse of the order in which this function
 * receives them.
 */
fun CardIconBinding(rootView: MaterialCardView, checkbox: ImageView, cardView: MaterialCardView,
                    optionWrapper: LinearLayout, title: TextView) =
    OptionRowBinding(rootView, checkbox, optionWrapper, cardView, title)
