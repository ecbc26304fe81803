/*
 * Holds a chat message as parsed from backend JSON and converts it into the Message model.
 * Snake_case keys are mapped through SerializedName, and both timestamps are read through
 * TimestampTypeAdapter. During conversion, nested lists and objects become JSON strings, so the
 * model stores them as text.
 */
package net.zensario.consumer.data.source.remote.dto.messages

import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.model.TimestampTypeAdapter

data class MessageDto(
    val id: String,
    val content: String,
    @SerializedName("channel_uuid") val channelId: String,
    val attachments: List<AttachmentDto>?,
    val reactions: List<ReactionDto>?,
    @SerializedName("message_type") val type: String,
    @SerializedName("side_thought") val sideThought: SidethoughtDto?,
    @JsonAdapter(TimestampTypeAdapter::class) val timestamp: Long,
    @SerializedName("metadata") val meta: MetaDto,
    @SerializedName("reply_of") val replyOf: String?,
    val forwarded: Boolean?,
    val from: String,
    val isDeleted: Boolean?,
    val deletedBy: String?,
    val deletedAt: Int?,
    val deleteForEveryone: Boolean = false,
    @JsonAdapter(TimestampTypeAdapter::class)@SerializedName("updated_at") val updatedAt: Long?
)

/**
 * Maps the message received from the backend to the Message model.
 */
fun MessageDto.toMessage(): Message {
    /**
     * Each nested value is re-encoded with a fresh Gson instance. A null list or side thought
     * stays null rather than turning into the text "null". A missing isDeleted becomes false,
     * while deletedAt and deletedBy pass through unchanged.
     */
    return Message(
        id = id,
        channel = channelId,
        content = content,
        attachments = if (attachments != null) Gson().toJson(attachments) else null,
        reactions = if (reactions != null) Gson().toJson(reactions) else null,
        meta = Gson().toJson(meta),
        sideThought = if (sideThought != null) Gson().toJson(sideThought) else null,
        from = from,
        false,
        replyOf = replyOf,
        type = type,
        forwarded = forwarded,
        false,
        timestamp = timestamp,
        isDeleted = isDeleted ?: false,
        deletedAt = deletedAt,
        deletedBy = deletedBy,
        deletedForEveryone = deleteForEveryone
    )
}
