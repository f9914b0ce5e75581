package app.contact.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * askId has no default, so Gson bypasses the constructor. Missing JSON fields then get 0, false or
 * null, not these defaults.
 */
data class ContactHistory(
    @SerializedName("id")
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
)
