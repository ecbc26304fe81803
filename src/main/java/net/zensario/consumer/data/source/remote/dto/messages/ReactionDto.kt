/*
 * Links an emoji and a user to a message id, read from the message_id key.
 */
package net.zensario.consumer.data.source.remote.dto.messages

import com.google.gson.annotations.SerializedName

data class ReactionDto(
    val emoji: String,
    val user: String,
    @SerializedName("message_id")
    val messageId: String,
)
