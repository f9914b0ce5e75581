package app.asks.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.model.UiEvent
import com.zalralor.calltime.R

class NoteDetailSheet: BaseSheetFragment() {

    var noteText : String = ""

    lateinit var textView: TextView

    override fun onStart() {
        super.onStart()
        trackEvent(UiEvent.NOTE_DETAIL, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_note_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        textView = view.findViewById(R.id.note_text)
        val toolbar = view.findViewById<Toolbar>(R.id.note_toolbar)
        // The note comes from the arguments, which a recreated sheet keeps. A missing bundle or key
        // yields an empty note, never null.
        noteText = arguments?.getString("noteText", "") ?: ""
        setupToolbar(toolbar)
        textView.text = noteText
    }
}
