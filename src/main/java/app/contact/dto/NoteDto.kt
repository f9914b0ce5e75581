/*
 * Holds a note's text, creation date, pin flag and optional author, which defaults to null.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class NoteDto(
    @SerializedName("text") val text: String,
    @SerializedName("createdDate") val createdDate: Date,
    @SerializedName("createdBy") val createdBy: NoteAuthor? = null,
    @SerializedName("isPinned") val isPinned: Boolean
)
