package net.zensario.consumer.domain.model

/**
 * A message with the channel, user and client it came from.
 */
data class Sender(
    val channelId: String,
    val user: String,
    val client: String,
    val message: Message
)
