/*
 * Checks two start-up behaviours of SocialApplication under Robolectric: the initial route the
 * cached Flutter engine gets, which depends on whether an access token is stored, and how
 * StartActivity's splash hands over to the next activity after its delay. The engine is looked up
 * in FlutterEngineCache under the name in R.string.flutter_engine. The main looper is advanced by
 * hand, so the splash timings are host clock time, not wall time.
 */
package net.zensario.consumer

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import io.flutter.embedding.engine.FlutterEngineCache
import java.time.Duration
import net.zensario.consumer.presentation.flutter.SocialFlutterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App start and splash, in the host: SocialApplication as the application, StartActivity launched. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: SocialApplication = ApplicationProvider.getApplicationContext()

    /**
     * Looks the engine up again on each call, so after app.onCreate() runs a second time it reads
     * whatever engine is then cached under that name.
     */
    private fun cachedEngineRoute() = FlutterEngineCache.getInstance()
        .get(app.getString(R.string.flutter_engine)).navigationChannel.initialRoute

    @Test
    fun engineOpensRootWithoutATokenAndChatsWithOne() {
        // A fresh app with nothing stored opens the root route "/", and its engine is already
        // running Dart.
        assertEquals("/", cachedEngineRoute())
        assertTrue(FlutterEngineCache.getInstance().get(app.getString(R.string.flutter_engine)).dartExecutor.isExecutingDart)

        // The next start of the app, after the Flutter side stored an access token.
        app.cacheManager.write("flutter.net.zensario.net/access_token", "token")
        // A second onCreate stands in for the next start; it must follow the write, because the
        // route is picked from the cache while the application is created.
        app.onCreate()
        assertEquals("/chats", cachedEngineRoute())
    }

    @Test
    fun splashRoutesToTheFlutterScreenAfterItsDelayAndAFailedTokenFetchStoresNothing() {
        FirebaseApp.initializeApp(app) // what the manifest's FirebaseInitProvider does on a device
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // After 1400 ms nothing has been started, and after 200 ms more (1600 in all) the Flutter
        // screen has, so the splash delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(SocialFlutterFragment::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The real sleep lets the push token fetch finish off the main thread, and idle() then
        // runs whatever it posted; no token is stored, so the read falls back to "".
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", app.cacheManager.read("flutter.net.zensario.net/messaging_token", ""))
    }
}
