/*
 * Describes one document in shared storage, with creation and update times kept as strings.
 */
package net.zensario.consumer.domain.model

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * Of the three shared-storage types, only this one carries an update time.
 */
data class SharedStorageDocument(
    val uri: Uri,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Int,
    @SerializedName("path") val path: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
