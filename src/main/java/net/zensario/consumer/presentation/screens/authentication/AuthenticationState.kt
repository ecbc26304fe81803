/*
 * Immutable UI state that pairs a channel list with a loading flag and a message.
 */
package net.zensario.consumer.presentation.screens.authentication

import net.zensario.consumer.domain.model.Channel

data class AuthenticationState(
    val data: List<Channel> = emptyList(),
    val isLoading: Boolean = false,
    val message: String = ""
)
