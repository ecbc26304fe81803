/*
 * Feeds Firebase messages to NotificationService.onMessageReceived, with the channel id and
 * message JSON as data, and checks Room and the posted notifications. seed sets the base URL
 * property to a local address, grants POST_NOTIFICATIONS and stores channel c1 unmuted and c2
 * muted. An inline chat message for c1 is expected to be stored and posted as a conversation
 * notification under "c1".hashCode(). Other message types, a muted or unknown channel, malformed
 * JSON and a denied permission post nothing.
 */
package net.zensario.consumer.services.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.zensario.consumer.SocialApplication
import net.zensario.consumer.data.source.local.SocialAppDatabase
import net.zensario.consumer.di.DataSourceModule
import net.zensario.consumer.domain.model.Channel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    private val app: SocialApplication = ApplicationProvider.getApplicationContext()
    /**
     * Opened on the app's database file name, so channels seeded here are the ones the service
     * finds; closed after each test.
     */
    private val db = Room.databaseBuilder(app, SocialAppDatabase::class.java, "social_database").build()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun channel(id: String, muted: Boolean) = Channel(id, "Title $id", null, null, null, null,
        isDeleted = null, vanityUrl = null, inviteSecret = null, deadline = null, tombstones = "", price = null,
        paymentPlanId = null, members = null, mutedExpiredAt = null, muted = muted, ninjaExpiredAt = null,
        updatedAt = null, createdAt = null, localDisplayPicture = null)

    /**
     * type defaults to "chat_message"; timestamp is numeric milliseconds and the sender is u2.
     */
    private fun dto(id: String, channel: String, type: String = "chat_message") = """{"id":"$id","content":"hi $id",
        "channel_uuid":"$channel","message_type":"$type","timestamp":1700000000000,"metadata":{"status":1},"from":"u2"}"""

    /**
     * Each call builds and creates a fresh service and calls onMessageReceived on the test thread.
     */
    private fun receive(channel: String, message: String) = Robolectric.buildService(NotificationService::class.java)
        .create().get().onMessageReceived(RemoteMessage.Builder("to").addData("channel", channel).addData("message", message).build())

    /**
     * Polls every 100 ms, idling the main looper each time: 5000 ms gives 50 tries, 100 ms gives
     * one. Returns null if nothing shows by then.
     */
    private fun posted(id: String, waitMs: Int = 5000): Notification? {
        repeat(waitMs / 100) {
            shadowOf(Looper.getMainLooper()).idle()
            notifications.getNotification(id.hashCode())?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Before
    fun seed() = runBlocking {
        System.setProperty(DataSourceModule.BASE_URL_SETTING, "http://127.0.0.1:9/")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        db.channelDao().addChannel(channel("c1", muted = false))
        db.channelDao().addChannel(channel("c2", muted = true))
    }

    @After
    fun close() = db.close()

    @Test
    fun inlineMessageIsStoredAndShownAsTheChannelsConversation() = runBlocking {
        receive("c1", dto("m1", "c1"))
        val notification = posted("c1")!!
        assertEquals(listOf("m1"), db.messageDao().getChannelMessages("c1", 0).first().map { it.id })
        assertEquals("Title c1", notification.extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE).toString())
        assertEquals("hi m1", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // MessagingStyle extraction must find a style holding exactly the one message.
        assertEquals(listOf("hi m1"), NotificationCompat.MessagingStyle
            .extractMessagingStyleFromNotification(notification)!!.messages.map { it.text.toString() })
        // Reply must come before Dismiss.
        assertEquals(listOf("Reply", "Dismiss"), notification.actions.map { it.title.toString() })
        assertEquals(NotificationCompat.CATEGORY_MESSAGE, notification.category)
        // The notification is expected to be neither ongoing nor full-screen.
        assertEquals(0, notification.flags and Notification.FLAG_ONGOING_EVENT)
        assertNull(notification.fullScreenIntent)
    }

    @Test
    fun nothingIsPostedForOtherTypesMutedOrUnknownChannelsBadPayloadsOrWithoutPermission() {
        // chat_read is not an inline type, c2 is muted, c3 has no stored channel, and the last
        // payload is not valid JSON.
        receive("c1", dto("m1", "c1", type = "chat_read"))
        receive("c2", dto("m2", "c2"))
        receive("c3", dto("m3", "c3"))
        receive("c1", "{not json")
        // The 1.5 s wait on c1 gives the work time to run, so c2 and c3 get one check each; the
        // elvis chain yields null only if all three are null.
        assertNull(posted("c1", 1500) ?: posted("c2", 100) ?: posted("c3", 100))
        // With the permission denied, a valid message for c1 must still post nothing.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive("c1", dto("m4", "c1"))
        assertNull(posted("c1", 1500))
    }
}
