/*
 * Turns Firebase push payloads into chat notifications built with Android's MessagingStyle. The
 * service receives a push and parses its embedded JSON into a Message. In a background coroutine
 * it looks up the message's channel, stores the message, reloads that channel's messages and
 * resolves their senders to contacts. It then posts one notification per channel, with reply and
 * dismiss actions and one styled line per message. The injected use cases, cache and file system
 * are filled in by Hilt before the callbacks run.
 */
package net.zensario.consumer.services.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.time.Instant
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import net.zensario.consumer.R
import net.zensario.consumer.data.source.remote.dto.messages.MessageDto
import net.zensario.consumer.data.source.remote.dto.messages.toMessage
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.Contact
import net.zensario.consumer.domain.model.Conversation
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.model.MessageType
import net.zensario.consumer.domain.use_case.channel.GetChannelUseCase
import net.zensario.consumer.domain.use_case.contact.GetContactsByParticipantsUseCase
import net.zensario.consumer.domain.use_case.messaging.AddMessageUseCase
import net.zensario.consumer.domain.use_case.messaging.GetMessagesUseCase
import net.zensario.consumer.domain.use_case.user.GetUserUseCase
import net.zensario.consumer.presentation.flutter.SocialFlutterFragment
import net.zensario.consumer.services.CacheManager
import net.zensario.consumer.services.FileSystem
import net.zensario.coreutil.Resource

@AndroidEntryPoint
class NotificationService @Inject constructor() : Hilt_NotificationService() {

    /**
     * Work launched here runs on the IO dispatcher. It is tied to a plain Job: once that Job is
     * cancelled or fails, isActive turns false and handleMessage stops launching work.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    @Inject
    lateinit var addMessageUseCase: AddMessageUseCase

    @Inject
    lateinit var getContactsByParticipantsUseCase: GetContactsByParticipantsUseCase

    @Inject
    lateinit var getChannelUseCase: GetChannelUseCase

    @Inject
    lateinit var getMessagesUseCase: GetMessagesUseCase

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var fileSystem: FileSystem

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    /**
     * Firebase entry point for data messages. It logs the raw payload and hands it straight to
     * handleMessage, which does the actual work.
     */
    override fun onMessageReceived(message: com.google.firebase.messaging.RemoteMessage) {
        System.out.println("we received a message " + message.data)
        System.out.println("channel " + message.data["channel"])
        handleMessage(message)
    }

