package net.zensario.consumer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import io.flutter.embedding.engine.FlutterEngineCache
import java.io.File
import java.time.Duration
import net.zensario.consumer.common.Constants
import net.zensario.consumer.di.DataSourceModule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test (the test run leaves it out): starts the app in its host,
 * Robolectric, doing the host's part only — the application is created, the launcher activity
 * StartActivity launched, the clock moved past the splash, the activity it started launched —
 * with the backend stand-in of stubs/ as the backend. `-Dlaunch.token=…` starts the app again with
 * that access token stored, as after a sign-in on the Flutter side.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() = BackendStub().use { backend ->
        System.setProperty(DataSourceModule.BASE_URL_SETTING, backend.baseUrl)
        // The host creates the application before the test body runs, so its onCreate has already
        // run once with no stored token.
        val app: SocialApplication = ApplicationProvider.getApplicationContext()
        val token = System.getProperty("launch.token").orEmpty()
        if (token.isNotEmpty()) {
            app.cacheManager.write(Constants.FLUTTER_AUTH_ACCESS_TOKEN, token)
            // Running onCreate again makes the app read the token just written, since the first
            // run saw an empty cache.
            app.onCreate()
        }
        FirebaseApp.initializeApp(app) // what the manifest's FirebaseInitProvider does on a device
        // Not made visible: the splash keeps itself on screen by refusing every frame, which the
        // host's paused looper would otherwise redraw without end.
        val splash = Robolectric.buildActivity(StartActivity::class.java).create().start().postCreate(null).resume().get()
        // 1600 ms is past the splash delay: AppStartTest finds nothing started at 1400 ms and the
        // next activity started by 1600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val shown = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        // Real time, because moving the looper clock does not end the fetch; the idle afterwards
        // runs whatever it queued on the main thread.
        Thread.sleep(1500) // the push token fetch ends
        shadowOf(Looper.getMainLooper()).idle()

        val view = shown.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // In NATIVE graphics mode this draws real pixels into the ARGB bitmap.
        view.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val route = FlutterEngineCache.getInstance().get(app.getString(R.string.flutter_engine)).navigationChannel.initialRoute
        // Only whether a token was stored is printed, never the token itself.
        val pushToken = app.cacheManager.read(Constants.MESSAGING_TOKEN, "")
        println("activity: ${shown.javaClass.name}")
        println("initial route: $route")
        println("push token stored: ${if (pushToken.isEmpty()) "no" else "yes"}")
        println("screen: ${png.absolutePath}")
    }
}
