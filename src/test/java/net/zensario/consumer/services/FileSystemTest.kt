/*
 * Exercises FileSystem's bitmap helpers with Robolectric's native graphics, so PNG encoding,
 * decoding and pixel reads use real pixel data.
 */
package net.zensario.consumer.services

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The notification avatars: a sampled decode of a local file and its round crop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileSystemTest {
    private val fileSystem = FileSystem(ApplicationProvider.getApplicationContext())

    @Test
    fun decodesSampledDownToTheRequestedSizeAndMissingFilesGiveNull() {
        val file = File.createTempFile("avatar", ".png")
        file.outputStream().use {
            Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val bitmap = fileSystem.getLocalBitmap(file.path, 128, 128)!!
        // A 600 by 300 image asked for at 128 by 128 decodes at 300 by 150, one halving; a second
        // halving would give 150 by 75, below the requested height.
        assertEquals(300 to 150, bitmap.width to bitmap.height)
        // A path that does not exist gives null rather than an exception.
        assertNull(fileSystem.getLocalBitmap(file.path + ".missing", 128, 128))
    }

    @Test
    fun cropIsACentredCircleOfTheShorterSide() {
        val input = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val crop = fileSystem.createCroppedBitmap(input)
        // A 300 by 200 input gives a 200 by 200 result, the shorter side.
        assertEquals(200 to 200, crop.width to crop.height)
        assertEquals(Color.RED, crop.getPixel(100, 100))
        // The centre pixel keeps the input colour; the pixel at (2, 2) lies outside the circle of
        // radius 100 and is transparent.
        assertEquals(Color.TRANSPARENT, crop.getPixel(2, 2))
    }
}