    /**
     * Builds a high-importance channel whose id is the chat channel's id, so each chat gets its
     * own system channel. Android treats a repeat call with an existing id as an update rather
     * than a duplicate, so calling this before every notification is allowed.
     */
    private fun createNotificationChannel(context: Context, channelKey: String, channelTitle: String) {
        val descriptionText = "Channel for $channelTitle"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelKey, channelTitle, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Parses the payload synchronously, then does the lookups and storage asynchronously in scope.
     * A payload whose "message" entry cannot be parsed gives a null realMessage, and its coroutine
     * returns without doing anything.
     */
    private fun handleMessage(remoteMessage: com.google.firebase.messaging.RemoteMessage) {
        Log.d("Notification", "Message data payload: ${remoteMessage.data}")

        // Extract data payload
        val rawData = remoteMessage.data
        // Only logged below. The channel lookup uses the channel field inside the parsed message
        // instead.
        val channelId = rawData["channel"]
        val embeddedMessage = rawData["message"].toString()
        val realMessage = parseMessageFromJson(embeddedMessage)
        Log.d("Notification", "Message from FCM: $realMessage")

        // Check allowed message types
        val type = realMessage?.type


        if (scope.isActive) {
            println("Scope is active")
            scope.launch(Dispatchers.IO) {
                Log.d("NotificationService", "Working on setting up channel $channelId")
                // Nothing to do for a payload that could not be parsed
                val parsedMessage = realMessage ?: return@launch
                // Every emission of the channel flow is inspected. Loading and Error results are
                // only logged.
                val channelFlow = getChannelUseCase(channelId = parsedMessage.channel)
                channelFlow.collect { result ->

                    if (result is Resource.Success) {
                        Log.e("NotificationService", "We have some channel data $result")
                        val channel = result.data
                        // The channel must be non-null and the message type must pass
                        // MessageType.isInlineChat. Otherwise nothing is stored or shown. Each
                        // qualifying Success emission calls handleValidChannel again.
                        if (channel != null && MessageType.isInlineChat(type)) {
                            handleValidChannel(
                                messageFromFCM = parsedMessage,
                                channel = channel
                            )
                        }
                    }
                    else if (result is Resource.Error) {
                        Log.e("NotificationService", "found an error ${result.message}")
                    }
                    else if (result is Resource.Loading) {
                        Log.e("NotificationService", "Loading the resource")
                    }
                }
            }
        } else {
            Log.e("NotificationService","Scope is not active")
        }
    }


    /**
     * Retrieves a list of contacts for the participants of a given conversation.
     *
     * @param messageList The list of messages in the conversation.
     * @return A list of contacts for the participants of the conversation.
     */
    internal suspend fun getContactsForConversation(messageList: List<Message>): List<Contact>? {
        // Each sender id is kept once and null senders are dropped. For example, senders [a, b, a,
        // null] give the participants [a, b].
        val participants = messageList.mapNotNull { it.from }.distinct()
        return withContext(Dispatchers.IO) {
            try {
                getContactsByParticipantsUseCase(ids = participants)
                    .onStart { Log.d("NotificationService", "Flow started") }
                    .onEach { data ->
                        Log.d("NotificationService", "Received emission: $data")
                    }
                    .catch { error ->
                        Log.e("NotificationService", "Failed to fetch contacts: ${error.localizedMessage}")
                    }
                    .first()
                    .let { result ->
                        when (result) {
                            is Resource.Success -> {
                                result.data
                            }
                            is Resource.Error -> {
                                Log.e("NotificationService", "Failed to fetch contacts: ${result.message}")
                                null
                            }
                            is Resource.Loading -> {
                                Log.d("NotificationService", "Loading contacts")
                                null
                            }
                        }
                    }
            } catch (e: Exception) {
                Log.e("NotificationService", "Exception in getContactsForConversation: ${e.localizedMessage}")
                null
            }
        }
    }

    /**
     * Handles a valid channel by adding the message to the channel repository and
     * displaying a notification.
     *
     * @param messageFromFCM The message to add to the channel repository.
     * @param channel The channel to which the message is added.
     */
    internal suspend fun handleValidChannel(messageFromFCM: Message, channel: Channel) {
        // The message timestamp is in epoch milliseconds. It becomes the Date passed to
        // getMessagesUseCase below.
        val date = Date.from(Instant.ofEpochMilli(messageFromFCM.timestamp))
        try {
            // Control flows through nested collections. Adding the message must succeed first,
            // then the channel's messages are fetched, then contacts are resolved, and only then
            // is the notification displayed. A failure at any stage is logged and stops the chain
            // for that emission.
            addMessageUseCase(message = messageFromFCM)
                .catch { error ->
                    Log.e("Notification", "Failed to add message: ${error.localizedMessage}")
                }
                .collect { result ->
                    if (result is Resource.Success) {
                        Log.d("Notification", "Message added successfully")
                        // Runs once for each Success emitted by the add flow. More than one
                        // Success means more than one fetch and display.
                        getMessagesUseCase(channel = channel.id, date = date)
                            .catch { error ->
                                Log.e("Notification", "Failed to fetch messages: ${error.localizedMessage}")
                            }
                            .collect { result ->
                                if (result is Resource.Success) {
                                    val messages = result.data
                                    val conversation = Conversation(title = channel.title, displayPicture = channel.displayPicture)
                                    // This suspends inside the collector while the contacts are
                                    // looked up. A null result here means no notification is shown
                                    // for this emission.
                                    val contacts = messages?.let { getContactsForConversation(messageList = it) }
                                    Log.d("Notification","we got here $contacts")
                                    if (contacts != null && messages != null) {
                                        Log.d("Notification", "Contacts result: ${contacts.size}")
                                        // Posts the notification through applicationContext.
                                        // displayNotificationAndroid does its own mute and
                                        // permission checks.
                                        displayNotificationAndroid(applicationContext, channel, contacts, messages, conversation)
                                    } else {
                                        Log.e("Notification","Why are contacts null?")
                                    }
                                } else if (result is Resource.Error) {
                                    Log.e("Notification", "Failed to fetch messages: ${result.message}")
                                } else {
                                    Log.e("Notification","loading message ")
                                }
                            }
                    } else if (result is Resource.Error) {
                        Log.e("Notification", "Failed to add message: ${result.message}")
                    } else {
                        Log.d("Notification", "Loading while adding message")
                    }
                }
        } catch (e: Exception) {
            Log.e("Notification", "Error handling message: ${e.localizedMessage}")
        }
    }


    /**
     * Initializes the current user as a `Person` object.
     *
     * @return A `Person` object representing the current user.
     */
    private fun initCurrentUser(uuid: String) : Person {
        // Builds the Person used as the MessagingStyle user. Its key is the given uuid, and its
        // icon is a bundled drawable rather than a loaded picture.
        return Person.Builder().run {
            setName("You")
            setKey(uuid)
            setIcon(IconCompat.createWithResource(
                applicationContext,
                R.drawable.person
                ))
            build()
        }
    }

    /**
     * Gson fills a MessageDto, which is then mapped to the domain Message. Any exception thrown
     * while parsing or mapping is logged and turned into null, so callers only see a Message or
     * null.
     */
    private fun parseMessageFromJson(jsonData: String): Message? {
        return try {
            val gson = Gson()
            gson.fromJson(jsonData, MessageDto::class.java).toMessage()
        } catch (e: Exception) {
            Log.e("NotificationService","Message parse error, ${e.localizedMessage}")
            null
        }
    }

    companion object {
        /**
         * Used both as the reply broadcast's action and as the RemoteInput result key, so a
         * reply's text is stored under this name.
         */
        const val REPLY_CHAT_KEY = "reply_chat"
        private const val TAG = "Notification"
        /**
         * Extra name that carries the chat channel id in the content, reply and dismiss intents.
         */
        private const val CHANNEL_ID = "channel_id"
        private const val MUTE_CHANNEL_ID = "mute_chat_messages"
        private const val GROUP_CHAT_KEY = "group_chat"
    }

    /**
     * Builds and posts one notification for a channel from already-loaded messages and contacts.
     * Muted channels return before anything is built. The notification id is
     * channel.id.hashCode(), so a later call for the same channel replaces the earlier
     * notification instead of adding another.
     */
    fun displayNotificationAndroid(
        context: Context,
        channel: Channel,
        contacts: List<Contact>,
        messages: List<Message>,
        conversation : Conversation,
    ) {
        Log.d("NotificationService","Channel ID From There: ${channel.id}")
        Log.d("NotificationService","Contact come in: $contacts")
        //return early if conversation is muted
        if (channel.isMuted) return

        createNotificationChannel(context, channel.id, channel.title)
     // Intent to open the inline chat activity
        val intent = Intent(context, SocialFlutterFragment::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(CHANNEL_ID, channel.id)
        }

        // The request code is the channel's hash. This keeps PendingIntents for different channels
        // apart, while a repeat call for the same channel gets the matching PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            channel.id.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE // Consider using only for activities
        )

        // Intent to handle replies
        val replyLabel = "Reply"
        // Reply and dismiss both target the same receiver with the same request code. Their
        // actions differ, so Android keeps them as two separate PendingIntents.
        val replyIntent = Intent(applicationContext, NotificationServiceReceiver::class.java).apply {
            action = REPLY_CHAT_KEY
            putExtra(CHANNEL_ID, channel.id)
        }

        val remoteInput = RemoteInput.Builder(NotificationService.REPLY_CHAT_KEY).run {
            setLabel("Type a message...")
            build()
        }

        // From Android S onward the reply PendingIntent must be mutable so the system can attach
        // the typed RemoteInput text when it fires.
        val replyPendingIntent = PendingIntent.getBroadcast(
            context,
            channel.id.hashCode(),
            replyIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else 0
        )

        val actionReply = NotificationCompat.Action.Builder(
            R.drawable.reply,
            replyLabel,
            replyPendingIntent
        ).addRemoteInput(remoteInput).build()


        // Intent to dismiss the notification
        val dismissLabel = "Dismiss"
        val dismissIntent =
            Intent(applicationContext, NotificationServiceReceiver::class.java).apply {
                action = "dismiss_notification"
                putExtra(CHANNEL_ID, channel.id)
            }

        val dismissPendingIntent =
            PendingIntent.getBroadcast(
                context,
                channel.id.hashCode(),
                dismissIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE
                } else 0
            )

