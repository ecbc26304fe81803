/*
 * Snapshot of channel loading; the defaults describe an idle state with no channels.
 */
package net.zensario.consumer.presentation.shared

import net.zensario.consumer.domain.model.Channel

data class SharedChannelState(
    val channels: List<Channel> = emptyList(),
    val loading: Boolean = false,
    val error: String = ""
)
