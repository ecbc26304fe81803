package net.zensario.consumer.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FileSystem @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Decodes the image file at [localFilePath], sampled down by the largest power of two that
     * keeps both sides at least [reqWidth] x [reqHeight]; null when the file is missing or not an
     * image.
     */
    fun getLocalBitmap(localFilePath: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        // The first pass reads only outWidth and outHeight; no pixels are allocated.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(localFilePath, options)
        var sampleSize = 1
        // Halves while both sides would still reach the request. For 4000 x 3000 asked at 1000 x
        // 1000, 2 passes (2000 x 1500) and 4 stops (750 < 1000), so it decodes at 2000 x 1500.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(localFilePath, options)
    }

    /**
     * A square of the shorter side, centred on [inputBitmap], with everything outside its
     * inscribed circle transparent: the round avatar of a notification.
     */
    fun createCroppedBitmap(inputBitmap: Bitmap): Bitmap {
        // For 300 x 200 the square side is 200.
        val side = minOf(inputBitmap.width, inputBitmap.height)
        val output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The circle goes down first because SRC_IN keeps source pixels only where the destination
        // already has some.
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint)
        // SRC_IN keeps the bitmap's pixels only where the circle was drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Negative offsets centre the larger side. For 300 x 200 the bitmap starts at x = -50,
        // cutting 50 px from each side.
        canvas.drawBitmap(inputBitmap, (side - inputBitmap.width) / 2f, (side - inputBitmap.height) / 2f, paint)
        return output
    }
}
