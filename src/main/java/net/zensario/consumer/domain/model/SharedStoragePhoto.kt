/*
 * Describes one photo in shared storage.
 */
package net.zensario.consumer.domain.model

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * filePath is read and written under the Gson key path, not under its property name.
 */
data class SharedStoragePhoto(
    val uri: Uri,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("path") val filePath: String
)
