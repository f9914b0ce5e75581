/*
 * Shows a notes list with three row kinds: an empty state, a note card and an add button.
 * getItemViewType maps each NotesListItem to a view-type code, and onCreateViewHolder inflates the
 * matching binding inside a single NotesViewHolder class. onBindViewHolder branches on the binding
 * type to fill the row. The adapter listens for clicks on every clickable view and sends them to a
 * weakly held NotesActionListener. It tells note cards apart from add actions by the Note stored
 * in the view tag.
 */
package app.activity.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.contact.model.Note
import app.ui.binding.CardPairBinding
import app.ui.binding.EmptyViewBinding
import app.ui.binding.RelativeButtonBinding
import com.zalralor.calltime.R
import java.lang.ref.WeakReference
import java.text.DateFormat

class NotesAdapter(interactor: NotesActionListener) :
ListAdapter<NotesListItem, RecyclerView.ViewHolder>(NotesDiffCallback()), View.OnClickListener {

private val weakInteractor = WeakReference(interactor)

/**
 * The when is exhaustive over the sealed NotesListItem, so adding a subclass requires a new branch
 * here.
 */
override fun getItemViewType(position: Int) = when (currentList[position]) {
is NotesListItem.EmptyItem -> EMPTY
is NotesListItem.NoteItem -> NOTE
is NotesListItem.AddItem -> ADD
}

override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

val vHolder = holder as NotesViewHolder
val item = currentList[position]
val binding = vHolder.binding

// Branching is on the binding, not the view type; if the item and binding disagree, the as? casts
// leave the row unfilled.
if (binding is EmptyViewBinding) {
(item as? NotesListItem.EmptyItem)?.let {
binding.graphic.setImageResource(R.drawable.ic_empty_notes)
binding.title.setText(R.string.notes_empty_title)
binding.body.setText(R.string.notes_empty_body)
if (it.canAddNotes) {
binding.callToAction.setText(R.string.actions_add_a_note)
binding.callToAction.visibility = View.VISIBLE
binding.callToAction.setOnClickListener(this)
} else {
binding.callToAction.visibility = View.GONE
}
}
} else if (binding is CardPairBinding) {
(item as? NotesListItem.NoteItem)?.let {
val note = it.note
val card = binding.card
val context = binding.root.context
// Pinned notes get the bg_light background and a visible icon, while other notes get bg_0 and no
// icon.
val color = context.getColor(if (note.isPinned) R.color.bg_light else R.color.bg_0)
card.setCardBackgroundColor(color)
// The tag is reset on every bind so that a recycled card carries its current note into onClick.
card.tag = note
card.isClickable = true
card.isFocusable = true
card.setOnClickListener(this)
binding.body.hint.text = note.text
binding.body.icon.visibility = if (note.isPinned) View.VISIBLE else View.GONE
// This uses the long date style in the default locale.
val df = DateFormat.getDateInstance(DateFormat.LONG)
binding.body.value.text = df.format(note.createdDate)
val creator = vHolder.binding.root.context.getString(
R.string.created_by_formatted,
note.createdBy.displayName()
)
binding.body.label.text = creator
binding.body.label.visibility =
if (note.createdBy.displayName().isEmpty()) View.GONE else View.VISIBLE
}
} else if (binding is RelativeButtonBinding) {
binding.button.setOnClickListener(this)
}

}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
val inflater = LayoutInflater.from(parent.context)
// Every view type other than NOTE and EMPTY, including ADD, inflates the add-button layout.
val row = if (viewType == NOTE) {
NotesViewHolder(CardPairBinding.inflate(inflater, parent, false))
} else if (viewType == EMPTY) {
NotesViewHolder(EmptyViewBinding.inflate(inflater, parent, false))
} else {
NotesViewHolder(RelativeButtonBinding.inflate(inflater, parent, false))
}
return row
}

override fun onClick(view: View?) {

weakInteractor.get()?.let {
// Views without a Note tag, such as the empty-state call-to-action and the add button, start a new
// note.
val note = view?.tag as? Note
if (note == null) {
it.onAddNote()
} else {
it.onNoteClicked(note)
}
}

}

companion object {
const val NOTE = 0
const val EMPTY = 1
const val ADD = 2
}
}
