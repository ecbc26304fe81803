/*
 * Tests DefaultSocialRepository against in-memory fakes: one FakeChannelDataSource plays the
 * remote channel source, another the local one, a messaging source records what it is sent, and a
 * single object throws on every message, contact and user call, so any use of those fails the
 * test. The cases cover a forced channel refresh, a failing remote that must leave local data
 * alone, and the user-id check done before a message goes out.
 */
package net.zensario.consumer.data.source

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import net.zensario.consumer.data.source.remote.dto.ReceiveMessageDto
import net.zensario.consumer.data.source.remote.dto.SenderMessageDto
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.Contact
import net.zensario.consumer.domain.model.Message
import net.zensario.coreutil.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In-memory ChannelDataSource: the remote answers [remote] (or fails), the local keeps a list. */
class FakeChannelDataSource(var remote: Resource<List<Channel>>? = null) : ChannelDataSource {
    /**
     * The stored list; getChannels returns a copy, so callers never hold the live list.
     */
    val channels = mutableListOf<Channel>()
    override fun getChannelsStream(): Flow<Resource<List<Channel>>> = throw NotImplementedError()
    /**
     * While remote is null the fake acts as a local store; once set, it answers that fixed
     * Resource whatever the list holds.
     */
    override suspend fun getChannels(): Resource<List<Channel>> = remote ?: Resource.Success(channels.toList())
    override fun getChannelStream(channelId: String): Flow<Resource<Channel>> = throw NotImplementedError()
    /**
     * Fails with the same "Resource not found" message LocalStoreTest expects from the real local
     * source.
     */
    override suspend fun getChannel(channelId: String): Resource<Channel> =
        channels.find { it.id == channelId }?.let { Resource.Success(it) } ?: Resource.Error("Resource not found")
    override suspend fun saveChannel(channel: Channel) { channels.add(channel) }
    /**
     * remove and removeAll match by equality, so a freshly built equal Channel deletes the stored
     * one.
     */
    override suspend fun deleteChannel(channel: Channel) { channels.remove(channel) }
    override suspend fun deleteChannels(channels: List<Channel>) { this.channels.removeAll(channels) }
    override suspend fun deleteAllChannels() { channels.clear() }
}

/**
 * A Channel with only its id and a title built from it set, everything else null or false, so two
 * calls with the same id give equal channels.
 */
fun channel(id: String) = Channel(id, "title $id", null, null, null, null, false, null, null, null, null, null,
    null, null, null, false, null, false, false, null, null, null, null)

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultSocialRepositoryTest {
    private val remote = FakeChannelDataSource()
    private val local = FakeChannelDataSource()
    // Stays null unless the repository reaches the messaging source.
    private var sent: SenderMessageDto? = null
    private val messaging = object : MessagingDataSource {
        override suspend fun sendMessage(message: SenderMessageDto, token: String): Resource<ReceiveMessageDto> {
            sent = message
            return Resource.Success(ReceiveMessageDto("ok"))
        }
    }
    // One object serves as the message, contact and user source, filling three constructor
    // parameters.
    private val unused = object : MessageDataSource, ContactDataSource, UserDataSource {
        override suspend fun addMessage(message: Message) = throw NotImplementedError()
        override suspend fun getMessages(channel: String, date: Date) = throw NotImplementedError()
        override suspend fun getContacts() = throw NotImplementedError()
        override suspend fun getContactByPhone(phoneNumber: String) = throw NotImplementedError()
        override suspend fun getContactById(id: String) = throw NotImplementedError()
        override suspend fun getContactsByParticipantIds(ids: List<String>): Flow<Resource<List<Contact>>> = throw NotImplementedError()
        override suspend fun addContact(contact: Contact) = throw NotImplementedError()
        override suspend fun getUserInfo() = throw NotImplementedError()
    }
    // The two channel sources come first (remote, then local, as named here), then messages,
    // messaging, contacts and user.
    private val repository = DefaultSocialRepository(remote, local, unused, messaging, unused, unused)

    @Test
    fun forcedRefreshReplacesLocalChannelsWithRemoteOnes() = runBlocking {
        local.channels.add(channel("old"))
        remote.remote = Resource.Success(listOf(channel("a"), channel("b")))
        // A forced refresh returns the remote list and also replaces the local one: "old" is gone
        // and "a", "b" are stored in order.
        val result = repository.getChannels(forceUpdate = true)
        assertEquals(listOf("a", "b"), result.data!!.map { it.id })
        assertEquals(listOf("a", "b"), local.channels.map { it.id })
    }

    @Test
    fun remoteErrorReturnsErrorAndKeepsLocalChannels() = runBlocking {
        local.channels.add(channel("old"))
        remote.remote = Resource.Error("down")
        // A remote Error is passed on as the result, and the local list is left untouched.
        assertTrue(repository.getChannels(forceUpdate = true) is Resource.Error)
        assertEquals(listOf("old"), local.channels.map { it.id })
        // Without forceUpdate the read is answered from the local source, which still holds "old".
        assertEquals(listOf("old"), repository.getChannels().data!!.map { it.id })
    }

    @Test
    fun sendMessageNeedsAUserId() = runBlocking {
        val message = Message("m1", "c1", "hi", null, null, null, null, "u1", false, null,
            "chat_message", null, false, 1L, false, null, null, false)
        // An empty user id stops the send before messaging: the result carries the authentication
        // message and sent stays null.
        val result = repository.sendMessage("c1", message, "", "token")
        assertEquals("You need to be authenticated", result.message)
        assertEquals(null, sent)
    }
}
