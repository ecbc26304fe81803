/*
 * Describes a device video and loads a preview bitmap for it through its content URI.
 */
package net.zensario.consumer.domain.model

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Size
import java.io.IOException

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys through SerializedName; uri has no annotation, so its property name is used,
 * and the path key fills filePath.
 */
data class Video(
    val uri: Uri,
    @SerializedName("name") val name: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("size") val size: Int,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("path") val filePath: String
)

@Throws(IOException::class)
fun Video.getThumbnail(context: Context): Bitmap {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        /**
         * Requests a thumbnail toward 640x480 with no cancellation signal; loadThumbnail is
         * available from API 29 (Q).
         */
        return context.contentResolver.loadThumbnail(this.uri, Size(640, 480), null)!!
    TODO("VERSION.SDK_INT < Q")
}
