/*
 * Holds one chat message as Gson reads and writes it: @SerializedName maps snake_case JSON keys to
 * properties, and TimestampTypeAdapter handles the timestamp.
 */
package net.zensario.consumer.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Sender.toDto serializes this class with nulls kept, so every nullable field below still reaches
 * its map as a key.
 */
data class Message(
    val id: String,
    @SerializedName("channel_uuid") val channel: String,
    val content: String?,
    val attachments: String?,
    val reactions: String?,
    val meta: String?,
    @SerializedName("side_thought") val sideThought: String?,
    val from: String?,
    val read: Boolean?,
    @SerializedName("reply_of") val replyOf: String?,
    @SerializedName("message_type") val type: String,
    val forwarded: Boolean?,
    val starred: Boolean = false,
    @JsonAdapter(TimestampTypeAdapter::class) val timestamp: Long,
    val isDeleted: Boolean,
    val deletedBy: String?,
    val deletedAt: Int?,
    val deletedForEveryone: Boolean
)
