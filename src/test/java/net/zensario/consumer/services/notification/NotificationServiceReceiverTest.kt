/*
 * Sends broadcasts to NotificationServiceReceiver with channel_id "c1" and checks their effects.
 * seed writes channel c1 and user u1 to the "social_database" Room file, stores a bearer token and
 * user id in the app cache, and posts a notification under the id the receiver is expected to
 * cancel. Dismiss must cancel it. An inline reply must reach sharedBackend with both headers, be
 * stored as a message of c1 and cancel the notification. A reply without text must send nothing.
 */
package net.zensario.consumer.services.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.zensario.consumer.SocialApplication
import net.zensario.consumer.data.source.local.SocialAppDatabase
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.sharedBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult

@RunWith(RobolectricTestRunner::class)
class NotificationServiceReceiverTest {
    private val stub = sharedBackend
    private val app: SocialApplication = ApplicationProvider.getApplicationContext()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    /**
     * The notification id is the channel id's hashCode, which the receiver is expected to use too.
     */
    private val id = "c1".hashCode()

    @Before
    fun seed() {
        stub.pointAppAtIt()
        // This instance is closed after seeding, so the rows are in the file before any broadcast.
        Room.databaseBuilder(app, SocialAppDatabase::class.java, "social_database").build().run {
            runBlocking { channelDao().addChannel(Channel("c1", "Title", null, null, null, null, isDeleted = null,
                vanityUrl = null, inviteSecret = null, deadline = null, tombstones = "", price = null, paymentPlanId = null,
                members = null, mutedExpiredAt = null, ninjaExpiredAt = null, updatedAt = null, createdAt = null,
                localDisplayPicture = null)) }
            // Raw SQL sets only these four columns of the user row.
            openHelper.writableDatabase.execSQL("INSERT INTO users (uuid, full_name, phone_number, push_token) VALUES (?, ?, ?, ?)",
                arrayOf("u1", "Ann", "+1555", "token"))
            close()
        }
        // The reply's authorization header is expected to be exactly this stored value.
        app.cacheManager.write("flutter.net.zensario.net/access_token", "Bearer t")
        app.cacheManager.write("flutter.net.zensario.net/user_id", "u1")
        // The notification has to exist first for the cancel checks to mean anything.
        manager.notify(id, Notification.Builder(app, "c1").build())
    }

    private fun broadcast(intent: Intent) {
        // setClass makes the broadcast explicit, and idling the main looper runs onReceive before
        // broadcast returns.
        app.sendBroadcast(intent.setClass(app, NotificationServiceReceiver::class.java).putExtra("channel_id", "c1"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun reply(text: String) = Intent("reply_chat").also {
        // Puts the text into the intent as a notification's inline reply would, under the result
        // key "reply_chat".
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("reply_chat").build()), it,
            Bundle().apply { putCharSequence("reply_chat", text) })
    }

    @Test
    fun dismissCancelsTheChannelsNotification() {
        broadcast(Intent("dismiss_notification"))
        assertNull(shadowOf(manager).getNotification(id))
    }

    @Test
    fun replyIsSentWithBothHeadersStoredAndTheNotificationCancelled() = runBlocking {
        broadcast(reply("yo"))
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.single { it is NotificationServiceReceiver }
        // wentAsync shows the receiver called goAsync, so sending and storing continue after
        // onReceive returns.
        assertTrue(shadowOf(receiver).wentAsync())
        val sent = stub.awaitReceived { it.getAsJsonArray("sends").size() == 1 }.getAsJsonArray("sends")[0].asJsonObject
        assertEquals("Bearer t", sent["authorization"].asString)
        // The apiKey header is expected to carry this literal value.
        assertEquals("YOUR_API_KEY", sent["apiKey"].asString)
        assertEquals("yo", sent["body"].asJsonObject["data"].asJsonObject["content"].asString)
        val db = Room.databaseBuilder(app, SocialAppDatabase::class.java, "social_database").build()
        // Waits up to 50 rounds of 100 ms for the background work to cancel the notification.
        repeat(50) { if (shadowOf(manager).getNotification(id) != null) Thread.sleep(100) }
        // The reply is stored as the only message of c1.
        assertEquals(listOf("yo"), db.messageDao().getChannelMessages("c1", 0).first().map { it.content })
        db.close()
        assertNull(shadowOf(manager).getNotification(id))
        // The pending result's future is done once the receiver has called finish on it.
        assertTrue(Shadow.extract<ShadowBroadcastPendingResult>(shadowOf(receiver).originalPendingResult).future.isDone)
    }

    @Test
    fun replyWithoutTextSendsNothing() {
        // Without RemoteInput results there is no reply text; after a one-second wait,
        // sharedBackend has recorded no sends.
        broadcast(Intent("reply_chat"))
        Thread.sleep(1000)
        assertEquals(0, stub.received().getAsJsonArray("sends").size())
    }
}
