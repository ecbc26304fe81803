/*
 * Describes one attachment of a message as read from JSON: mime_type fills mimeType, and comment
 * may be null.
 */
package net.zensario.consumer.data.source.remote.dto.messages

import com.google.gson.annotations.SerializedName

data class AttachmentDto(
    val name: String,
    val url: String,
    val comment: String?,
    val size: Int? = 0,
    @SerializedName("mime_type")
    val mimeType: String = ""
)
