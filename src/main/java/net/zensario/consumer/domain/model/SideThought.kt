/*
 * Holds a titled item with an id; description may be null.
 */
package net.zensario.consumer.domain.model

data class SideThought(
    val id: String,
    val title: String,
    val description: String?
)
