/*
 * Carries an id and a title, plus a description that may be null.
 */
package net.zensario.consumer.data.source.remote.dto.messages

data class SidethoughtDto(
    val id: String,
    val title: String,
    val description: String?,
)
