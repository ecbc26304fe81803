/*
 * Checks the mappers between remote DTOs and domain models: ChannelDto to Channel and back,
 * ParticipantDto both ways, a pushed message's JSON read by Gson into MessageDto and then turned
 * into a Message, and a Sender flattened into the send DTO. It runs as plain JUnit with no Android
 * host. JSON is parsed with Gson just as it arrives, so field names and value forms in the
 * literals matter. Dates use one fixed pattern.
 */
package net.zensario.consumer.data.source

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.zensario.consumer.data.source.remote.dto.ChannelDto
import net.zensario.consumer.data.source.remote.dto.ParticipantDto
import net.zensario.consumer.data.source.remote.dto.messages.MessageDto
import net.zensario.consumer.data.source.remote.dto.messages.toMessage
import net.zensario.consumer.data.source.remote.dto.toDomain
import net.zensario.consumer.domain.model.Member
import net.zensario.consumer.domain.model.MemberRole
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.model.Participant
import net.zensario.consumer.domain.model.ParticipantRole
import net.zensario.consumer.domain.model.Sender
import net.zensario.consumer.domain.model.toDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MappersTest {
    /**
     * The pattern has no zone, so it parses and formats in the JVM's default zone; expected values
     * are built with it too, which keeps the checks independent of that zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
    /**
     * Every field that is set has a distinct value, so a field mapped to the wrong place shows up;
     * dates are small epoch milliseconds such as 5, 6 and 7.
     */
    private val channelDto = ChannelDto(
        id = "c1", title = "Team", description = null, participants = null, displayPicture = "p.png",
        ninjaExpiry = Date(5), price = 2.5, inviteSecret = "s", vanityUrl = "v", isPaid = true,
        mutedExpiredAt = Date(6), deadline = Date(7), openedAt = null,
        members = listOf(Member(MemberRole.Admin, true, "u1", Date(8000))), createdAt = Date(9),
        updatedAt = Date(10), isPinned = true, paymentPlanId = "plan", isDeleted = false,
        lastReads = mapOf("u1" to "m1"), tombstones = null
    )

    @Test
    fun channelDtoToDomainAndBack() {
        val channel = channelDto.toDomain()
        // null description becomes "", null participants becomes the text "null", Date(7) becomes
        // 7L, ninjaExpiry lands in ninjaExpiredAt, and the lastReads map becomes the JSON text
        // {"u1":"m1"}.
        assertEquals("", channel.description)
        assertEquals("null", channel.participants)
        assertEquals(7L, channel.deadline)
        assertEquals("s", channel.inviteSecret)
        assertEquals(Date(5), channel.ninjaExpiredAt)
        assertEquals("""{"u1":"m1"}""", channel.lastReads)
        assertEquals(true, channel.isPinned)

        // Mapping back restores members, lastReads and the three dates, turns participants "null"
        // into null, and turns null members into an empty list.
        val back = channel.toDto()
        assertEquals(channelDto.members, back.members)
        assertEquals(channelDto.lastReads, back.lastReads)
        assertEquals(Date(7), back.deadline)
        assertEquals(Date(5), back.ninjaExpiry)
        assertEquals(Date(6), back.mutedExpiredAt)
        assertNull(back.participants)
        assertEquals(emptyList<Member>(), channel.copy(members = null).toDto().members)
    }

    @Test
    fun participantMapsBothWays() {
        val participant = ParticipantDto("u1", ParticipantRole.ADMIN).toDomain()
        assertEquals(Participant("u1", ParticipantRole.ADMIN), participant)
        assertEquals(ParticipantDto("u1", ParticipantRole.ADMIN), participant.toDto())
        // A role given as "5" in JSON reads as MODERATOR.
        assertEquals(ParticipantRole.MODERATOR, Gson().fromJson("""{"id":"u","role":"5"}""", ParticipantDto::class.java).role)
    }

    /**
     * The timestamp is spliced in raw, so callers pass it with its quotes, as a JSON string.
     */
    private fun pushedMessage(timestamp: String) = Gson().fromJson(
        """{"id":"m1","content":"hi","channel_uuid":"c1","attachments":null,"reactions":[],
           "message_type":"chat_message","timestamp":$timestamp,"metadata":{"status":1},
           "from":"u2","isDeleted":null,"deleteForEveryone":true,"updated_at":"5"}""",
        MessageDto::class.java
    ).toMessage()

    @Test
    fun pushedMessageJsonBecomesMessageWithEitherTimestampForm() {
        // A timestamp of epoch-millisecond digits is taken as is: "1700000000000" gives
        // 1700000000000L.
        val message = pushedMessage("\"1700000000000\"")
        assertEquals("c1", message.channel)
        assertEquals("chat_message", message.type)
        assertEquals(1700000000000L, message.timestamp)
        assertNull(message.attachments)
        // reactions stays the JSON text "[]", read defaults to false, a null isDeleted becomes
        // false, and deleteForEveryone carries over as deletedForEveryone.
        assertEquals("[]", message.reactions)
        assertEquals(false, message.read)
        assertEquals(false, message.isDeleted)
        assertEquals(true, message.deletedForEveryone)
        // meta holds the metadata as JSON text; Gson reads the number back as a Double, hence
        // toInt.
        assertEquals(1, Gson().fromJson(message.meta, Map::class.java)["status"].let { (it as Double).toInt() })

        // The date form "2024-03-01T10:20:30.400" is parsed with the same pattern, giving the same
        // milliseconds as dateFormat.parse.
        assertEquals(dateFormat.parse("2024-03-01T10:20:30.400")!!.time, pushedMessage("\"2024-03-01T10:20:30.400\"").timestamp)
    }

    @Test
    fun senderToDtoFlattensTheMessage() {
        val message = Message("m1", "c1", "hi", null, null, """{"status":1}""", null, "u1", false, null,
            "chat_message", null, false, 42L, false, null, null, false)
        // Sender takes the sender channel "group:c1#u1", the user "u1", an empty third value and
        // the message.
        val dto = Sender("group:c1#u1", "u1", "", message).toDto()
        assertEquals("group:c1#u1", dto.channelId)
        assertEquals("u1", dto.user)
        assertEquals("hi", dto.data["content"])
        assertEquals("c1", dto.data["channel_uuid"])
        // The timestamp 42 L is sent as text in the date pattern, not as a number.
        assertEquals(dateFormat.format(Date(42)), dto.data["timestamp"])
        assertNull(dto.data["attachments"])
        // attachments is sent as an explicit null, so the key must be present even though its
        // value is null.
        assertEquals(true, dto.data.containsKey("attachments"))
        // Two DTOs from identical input carry different idempotency keys, so a new key is made on
        // each toDto call.
        assertNotEquals(dto.idempotencyKey, Sender("group:c1#u1", "u1", "", message).toDto().idempotencyKey)
    }
}
