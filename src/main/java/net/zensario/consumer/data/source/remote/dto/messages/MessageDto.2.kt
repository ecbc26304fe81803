package net.zensario.consumer.data.source.remote.dto.messages

import com.google.gson.Gson

import net.zensario.consumer.domain.model.Message

/**
 * Maps the message received from the backend to the Message model.
 */
fun MessageDto.toMessage(): Message {
    // Nested objects are stored as JSON strings. Null attachments, reactions and side thought stay
    // null rather than becoming "null", while meta is always serialized. The two bare false
    // arguments are positional, so reordering the Message constructor parameters would shift them
    // silently.
    return Message(
        id = id,
        channelId = channelId,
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
        deleted = isDeleted ?: false,
        deletedAt = deletedAt,
        deletedBy = deletedBy,
        deleteForEveryone = deleteForEveryone
    )
}
