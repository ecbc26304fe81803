/*
 * Describes one audio item in shared storage.
 */
package net.zensario.consumer.domain.model

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * Gson keys come from the annotations; uri has none, so Gson uses its field name.
 */
data class SharedStorageAudio(
    val uri: Uri,
    @SerializedName("duration") val duration: Int,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Int,
    @SerializedName("path") val path: String,
    @SerializedName("created_at") val createdAt: String
)