        val actionDismiss = NotificationCompat.Action.Builder(
            R.drawable.dismiss,
            dismissLabel,
            dismissPendingIntent
        ).build()

        // The current user's id comes from the cached Flutter preferences. It becomes the
        // MessagingStyle user, which also stands in as sender for messages with no matching
        // contact.
        val currentChatUser = initCurrentUser(cacheManager.read("flutter.net.zensario.net/user_id", defaultValue = ""))
        val displayStyle = NotificationCompat.MessagingStyle(currentChatUser)

        Log.d("NotificationService", "Conversation: ${channel.localDisplayPicture}")
        // The large icon is loaded only when the channel has a local picture path, and is then
        // cropped. Otherwise it stays null.
        var localConversationDisplayPicture :  Bitmap? = if (channel.localDisplayPicture != null) { fileSystem.getLocalBitmap(localFilePath = channel.localDisplayPicture, reqWidth = 128, reqHeight = 128) } else null

        localConversationDisplayPicture = localConversationDisplayPicture?.let { fileSystem.createCroppedBitmap(inputBitmap = it) }

        val lastMessage = messages.lastOrNull()
        // The collapsed text names the sender of the last message. It falls back to "Unknown" when
        // there are no messages or the sender has no matching contact.
        val contact = lastMessage?.let { last -> contacts.find { it.id == last.from }?.name } ?: "Unknown"
        val nBuilder = NotificationCompat.Builder(context, channel.id).apply {
            setSmallIcon(R.drawable.sociall)
            setLargeIcon(localConversationDisplayPicture)
            setContentTitle(conversation.title)
            setContentText("$contact: ${lastMessage?.content ?: "New message"}")
            // The count only appears for more than one message. For example, three messages give
            // "3 messages", while a single message gives no subtext.
            setSubText(if (messages.size > 1) "${messages.size} messages" else null)
            priority = NotificationCompat.PRIORITY_HIGH
            setContentIntent(pendingIntent)
           // Reply and dismiss actions
            addAction(actionReply)
            addAction(actionDismiss)
            setGroup(GROUP_CHAT_KEY)
            setFullScreenIntent(null, false)
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setOngoing(false)
            setAutoCancel(true)
        }

