/*
 * Writes String, Int, Boolean and Long values through CacheManager on a plain Application and
 * reads them back. It also checks that clear makes read return the given default, and that the
 * default preferences file is "net.zensario.consumer_prefs".
 */
package net.zensario.consumer.services

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun writesReadsAndClearsEachSupportedType() {
        val cache = CacheManager(context)
        cache.write("s", "token")
        cache.write("i", 7)
        cache.write("b", true)
        cache.write("l", 9L)
        assertEquals("token", cache.read("s", ""))
        assertEquals(7, cache.read<Int>("i", 0))
        assertEquals(true, cache.read("b", false))
        assertEquals(9L, cache.read<Long>("l", 0L))
        cache.clear("s")
        assertEquals("gone", cache.read("s", "gone"))
    }

    @Test
    fun defaultFileIsThePackagePrefsFileAndUnsupportedValuesAreIgnored() {
        CacheManager(context).write("k", "v")
        // A Double is expected to be ignored: the earlier "v" is still stored afterwards.
        CacheManager(context).write("k", 1.5)
        val prefs = context.getSharedPreferences("net.zensario.consumer_prefs", Context.MODE_PRIVATE)
        assertEquals("v", prefs.getString("k", null))
        // Naming the same file explicitly reads what the default-file writes stored.
        assertEquals("v", CacheManager(context, "net.zensario.consumer_prefs").read("k", ""))
    }
}
