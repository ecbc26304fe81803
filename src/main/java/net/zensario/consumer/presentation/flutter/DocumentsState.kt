/*
 * Immutable holder for shared-storage documents, defaulting to an empty list.
 */
package net.zensario.consumer.presentation.flutter

import net.zensario.consumer.domain.model.SharedStorageDocument

data class DocumentsState(
    val documents: List<SharedStorageDocument> = emptyList()
)
