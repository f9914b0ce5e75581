/*
 * A bottom sheet for editing a note, filled from the "noteText" argument. Save passes the text to
 * NoteSaveListener only if it changed, then dismisses. Close dismisses right away when nothing
 * changed, and otherwise asks before discarding. The listener is found on attach and cleared on
 * detach. A shared, stateless dialog click listener that just dismisses is also defined here.
 */
package app.asks.templates

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.model.Screen
import app.model.UiEvent
import app.contact.AppHelpers
import com.zalralor.calltime.R

internal class DismissClickListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
    companion object {
        /**
         * One instance is shared because the listener holds no state.
         */
        val DISMISS = DismissClickListener()
    }
}

class NoteFormSheet: BaseSheetFragment() {
    private var originalText: String = ""
    private lateinit var noteForm: EditText
    @JvmField
    var listener: NoteSaveListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An existing listener is kept. Otherwise the parent fragment is tried before the context; if
        // neither implements NoteSaveListener it stays null.
        if(listener != null) {
            return
        }
        listener = parentFragment as? NoteSaveListener ?: context as? NoteSaveListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached sheet holds no reference to its parent, and a later attach looks
        // the listener up again.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested first so the keyboard opens for the note field.
        noteForm.requestFocus()
        AppHelpers.showKeyboard(noteForm)
    }

    override fun onStart() {
        super.onStart()
        trackScreen(Screen.NOTE_FORM, NoteFormSheet::class.java.simpleName)
        trackEvent(UiEvent.SHOW_NOTE_FORM, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_note_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        noteForm = view.findViewById(R.id.note_text)
        val toolbar = view.findViewById<Toolbar>(R.id.note_toolbar)
        // Baseline for change detection in both save and close, from the arguments, which a recreated
        // sheet keeps.
        originalText = arguments?.getString("noteText", "") ?: ""
        setupToolbar(toolbar)
        noteForm.setText(originalText)
    }

    override fun setupToolbar(toolbar: Toolbar) {
        // The menu must be inflated before findItem, or the save item would be missing and
        // setShowAsAction would fail.
        toolbar.inflateMenu(R.menu.edit_menu)
        toolbar.menu.findItem(R.id.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId == R.id.save) {
                true -> {
                    val noteText = noteForm.text.toString()
                    // For example, if the original is "call back" and the text is still "call
                    // back", nothing is reported but the sheet still closes.
                    if (noteText != originalText) {
                        listener?.onNoteSaved(noteText)
                    }
                    dismissSheet()
                    true
                }
                else -> false
            }
        }
        // The base call adds the close icon and routes its click to onCloseClicked below.
        super.setupToolbar(toolbar)
    }

    override fun onCloseClicked() {
        // A plain string comparison is used, so an added space counts as a change and brings up
        // the prompt.
        if(noteForm.text.toString() == originalText) {
            dismissSheet()
        } else {
            // Discard dismisses the sheet, while Cancel only closes the prompt and leaves the
            // sheet open with the edits in place.
            AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_Calltime_Alert)
                    .setTitle(R.string.notes_cancel_title)
                    .setMessage(R.string.notes_cancel_message)
                    .setPositiveButton(R.string.actions_discard) { _, _ ->
                        dismissSheet()
                    }
                    .setNegativeButton(R.string.actions_cancel, DismissClickListener.DISMISS)
                    .create().show()
        }
    }

    interface NoteSaveListener {
        fun onNoteSaved(noteText: String)
    }

    companion object {
        internal const val NO_REQUEST_CODE = 0
    }
}
