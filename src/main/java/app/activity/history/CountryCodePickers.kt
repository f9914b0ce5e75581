package app.activity.history

import android.widget.EditText
import com.hbb20.CountryCodePicker

/** CountryCodePicker.isValidFullNumber, under the name the phone form calls it by. */
fun CountryCodePicker.f() = isValidFullNumber

/** Links the number field to the picker, as the phone form calls it: registerCarrierNumberEditText. */
fun CountryCodePicker.setEditText_registeredCarrierNumber(editText: EditText) = registerCarrierNumberEditText(editText)
