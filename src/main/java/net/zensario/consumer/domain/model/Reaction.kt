/*
 * Records an emoji, the reacting user and a message id for one reaction.
 */
package net.zensario.consumer.domain.model

data class Reaction(
    val emoji: String,
    val user: String,
    val reactionMessageId: String
)
