/*
 * Calls DataSourceModule's provider functions directly, without the dependency graph, against the
 * shared node backend stub. It covers the remote channel list and lookups, a backend that cannot
 * be reached, the messaging call's headers and its 401, a socket send, and the sender channel
 * DefaultSocialRepository builds. Each helper calls provideRetrofit anew, and the down case relies
 * on a base URL set during a test being used by the next client built. The stub records what it
 * receives, which the tests read back.
 */
package net.zensario.consumer.di

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import net.zensario.consumer.data.source.ChannelDataSource
import net.zensario.consumer.data.source.ContactDataSource
import net.zensario.consumer.data.source.DefaultSocialRepository
import net.zensario.consumer.data.source.MessageDataSource
import net.zensario.consumer.data.source.UserDataSource
import net.zensario.consumer.data.source.remote.dto.SenderMessageDto
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.services.SocketHandler
import net.zensario.consumer.sharedBackend
import net.zensario.coreutil.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The providers' REST and socket clients against the stand-in backend (stubs/backend). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataSourceModuleTest {
    private val stub = sharedBackend
    /**
     * A short name for the provider object.
     */
    private val m = DataSourceModule
    private val message = Message("m1", "c1", "hi", null, null, null, null, "u1", null, null, "text",
        null, false, 0L, false, null, null, false)

    @Before
    fun pointAtStub() {
        // Empties the stub's records, so index 0 of "sends" is this test's request.
        stub.pointAppAtIt()
    }

    /**
     * Builds Retrofit, then the client, then the data source, each from its provider.
     */
    private fun channels() = m.provideRemoteChannelDataSource(m.provideRemoteChannelClient(m.provideRetrofit()))
    private fun messaging() = m.provideMessagingDataSource(m.provideRemoteMessagingClient(m.provideRetrofit()))

    @Test
    fun remoteChannelsListGetAndUnknownIdIsError() = runBlocking {
        // Seeds a channel through the stub's own REST endpoint.
        stub.http("POST", "channels", """{"uuid":"c1","title":"General"}""")
        val source = channels()
        assertEquals(listOf("c1"), source.getChannels().data!!.map { it.id })
        assertEquals("General", source.getChannel("c1").data!!.title)
        // An id the stub does not know comes back as an Error, not an exception.
        assertTrue(source.getChannel("nope") is Resource.Error)
    }

    @Test
    fun remoteChannelsServerDownIsError() = runBlocking {
        // Nothing listens on port 1, so the call fails to connect and getChannels turns that into
        // an Error.
        System.setProperty(DataSourceModule.BASE_URL_SETTING, "http://127.0.0.1:1/")
        assertTrue(channels().getChannels() is Resource.Error)
    }

    @Test
    fun messagingSendsBothHeadersAndReturnsServerMessageAnd401IsError() = runBlocking {
        val dto = SenderMessageDto("", "", "", "u1", "c1", mapOf("content" to "hello"), "k1")
        // The returned message is "hello", the content that was sent.
        assertEquals("hello", messaging().sendMessage(dto, "Bearer t").data!!.message)
        val sent = stub.received().getAsJsonArray("sends")[0].asJsonObject
        // The stub records both headers: the token exactly as passed, and an apiKey header the
        // client adds.
        assertEquals("Bearer t", sent["authorization"].asString)
        assertEquals("YOUR_API_KEY", sent["apiKey"].asString)
        // An empty token is refused by the stub, and the data source returns that as an Error.
        assertTrue(messaging().sendMessage(dto, "") is Resource.Error)
    }

    @Test
    fun socketSendReachesStubAsChannelSendMessage() = runBlocking {
        val handler = SocketHandler(m.provideSocket())
        handler.connect()
        // Waits until the stub has seen the connection; sending before that could emit before the
        // socket is connected.
        stub.awaitReceived { it["connections"].asInt == 1 }
        handler.sendMessage(message)
        val payload = stub.awaitReceived { it.getAsJsonArray("socket").size() == 1 }
            .getAsJsonArray("socket")[0].asJsonObject
        // Disconnects before the asserts, so a failed assert does not leave the socket open.
        handler.disconnect()
        assertEquals("c1", payload["channel_uuid"].asString)
        assertEquals("hi", payload["message"].asJsonObject["content"].asString)
    }

    @Test
    fun repositorySendMessageUsesGroupSenderChannel() = runBlocking {
        // Only messaging is real; every other source is a proxy that throws on any call, so
        // sendMessage may touch nothing else.
        val repository = DefaultSocialRepository(unused<ChannelDataSource>(), unused(),
            unused<MessageDataSource>(), messaging(), unused<ContactDataSource>(), unused<UserDataSource>())
        assertEquals("hi", repository.sendMessage("c1", message, "u1", "t").data!!.message)
        val body = stub.received().getAsJsonArray("sends")[0].asJsonObject["body"].asJsonObject
        // The sender channel is built from channel id and user id: "c1" and "u1" give
        // "group:c1#u1".
        assertEquals("group:c1#u1", body["channel"].asString)
    }

    /**
     * A dynamic proxy of T whose every method, equals and toString included, throws
     * UnsupportedOperationException.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader,
        arrayOf(T::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as T
}
