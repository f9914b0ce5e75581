package app.contact.dto

import com.google.gson.annotations.SerializedName

// A contact type with the name of its channel type.
data class ContactTypeDto(
    @SerializedName("ContactTypeId") private val contactTypeId: Int,
    @SerializedName("ChannelTypeName") private val channelTypeName: String,
    @SerializedName("Name") private val name: String
)
