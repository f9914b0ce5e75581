package app.asks.detail

import androidx.fragment.app.FragmentManager
import app.asks.templates.NoteFormSheet
import com.zalralor.calltime.ui.asks.detail.AskDetail

/**
 * A listener that saves non-empty notes from the note sheet through the detail fragment
 *
 */
internal class AskNoteListener(
    fragmentManager: FragmentManager,
    private val detail: AskDetail) : NoteFormSheet.NoteSaveListener{

    override fun onNoteSaved(note: String) {
        // Empty notes are dropped, but a note of only spaces is not empty and is still added.
        if (note.isNotEmpty()) detail.asksViewModel.saveNote(note)
    }

}
