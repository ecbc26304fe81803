/*
 * Wraps a payload of any type T under one data property, which matches JSON with a top-level data
 * field.
 */
package net.zensario.consumer.data.source.remote

data class SocialResponse<T>(
    val data: T
)
