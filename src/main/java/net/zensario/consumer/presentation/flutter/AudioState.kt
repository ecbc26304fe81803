/*
 * Immutable holder for shared-storage audio files, defaulting to an empty list.
 */
package net.zensario.consumer.presentation.flutter

import net.zensario.consumer.domain.model.SharedStorageAudio

data class AudioState(
    val audioFiles: List<SharedStorageAudio> = emptyList()
)
