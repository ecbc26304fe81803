/*
 * Checks the model's derived properties and its converters without an Android runtime. The two
 * builders fill every constructor slot except the fields under test, so each assertion isolates
 * one rule: display-name fallback, mute state, enum parsing with fallbacks, which message types
 * are inline, timestamp adaptation, and round trips through each converter, including null in and
 * null out.
 */
package net.zensario.consumer.domain.model

import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.io.StringWriter
import java.util.Date
import net.zensario.consumer.domain.model.converters.AttachmentsConverter
import net.zensario.consumer.domain.model.converters.DateTypeConverter
import net.zensario.consumer.domain.model.converters.LastReadConverter
import net.zensario.consumer.domain.model.converters.MemberConverter
import net.zensario.consumer.domain.model.converters.MessageTypeConverter
import net.zensario.consumer.domain.model.converters.MetaConverter
import net.zensario.consumer.domain.model.converters.NullReactionConverter
import net.zensario.consumer.domain.model.converters.ParticipantListConverter
import net.zensario.consumer.domain.model.converters.ReactionsConverter
import net.zensario.consumer.domain.model.converters.SidethoughtConverter
import net.zensario.consumer.domain.model.converters.StatusTypeConverter
import net.zensario.consumer.domain.model.converters.TombstoneConverter
import net.zensario.consumer.domain.model.converters.UserMetadataConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {
    /**
     * The phone is "15551234" and the other slots are blanks or nulls, so name can only come from
     * localName, fullName or the phone.
     */
    private fun contact(fullName: String, localName: String) =
        Contact("1", "15551234", fullName, localName, null, "", null, "", false, false, "", null)

    /**
     * Only the seventeenth and eighteenth arguments vary. The call relies on the Channel
     * constructor's positional order, so inserting a parameter before them shifts what these tests
     * set.
     */
    private fun channel(mutedExpiredAt: Date?, muted: Boolean?) = Channel(
        "c", "t", null, null, null, null, false, null, null, null, null, null, null, null, null,
        false, mutedExpiredAt, muted, false, null, null, null, null
    )

    @Test
    fun contactNamePrefersLocalThenFullThenPhone() {
        assertEquals("Local", contact("Full", "Local").name)
        assertEquals("Full", contact("Full", "").name)
        // With both names empty, the phone is prefixed with "+", giving "+15551234".
        assertEquals("+15551234", contact("", "").name)
    }

    @Test
    fun channelIsMutedByFlagOrByAnExpiryStillAhead() {
        assertTrue(channel(null, true).isMuted)
        // With the flag false, an expiry a minute in the past is not muted, but an expiry a minute
        // ahead is. A null flag with no expiry counts as unmuted.
        assertFalse(channel(Date(System.currentTimeMillis() - 60_000), false).isMuted)
        assertTrue(channel(Date(System.currentTimeMillis() + 60_000), false).isMuted)
        assertFalse(channel(null, null).isMuted)
    }

    @Test
    fun enumsParseKnownValuesAndFallBack() {
        assertEquals(MemberRole.SuperAdmin, MemberRole.fromString("super_admin"))
        // The capitalised "Admin" does not parse to an admin role; it falls back to Member, just
        // as 7 falls back to PENDING below.
        assertEquals(MemberRole.Member, MemberRole.fromString("Admin"))
        assertEquals(Status.READ, Status.parse(2))
        assertEquals(Status.PENDING, Status.parse(7))
    }

    @Test
    fun onlyTheFiveChatTypesAreInline() {
        listOf(MessageType.chat, MessageType.link, MessageType.media, MessageType.gif, MessageType.emoji)
            .forEach { assertTrue(it, MessageType.isInlineChat(it)) }
        assertFalse(MessageType.isInlineChat(MessageType.doc))
        assertFalse(MessageType.isInlineChat(null))
    }

    @Test
    fun timestampAdapterReadsNumbersAndDatesAndWritesDates() {
        val adapter = TimestampTypeAdapter()
        assertEquals(1234L, adapter.read(JsonReader(StringReader("1234"))))
        // A non-numeric string reads as 0 rather than failing, and a JSON null reads as null.
        assertEquals(0L, adapter.read(JsonReader(StringReader("\"abc\""))))
        assertNull(adapter.read(JsonReader(StringReader("null"))))
        val out = StringWriter()
        adapter.write(com.google.gson.stream.JsonWriter(out), 1234L)
        assertEquals(1234L, adapter.read(JsonReader(StringReader(out.toString()))))
        // Writing 1234 emits date text, as the "-" check confirms. Reading it back gives 1234
        // again, so the written form keeps millisecond precision.
        assertTrue(out.toString().contains("-"))
    }

    @Test
    fun listConvertersRoundTripTypedElementsAndKeepNull() {
        val attachments = listOf(Attachment("a", null, 1f, "image/png", null, "http://u"))
        assertEquals(attachments, AttachmentsConverter().run { fromJson(toJson(attachments)) })
        val reactions = listOf(Reaction(":)", "u1", "m1"))
        assertEquals(reactions, ReactionsConverter().run { fromJson(toJson(reactions)) })
        val participants = listOf(Participant("u1", ParticipantRole.NORMAL))
        assertEquals(participants, ParticipantListConverter().run { fromJson(toJson(participants)) })
        val tombstones = listOf(Tombstone("a", "b", 3, Date(1000)))
        // Tombstone and Member results are checked by one field each (blocked, role), not by
        // whole-object equality.
        assertEquals(tombstones[0].blocked, TombstoneConverter().run { fromJson(toJson(tombstones)) }!![0].blocked)
        val members = listOf(Member(MemberRole.Moderator, true, "u1", Date(1000)))
        assertEquals(MemberRole.Moderator, MemberConverter().run { fromJson(toJson(members)) }!![0].role)
        // Each list converter maps null to null in both directions.
        assertNull(AttachmentsConverter().toJson(null))
        assertNull(ReactionsConverter().fromJson(null))
        assertNull(TombstoneConverter().fromJson(null))
        assertNull(MemberConverter().toJson(null))
        assertNull(MemberConverter().fromJson(null))
    }

    @Test
    fun valueConvertersRoundTrip() {
        assertEquals(Date(42), DateTypeConverter().run { toDate(toTimestamp(Date(42))) })
        assertNull(DateTypeConverter().toDate(null))
        // This is the common package's Status, a different type from the model Status parsed
        // above.
        val delivered = net.zensario.consumer.common.Status.DELIVERED
        assertEquals(delivered, StatusTypeConverter().run { toStatus(fromStatus(delivered)) })
        val meta = Meta(1, listOf("u1"), null, "s1")
        assertEquals(meta, MetaConverter().run { fromJson(toJson(meta)) })
        val side = SideThought("s", "t", null)
        assertEquals(side, SidethoughtConverter().run { fromJson(toJson(side)) })
        // Numeric map values come back as Double: the Int 5 written is read as 5.0.
        assertEquals(mapOf("n" to 5.0), NullReactionConverter().run { fromJson(toJson(mapOf("n" to 5))) })
        // LastReadConverter is called the other way round: fromJson takes the JSON text, and
        // toJson's result is compared with the map, where 5 appears as 5.0.
        assertEquals(mapOf("u1" to 5.0), LastReadConverter().run { toJson(fromJson("""{"u1":5}""")) })
        assertEquals("x", MessageTypeConverter().run { fromJson(toJson("x")) })
        val user = UserMetadata("+15551234", "1", "US", "5551234", "US", "+1 555 1234", null)
        assertEquals(user, UserMetadataConverter().run { fromJson(toJson(user)) })
    }
}
