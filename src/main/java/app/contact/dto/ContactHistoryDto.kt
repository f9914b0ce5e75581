package app.contact.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * one entry of a contact's history.
 */
data class ContactHistoryDto(
    @SerializedName("resultCode") val resultCode: ResultCodeDto?,
    @SerializedName("resultNote") val resultNote: NoteDto?,
    @SerializedName("createdDate") val createdDate: Date?,
    @SerializedName("contactType") private val contactType: ContactTypeDto,
    @SerializedName("createdBy") private val createdBy: CalltimeUserDto
)
