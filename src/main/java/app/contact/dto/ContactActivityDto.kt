/*
 * Wraps one contact activity read from JSON, exposing its "data" payload as dataContact; any
 * field, the payload included, may be null.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ContactActivityDto(
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("activityType") val activityType: String?,
    @SerializedName("date") val date: Date?,
    @SerializedName("sourceCode") val sourceCode: SourceCodeDto?,
    @SerializedName("data") val dataContact: ContactActivityDataDto?,
)
