package app.contact.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

@Entity(
    tableName = "contact_history",
    indices = [Index(value = ["askId"])],
    foreignKeys = [
        ForeignKey(entity = Ask::class, parentColumns = ["askId"], childColumns = ["askId"], onDelete = CASCADE)
    ]
)
/**
 * askId has no default, so Gson bypasses the constructor. Missing JSON fields then get 0, false or
 * null, not these defaults.
 */
data class ContactHistory(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    val localHistoryId: Int = 0,
    @SerializedName("askId")
    val askId: Int,
    @SerializedName("resultCodeId")
    val resultCodeId: Int? = null,
    @SerializedName("resultNote")
    val resultNote: String? = null,
    @SerializedName("createdDate")
    val createdDate: Date? = null,
    @SerializedName("isPublished")
    val isPublished: Boolean = true,
) {
    /** A logged call is one the server has. */
    fun isLogged() = isPublished

    companion object {
        /** The outcome of the call on the ask [callId], as the log call sheet records it: not sent yet. */
        operator fun invoke(callId: Int, resultCodeId: Int?, resultNote: String?) =
            ContactHistory(askId = callId, resultCodeId = resultCodeId, resultNote = resultNote, isPublished = false)
    }
}
