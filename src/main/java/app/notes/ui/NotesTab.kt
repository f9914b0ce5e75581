/*
 * Fragment listing notes in a RecyclerView fed by the shared view model's notes LiveData. It acts
 * as the adapter's action listener. Add opens an empty note form sheet, and tapping a note opens a
 * detail sheet with its text. Both sheets receive their text under the "noteText" argument.
 */
package app.notes.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.history.NotesActionListener
import app.activity.history.NotesAdapter
import app.asks.templates.NoteDetailSheet
import app.asks.templates.NoteFormSheet
import app.asks.ui.BaseFragment
import app.contact.model.Note
import app.model.Screen
import app.model.UiEvent
import app.util.viewBindingOf
import com.zalralor.calltime.R
import com.zalralor.calltime.databinding.FragmentNotesTabBinding
import timber.log.Timber

class NotesTab : BaseFragment(R.layout.fragment_notes_tab), NotesActionListener {

    object NotesTabBindingFactory : (View) -> FragmentNotesTabBinding {
        override fun invoke(view: View): FragmentNotesTabBinding {
            return FragmentNotesTabBinding.bind(view)
        }
    }

    /**
     * Bound from the fragment's view through the factory, so it can be used only while the view
     * exists.
     */
    private val binding by viewBindingOf(NotesTabBindingFactory)

    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated.
     */
    private val notesAdapter = NotesAdapter(this)

    override fun onResume() {
        super.onResume()
        trackScreen(Screen.ASK_NOTES, NotesTab::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root view is the RecyclerView itself.
        binding.root.layoutManager = LinearLayoutManager(binding.root.context)
        binding.root.adapter = notesAdapter
    }

    override fun onViewReady() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed. Each list is
        // diffed by submitList.
        asksViewModel.notesLiveData.observe(viewLifecycleOwner) {
            notesAdapter.submitList(it)
        }
    }

    override fun onAddNote() {
        val manager = parentFragmentManager
        NoteFormSheet().apply {
            // A new note starts from an empty string.
            arguments = Bundle().apply { putString("noteText", "") }
            Timber.tag("Notes").d("show note entry")
            show(manager, "NoteForm")
            trackEvent(UiEvent.ADD_NOTE, null, mapOf("source" to "notes tab"))
        }
    }

    override fun onNoteClicked(note: Note) {
        val manager = parentFragmentManager
        val text = note.text
        NoteDetailSheet().apply {
            // A note with null text opens with an empty string.
            arguments = Bundle().apply { putString("noteText", text ?: "") }
            Timber.tag("Notes").d("show note: ${note.text}")
            show(manager, "NoteDetail")
        }
    }
}
