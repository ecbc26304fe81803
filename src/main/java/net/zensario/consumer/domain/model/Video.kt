package net.zensario.consumer.domain.model

import android.net.Uri

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "path" into filePath; uri has no annotation, so it keeps its field name.
 */
data class Video(
    val uri: Uri,
    @SerializedName("name") val name: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("size") val size: Int,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("path") val filePath: String
)
