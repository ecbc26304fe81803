/*
 * Collects the string codes a message's type field can hold, and marks a few of them as inline
 * chat content.
 */
package net.zensario.consumer.domain.model

object MessageType {
    const val message = "message"
    const val chat = "chat_message"
    const val link = "chat_message_with_link"
    const val file = "file"
    const val media = "chat_media"
    const val mediaImage = "image"
    const val mediaVideo = "video"
    const val mediaAudio = "audio"
    const val incomingCall = "incoming_call"
    const val event = "channel_event"
    const val activity = "chat_activity"
    const val statusUpdate = "status_update_type"
    const val deleted = "chat_deleted"
    const val emoji = "chat_emoji"
    const val reaction = "chat_reaction"
    const val voiceRecording = "channel_voice_recording"
    const val gif = "chat_gif"
    const val doc = "chat_document"
    const val read = "chat_read"
    const val typing = "channel_typing"
    const val ninja = "ninja_mode_event"
    const val separator = "chat_day_separator"
    const val tombstone = "chat_tombstone"

    /**
     * Builds a fresh list on each call and tests membership. Null gives false, and so does any
     * code outside the five listed, such as file or doc.
     */
    fun isInlineChat(messageType: String?): Boolean = messageType in arrayListOf(
        chat,
        link,
        media,
        gif,
        emoji
    )
}
