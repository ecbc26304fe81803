/*
 * Holds a title and an optional picture, both reassignable.
 */
package net.zensario.consumer.domain.model

data class Conversation (
    var title: String,
    var displayPicture: String?
)
