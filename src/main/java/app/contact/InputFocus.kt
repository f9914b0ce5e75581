package app.contact

import android.widget.EditText

/** Puts the cursor in the field, so that a new entry can be typed at once. */
fun EditText.requestFocusOnInput() {
    requestFocus()
    setSelection(text?.length ?: 0)
}
