/*
 * Describes a note's author, with the first and last names joined for display.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

data class NoteAuthor(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("userId") val userId: Int = 0,
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("lastName") val lastName: String = ""
) {
    /**
     * Trimming drops the joining space when one name is empty, so first "" and last "Lee" give
     * "Lee".
     */
    val fullName: String get() = "$firstName $lastName".trim()

    /** The author's name as a note shows it. */
    fun displayName() = fullName
}
