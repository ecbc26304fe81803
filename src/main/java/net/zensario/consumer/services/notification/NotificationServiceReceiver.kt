/*
 * Handles notification actions as a broadcast receiver: a "dismiss_notification" intent cancels
 * that channel's notification, and any other action is treated as an inline reply. For a reply, it
 * reads the typed text from RemoteInput, loads the channel through a Flow, builds a chat Message
 * and sends it, then stores it through the add-message use case. Notifications are cancelled by
 * the channel id's hashCode, so they must have been posted under that same id. goAsync holds the
 * broadcast open while the reply coroutine runs on the shared scope, and completion of that
 * coroutine finishes it.
 */
package net.zensario.consumer.services.notification

import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.model.Meta
import net.zensario.consumer.domain.model.User
import net.zensario.consumer.domain.use_case.channel.GetChannelUseCase
import net.zensario.consumer.domain.use_case.messaging.AddMessageUseCase
import net.zensario.consumer.domain.use_case.messaging.SendMessageUseCase
import net.zensario.consumer.domain.use_case.user.GetUserUseCase
import net.zensario.consumer.services.CacheManager
import net.zensario.coreutil.Resource

@AndroidEntryPoint
class NotificationServiceReceiver @Inject constructor(): Hilt_NotificationServiceReceiver() {
    @Inject
    lateinit var sendMessage: SendMessageUseCase

    @Inject
    lateinit var addMessageUseCase: AddMessageUseCase

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var getChannelUseCase: GetChannelUseCase

    @Inject
    lateinit var cacheManager: CacheManager

    /**
     * SupervisorJob keeps one failed reply coroutine from cancelling the others. The scope is
     * never cancelled; goAsync keeps the broadcast open until a reply's coroutine ends.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt sets the injected fields inside super.onReceive, so this call must come before any
        // use case is touched.
        super.onReceive(context, intent)
        // A null context throws a NullPointerException here, before either branch runs.
        val notificationManager = NotificationManagerCompat.from(context!!)

        when (intent?.action) {
            "dismiss_notification" -> {
                val channelId = intent.getStringExtra("channel_id")
                // When the extra is missing, this cancels notification id 0 rather than doing
                // nothing.
                notificationManager.cancel(channelId?.hashCode() ?: 0)
            }
            else -> handleQuickReply(context, intent, notificationManager)
        }
    }

    private fun handleQuickReply(
        context: Context,
        intent: Intent?,
        notificationManager: NotificationManagerCompat
    ) {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        // Both early returns happen before goAsync, so nothing is left waiting for a finish call.
        val channelId = intent?.getStringExtra("channel_id") ?: return
        // The text must sit under the "reply_chat" key of the RemoteInput results; empty text
        // still passes this check.
        val reply = remoteInput?.getCharSequence("reply_chat") ?: return

        // finish must run exactly once; invokeOnCompletion calls it whether the coroutine
        // completes, fails or is cancelled.
        val pendingResult = goAsync()
        scope.launch {
            // processMessageReply runs once per Success emission with non-null data, so a flow
            // emitting two Successes would send the reply twice.
            getChannelUseCase.invoke(channelId).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        Log.d("NotificationServiceReceiver", "Loading channel data")
                    }
                    is Resource.Success -> {
                        // Process the reply with the fetched channel
                        resource.data?.let { channel ->
                            processMessageReply(reply.toString(), channel, notificationManager)
                        }
                    }
                    is Resource.Error -> {
                        Log.d("NotificationServiceReceiver", "Error fetching channel: ${resource.message}")
                    }
                }
            }
        }.invokeOnCompletion { pendingResult.finish() }
    }

    /**
     * Every failure in fetching the user, sending or storing is caught and logged, and the finally
     * block still cancels the channel's notification.
     */
    suspend fun processMessageReply(reply: String, channel: Channel, notificationManager: NotificationManagerCompat) {
        try {
            val user = getUserUseCase.invoke()
            // The uuid is written and then read back under the same key; if the read finds
            // nothing, the sender id becomes the empty default.
            cacheManager.write("flutter.net.zensario.net/user_id", user.uuid)
            val flutterUUID = cacheManager.read("flutter.net.zensario.net/user_id", "")
            val messageId = UUID.randomUUID().toString()

            // serializeNulls makes the three null Meta fields appear as JSON nulls instead of
            // being dropped from metaJson.
            val gson = GsonBuilder().serializeNulls().create()

            // Create a new Meta instance with zero/null values for its fields
            val metaJson = gson.toJson(Meta(0, null, null, null))
            Log.d("NotificationServiceReceiver", "Meta is $metaJson")

            // Arguments are positional, so their order must match the Message constructor exactly;
            // the timestamp is epoch milliseconds.
            val message = Message(
                messageId,
                channel.id,
                reply,
                null,
                null,
                metaJson,
                null,
                flutterUUID,
                true,
                null,
                "chat_message",
                false,
                false,
                Instant.now().toEpochMilli(),
                false,
                null,
                null,
                false,
            )

            // Call the sendMessage use case and handle the Flow
            sendMessage.invoke(channel.id, message).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        Log.d("NotificationServiceReceiver", "We are sending the message $message")
                    }
                    else -> {
                        // Handle all other cases (Success and Error) by storing the message
                        addMessageUseCase.invoke(message).collect { resource ->
                            when (resource) {
                                is Resource.Loading -> {
                                    Log.d("NotificationServiceReceiver", "Loading")
                                }

                                is Resource.Success -> {
                                    Log.d("NotificationServiceReceiver", "Success From Receiver: ${resource.data}")
                                }

                                is Resource.Error -> {
                                    Log.d("NotificationServiceReceiver", "Error: ${resource.message}")
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Despite its text, this log covers any exception from the reply steps above.
            Log.d("NotificationServiceReceiver", "Error cancelling notification: ${e.message}")
        } finally {
            // Runs after success or failure, using the same hashCode id as the dismiss branch.
            notificationManager.cancel(channel.id.hashCode())
        }
    }
}
