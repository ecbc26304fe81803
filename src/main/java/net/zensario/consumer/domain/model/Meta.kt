/*
 * Holds a message's metadata, with snake_case JSON keys mapped to properties for Gson.
 */
package net.zensario.consumer.domain.model

import com.google.gson.annotations.SerializedName

data class Meta(
    val status: Int,
    @SerializedName("read_by") val readBy: List<String>?,
    @SerializedName("expiry_time") val expiryTime: String?,
    @SerializedName("side_thought_id") val sideThoughtId: String?
)
