@file:JvmName("VideoKt")

package net.zensario.consumer.domain.model

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Size
import java.io.IOException

/**
 * ContentResolver.loadThumbnail needs API 29 (Q) and may throw IOException to the caller.
 */
@Throws(IOException::class)
fun Video.getThumbnail(context: Context): Bitmap {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        // The !! throws if no bitmap is returned.
        return context.contentResolver.loadThumbnail(this.uri, Size(640, 480), null)!!
    TODO("VERSION.SDK_INT < Q")
}
