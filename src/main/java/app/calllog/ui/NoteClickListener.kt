/*
 * Forwards a note row tap to the listener as onNoteClicked, without any item data.
 */
package app.calllog.ui

import android.view.View
import app.model.ListItem

class NoteClickListener(item: ListItem.NoteItem, private val listener: CallLogListener) : View.OnClickListener {

    override fun onClick(v: View) {
        listener.onNoteClicked()
    }
}
