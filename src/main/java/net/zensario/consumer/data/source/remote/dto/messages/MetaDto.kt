/*
 * Gson fills this message metadata, mapping snake_case JSON keys to fields; nullable fields stay
 * null when their key is absent.
 */
package net.zensario.consumer.data.source.remote.dto.messages

import com.google.gson.annotations.SerializedName

import java.util.Date

data class MetaDto(
    val status: Int,
    @SerializedName("read_by")
    val readBy: List<String>?,
    @SerializedName("side_thought_id")
    val sideThoughtId: String?,
    @SerializedName("expiry_time")
    val expiryTime: Date?
)
