/*
 * Launches the SocialFlutterFragment activity under Robolectric and plays the Dart side over the
 * cached engine's binary messenger. call hands a MethodCall straight to the handler registered
 * under CHANNEL, and dart.invoked holds the calls the host made towards Dart. sharedBackend is
 * pointed at in @Before and reports socket connections and socket payloads as JSON. The tests
 * cover media listing, the socket with and without a stored token, the started service, the
 * notification channel id and the permission check.
 */
package net.zensario.consumer.presentation.flutter

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore.Images.Media
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import net.zensario.consumer.R
import net.zensario.consumer.SocialApplication
import net.zensario.consumer.common.Constants
import net.zensario.consumer.sharedBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SocialFlutterFragment in the app's own graph; the test plays the Dart side through the Flutter stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialFlutterFragmentTest {
    private val stub = sharedBackend
    private val app: SocialApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the engine is looked up after launch, under the id from
     * R.string.flutter_engine; !! fails the test if no engine is cached.
     */
    private val dart get() = FlutterEngineCache.getInstance().get(app.getString(R.string.flutter_engine))!!
        .dartExecutor.binaryMessenger

    @Before
    fun pointAtStub() {
        stub.pointAppAtIt()
    }

    private fun launch(intent: Intent = Intent(app, SocialFlutterFragment::class.java)) =
        Robolectric.buildActivity(SocialFlutterFragment::class.java, intent).setup()

    /** Calls [method] on the host's channel as the Dart side would and waits up to 5 s for the answer. */
    private fun call(method: String, arguments: Any? = null): Any? {
        var answer: Any? = null
        // answered is kept apart from answer because a successful result may itself be null.
        var answered = false
        dart.handlers[SocialFlutterFragment.CHANNEL]!!.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result; answered = true }
            // An error or notImplemented reply fails the test at once instead of waiting out the
            // timeout.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = fail(errorMessage)
            override fun notImplemented() = fail("not implemented: $method")
        })
        // Runs up to 50 rounds of 100 ms, about 5 s, idling the main looper each round so replies
        // posted to it are delivered.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); if (answered) return answer; Thread.sleep(100) }
        throw AssertionError("no answer to $method")
    }

    /** Robolectric serves the media authority with its FakeMediaProvider, so the rows are inserted there. */
    @Test
    fun imagesRequestAnswersTheMediaStoreRowsAsJson() {
        val uris = listOf("a.jpg" to 10, "b.jpg" to 20).map { (name, size) ->
            app.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(Media.DISPLAY_NAME, name); put(Media.SIZE, size) })
        }
        launch()
        // LOAD_MEDIA with "images" answers a JSON array string, one object per media row.
        val rows = JsonParser.parseString(call(Constants.LOAD_MEDIA, "images") as String).asJsonArray.map { it.asJsonObject }
        // Rows come back in insertion order, with the content URIs that insert returned.
        assertEquals(uris.map { it.toString() }, rows.map { it["uri"].asString })
        assertEquals(listOf("a.jpg", "b.jpg"), rows.map { it["name"].asString })
        assertEquals(listOf(10, 20), rows.map { it["size"].asInt })
        // Each row has exactly these five keys, so adding or renaming one fails here.
        assertEquals(setOf("uri", "name", "size", "created_at", "path"), rows[0].keySet())
    }

    @Test
    fun withTokenSocketConnectsSendsMessageAndClosesOnDestroy() {
        // The token is written before launch so it is present when the host starts.
        app.cacheManager.write(Constants.FLUTTER_AUTH_ACCESS_TOKEN, "t")
        val host = launch()
        stub.awaitReceived { it["connections"].asInt == 1 }
        // The message goes in as JSON text. The socket payload carries channel_uuid at top level
        // and the message under "message".
        call(SocialFlutterFragment.SEND_MESSAGE, """{"id":"m1","channel_uuid":"c1","content":"hi","message_type":"text",""" +
            """"timestamp":"0","isDeleted":false,"deletedForEveryone":false}""")
        val payload = stub.awaitReceived { it.getAsJsonArray("socket").size() == 1 }.getAsJsonArray("socket")[0].asJsonObject
        assertEquals("c1", payload["channel_uuid"].asString)
        assertEquals("hi", payload["message"].asJsonObject["content"].asString)
        // Destroying the activity is expected to bring the connection count back to 0.
        host.destroy()
        stub.awaitReceived { it["connections"].asInt == 0 }
    }

    @Test
    fun withoutTokenSocketStaysUnconnected() {
        launch()
        // A fixed one-second wait: a connection opened later than that would not be caught.
        Thread.sleep(1000)
        assertEquals(0, stub.received()["connections"].asInt)
    }

    @Test
    fun startsOnClearFromRecentService() {
        launch()
        assertEquals("net.zensario.consumer.services.OnClearFromRecentService",
            shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun notificationChannelIdReachesFlutterAsNavigate() {
        launch(Intent(app, SocialFlutterFragment::class.java).putExtra(Constants.PARAM_CHANNEL_ID, "c7"))
        // single() requires exactly one call towards Dart during launch: the NAVIGATE carrying the
        // channel id from the intent extra.
        val navigate = dart.invoked.single()
        assertEquals(Constants.NAVIGATE, navigate.method)
        assertEquals(mapOf(Constants.PARAM_CHANNEL_ID to "c7"), navigate.arguments)
    }

    @Test
    fun permissionCheckReportsDeniedThenGrantedToFlutterAndViewModel() {
        // The provider on the launched activity returns the host's own view model instance.
        val viewModel = ViewModelProvider(launch().get())[SocialFragmentViewModel::class.java]
        assertEquals(false, call(Constants.CHECK_PERMISSIONS))
        // Granting the permission between the two calls shows the result is checked per call, and
        // it also updates permGranted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        assertEquals(true, call(Constants.CHECK_PERMISSIONS))
        assertEquals(true, viewModel.permGranted.value)
    }
}
