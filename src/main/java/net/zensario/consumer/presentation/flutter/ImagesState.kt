/*
 * Immutable holder for shared-storage photos, defaulting to an empty list.
 */
package net.zensario.consumer.presentation.flutter

import net.zensario.consumer.domain.model.SharedStoragePhoto

data class ImagesState(
    val images: List<SharedStoragePhoto> = emptyList()
)
