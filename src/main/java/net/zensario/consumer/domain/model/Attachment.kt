/*
 * Plain data holder describing one attachment, where only url is non-null.
 */
package net.zensario.consumer.domain.model

/**
 * As a data class, equality compares all six fields.
 */
data class Attachment(
    val name: String?,
    val comment: String?,
    val size: Float?,
    val mimetype: String?,
    val localPath: String?,
    val url: String,
)
