package net.zensario.consumer.domain.model

import java.util.Date

/**
 * duration carries no unit.
 */
data class Tombstone(
    val blocker: String,
    val blocked: String,
    val duration: Int,
    val createdAt: Date
)
