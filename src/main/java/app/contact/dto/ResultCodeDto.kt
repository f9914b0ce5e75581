/*
 * Holds a call result code, which logCallResult requires as an argument.
 */
package app.contact.dto

import com.google.gson.annotations.SerializedName

/**
 * Group name, id and name are non-null; mediumName and shortName may be null.
 */
data class ResultCodeDto(
    @SerializedName("resultOutcomeGroupName")
    val resultOutcomeGroupName: String,
    @SerializedName("resultCodeId")
    val resultCodeId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("mediumName")
    val mediumName: String?,
    @SerializedName("shortName")
    val shortName: String?
)
