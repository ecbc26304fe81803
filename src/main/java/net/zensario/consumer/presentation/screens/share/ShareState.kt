/*
 * Holds one share-screen snapshot: the loaded channel, a message and a loading flag.
 */
package net.zensario.consumer.presentation.screens.share

import net.zensario.consumer.domain.model.Channel

data class ShareState(
    val data: Channel? = null,
    val message: String = "",
    val isLoading: Boolean = false
)
