package app.contact.dto

import com.google.gson.annotations.SerializedName

/**
 * CreateNoteDto
 * data structure that defines a request to create a note.
 */
data class CreateNoteDto(
    @SerializedName("AskId") private val askId: Int,
    @SerializedName("Text") val text: String,
    @SerializedName("IsPinned") val isPinned: Boolean
)