        // Each call overwrites the previous one, so the timestamp shown is the last message's. For
        // example, timestamps [100, 200, 300] leave 300.
        messages.forEach { message ->
            nBuilder.setWhen(message.timestamp)
        }

        nBuilder.setShowWhen(true)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each message becomes one styled line. Its sender is the matching contact's Person, built
        // with a cropped local picture when one exists, or the current user when no contact
        // matches.
        messages.forEach { message ->
            val personToAttach = contacts.find { contact ->
                contact.id == message.from
            }
            val person = if (personToAttach != null) {
                createPerson(personToAttach)
            } else {
                currentChatUser
            }
            displayStyle.addMessage(
                NotificationCompat.MessagingStyle.Message(
                    message.content, message.timestamp, person
                )
            )
        }
        displayStyle.conversationTitle= conversation.title
        // Always marked as a group conversation, so the conversation title is shown regardless of
        // how many participants there are.
        displayStyle.isGroupConversation = true
        displayStyle.setBuilder(nBuilder)

        nBuilder.setStyle(displayStyle)
        // The whole notification is built before this check. Without POST_NOTIFICATIONS granted,
        // the method returns and nothing is posted.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Notification permission not granted
            return
        }
        notificationManager.notify(channel.id.hashCode(), nBuilder.build())
    }

    /**
     * The Person's key is the contact id. The icon is set only when a local picture path exists
     * and a bitmap was produced; otherwise the Person has just a name and key.
     */
    private fun createPerson(contact: Contact): Person {
        val builder = Person.Builder().setName(contact.name).setKey(contact.id)
        var userIcon : Bitmap? = if (contact.localDisplayPicture != null) { fileSystem.getLocalBitmap(localFilePath = contact.localDisplayPicture, reqWidth = 128, reqHeight = 128) } else null
        userIcon = userIcon?.let { fileSystem.createCroppedBitmap(inputBitmap = it) }
        userIcon?.let { IconCompat.createWithBitmap(it) }?.let { builder.setIcon(it) }
        return builder.build()
    }
}
