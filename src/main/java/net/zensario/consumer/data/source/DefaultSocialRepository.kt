/*
 * Implements the social repository on top of separate channel, message, contact, user and
 * messaging data sources. Channels, messages, contacts and the user are read from local sources.
 * Remote channel data reaches callers only after it is copied into the local channel store and
 * read back from there. Channel saves and deletes go to the remote and local stores in parallel
 * child coroutines. Sending a message builds a sender with a composite channel id and passes its
 * DTO and the auth token to the messaging source.
 */
package net.zensario.consumer.data.source

import android.util.Log
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.zensario.consumer.data.source.remote.dto.ReceiveMessageDto
import net.zensario.consumer.data.source.remote.dto.SenderMessageDto
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.Contact
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.model.Sender
import net.zensario.consumer.domain.model.User
import net.zensario.consumer.domain.model.toDto
import net.zensario.consumer.domain.repository.SocialRepository
import net.zensario.coreutil.Resource

class DefaultSocialRepository(
    private val channelRemoteDataSource: ChannelDataSource,
    private val channelLocalChannelDataSource: ChannelDataSource,
    private val messageLocalMessageDataSource: MessageDataSource,
    private val messagingDataSource: MessagingDataSource,
    private val localContactDataSource: ContactDataSource,
    private val localUserDataSource: UserDataSource
) : SocialRepository {
    override suspend fun getUser(): User {
        return localUserDataSource.getUserInfo()
    }

    override fun getChannelsStream(): Flow<Resource<List<Channel>>> {
        return channelLocalChannelDataSource.getChannelsStream()
    }

    /**
     * When forceUpdate is set and the refresh fails, the caller gets Resource.Error and the local
     * store is not read at all. Without forceUpdate, only the cached channels are returned.
     */
    override suspend fun getChannels(forceUpdate: Boolean): Resource<List<Channel>> {
        // 1. check if we should update the data
        if (forceUpdate) {
            try {
                updateChannelsFromRemoteDataSource()

            } catch (ex: Exception) {
                return Resource.Error(ex.localizedMessage?: "Unable to get the resource")
            }
        }
        // 2. go to local store and retrieve the channels
        return channelLocalChannelDataSource.getChannels()
    }

    /**
     * A remote Error is thrown so that getChannels can report it, and Loading leaves the cache
     * untouched. On Success the local store is cleared first and then every remote channel is
     * saved, so the cache ends up matching the remote list. Null data would throw here, and
     * getChannels turns that into Error too.
     */
    private suspend fun updateChannelsFromRemoteDataSource() {
        when (val remoteChannels = channelRemoteDataSource.getChannels()) {
            is Resource.Error -> throw Exception()
            is Resource.Loading -> {}
            is Resource.Success -> {
                channelLocalChannelDataSource.deleteAllChannels()
                remoteChannels.data!!.forEach {
                    channelLocalChannelDataSource.saveChannel(it)
                }
            }
        }
    }

    override suspend fun getChannel(channelId: String, forceUpdate: Boolean): Resource<Channel> {
        if (forceUpdate) {
            updateChannelFromDataSource(channelId)
        }

        return channelLocalChannelDataSource.getChannel(channelId)
    }

    /**
     * Unlike the list refresh, any result other than Success is ignored without error, nothing is
     * deleted, and getChannel returns whatever was already cached.
     */
    private suspend fun updateChannelFromDataSource(channelId: String) {
        val remoteChannel = channelRemoteDataSource.getChannel(channelId)

        if (remoteChannel is Resource.Success) {
            channelLocalChannelDataSource.saveChannel(remoteChannel.data!!)
        }
    }

    override fun getChannelStream(channelId: String): Flow<Resource<Channel>> {
        return channelLocalChannelDataSource.getChannelStream(channelId)
    }

    override suspend fun saveChannel(channel: Channel) {
        // coroutineScope returns only after both launches finish. If either one throws, the other
        // is cancelled and the exception reaches the caller. deleteChannel and deleteAllChannels
        // work the same way.
        coroutineScope {
            launch { channelRemoteDataSource.saveChannel(channel) }
            launch { channelLocalChannelDataSource.saveChannel(channel) }
        }
    }

    override suspend fun deleteChannel(channel: Channel) {
        coroutineScope {
            launch { channelRemoteDataSource.deleteChannel(channel) }
            launch { channelLocalChannelDataSource.deleteChannel(channel) }
        }
    }

    override suspend fun deleteAllChannels() {
        coroutineScope {
            launch { channelRemoteDataSource.deleteAllChannels() }
            launch { channelLocalChannelDataSource.deleteAllChannels() }
        }
    }

    override suspend fun getMessagesStream(
        channel: String,
        date: Date
    ): Flow<Resource<List<Message>>> {
        return messageLocalMessageDataSource.getMessages(channel, date)
    }

    override suspend fun addMessage(message: Message) {
        coroutineScope {
           messageLocalMessageDataSource.addMessage(message)
        }
    }

    override suspend fun getContactsByParticipants(ids: List<String>): Flow<Resource<List<Contact>>> {
        return localContactDataSource.getContactsByParticipantIds(ids)
    }

    override suspend fun sendMessage(
        channel: String,
        message: Message,
        currentUserId: String,
        authToken: String
    ): Resource<ReceiveMessageDto> {

        // An empty user id returns Error before any request is built, so nothing is sent.
        if (currentUserId.isEmpty()) {
            return Resource.Error("You need to be authenticated")
        }
        // For channel "abc" and user "u1" this gives "group:abc#u1", which is passed as the
        // Sender's channelId rather than the bare channel.
        val sender = "group:$channel#$currentUserId";
        Log.d("Messaging", "sender channel $sender")
        val messageToSend = Sender(
            channelId = sender,
            user = currentUserId,
            client = "",
            message = message
        );
        val request: SenderMessageDto = messageToSend.toDto();
        Log.d("Messaging", "sender request ${request.toString()}")
        return messagingDataSource.sendMessage(request, authToken)
    }
}
