/*
 * Runs the local data sources over an in-memory Room SocialAppDatabase in Robolectric: channels
 * saved, streamed, read and deleted; messages filtered by channel and start date; contacts found
 * through the contact–user cross-reference; a stored user read back, or an error when none is
 * stored; and the 1-to-3 migration applied to a hand-made version-1 channels table. Rows the
 * sources cannot write themselves, cross-references and users, go in as raw SQL through the open
 * helper. JUnit makes a new instance for each test, so each test gets its own database, closed
 * after it.
 */
package net.zensario.consumer.data.source.local

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.test.runTest
import net.zensario.consumer.data.source.local.repository.LocalChannelDataSource
import net.zensario.consumer.data.source.local.repository.LocalContactDataSource
import net.zensario.consumer.data.source.local.repository.LocalMessageDataSource
import net.zensario.consumer.data.source.local.repository.LocalUserDataSource
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.Contact
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.model.User
import net.zensario.coreutil.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // The DAOs' blocking methods (addMessage, addContact, getUserInfo) run on the test thread,
    // which is Robolectric's main thread.
    private val db = Room.inMemoryDatabaseBuilder(context, SocialAppDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Closes this test's in-memory database, which drops its data.
     */
    @After
    fun close() = db.close()

    /**
     * Fixed values, including the date and an empty tombstones, so two calls with one id give
     * equal channels and a stored channel compares equal to a new one.
     */
    private fun channel(id: String) = Channel(
        id, "Title $id", null, null, null, null, isDeleted = null, vanityUrl = null, inviteSecret = null,
        deadline = null, tombstones = "", price = null, paymentPlanId = null, members = null,
        mutedExpiredAt = Date(1_700_000_000_000), ninjaExpiredAt = null, updatedAt = null, createdAt = null,
        localDisplayPicture = null
    )

    /**
     * Only id, channel and timestamp vary, so a message read back equals one built again with the
     * same arguments.
     */
    private fun message(id: String, channel: String, at: Long) = Message(
        id, channel, "hi", null, null, null, null, "u1", true, null, "text", null, timestamp = at,
        isDeleted = false, deletedBy = null, deletedAt = null, deletedForEveryone = false
    )

    /**
     * The phone number is "+1555" followed by the id, so each contact differs in id, phone and
     * name.
     */
    private fun contact(id: String) =
        Contact(id, "+1555$id", "Name $id", "", null, "", null, "", false, false, "", null)

    @Test
    fun savedChannelsAreReadAndStreamed() = runTest {
        val source = LocalChannelDataSource(db.channelDao())
        // produceIn turns the stream into a channel in the test's scope: the first receive is the
        // initial empty list, the next the list after the save.
        val ids = source.getChannelsStream().map { r -> r.data!!.map { it.id } }.produceIn(this)
        assertEquals(emptyList<String>(), ids.receive())
        source.saveChannel(channel("a"))
        assertEquals(listOf("a"), ids.receive())
        // The producer must be cancelled, or runTest would wait on its still-running coroutine.
        ids.cancel()
        assertEquals(channel("a"), source.getChannel("a").data)
        // The one-shot read and the stream's first value both give a channel equal to the saved
        // one.
        assertEquals(channel("a"), source.getChannelStream("a").first().data)
    }

    @Test
    fun channelsAreDeletedOneByOneAndAll() = runTest {
        val source = LocalChannelDataSource(db.channelDao())
        listOf("a", "b", "c").forEach { source.saveChannel(channel(it)) }
        // Deleting by an equal, newly built channel removes the stored "a"; "b" and "c" stay, in
        // that order.
        source.deleteChannel(channel("a"))
        assertEquals(listOf("b", "c"), source.getChannels().data!!.map { it.id })
        source.deleteAllChannels()
        assertEquals(emptyList<Channel>(), source.getChannels().data)
    }

    @Test
    fun missingChannelIsResourceNotFound() = runTest {
        // An unknown id is not an exception but an Error with the message "Resource not found".
        val result = LocalChannelDataSource(db.channelDao()).getChannel("none")
        assertTrue(result is Resource.Error)
        assertEquals("Resource not found", result.message)
    }

    @Test
    fun messagesComeFromTheirChannelFromTheDateOnOldestFirst() = runTest {
        val channels = LocalChannelDataSource(db.channelDao())
        channels.saveChannel(channel("a"))
        channels.saveChannel(channel("b"))
        val source = LocalMessageDataSource(db.messageDao())
        // Inserted out of time order, with one message in another channel, so the query has to
        // filter and sort.
        source.addMessage(message("m2", "a", 200))
        source.addMessage(message("m1", "a", 100))
        source.addMessage(message("m3", "b", 300))
        // From Date(150) only m2 (200) qualifies: m1 (100) is earlier and m3 belongs to channel
        // "b".
        assertEquals(listOf(message("m2", "a", 200)), source.getMessages("a", Date(150)).first().data)
        // A null date is the whole history.
        assertEquals(listOf("m1", "m2"), db.messageDao().getChannelMessages("a", null).first().map { it.id })
    }

    @Test
    fun contactsAreFoundByParticipantIdsThroughTheCrossRef() = runTest {
        val source = LocalContactDataSource(db.contactDao())
        source.addContact(contact("c1"))
        source.addContact(contact("c2"))
        // Links contact c1 to user u1; getContactsByParticipantIds finds contacts only through
        // such rows.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO contact_user_cross_ref (contactId, userId) VALUES (?, ?)", arrayOf("c1", "u1")
        )
        assertEquals(listOf(contact("c1")), source.getContactsByParticipantIds(listOf("u1")).first().data)
        // u2 has no link, so the result is an empty list rather than an error.
        assertEquals(emptyList<Contact>(), source.getContactsByParticipantIds(listOf("u2")).first().data)
    }

    @Test
    fun storedUserIsReadBack() = runTest {
        // Only four columns are given; the other fields of expected are what the row reads back as
        // for the columns left out.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO users (uuid, full_name, phone_number, push_token) VALUES (?, ?, ?, ?)",
            arrayOf("u1", "Ann", "+1555", "token")
        )
        val expected = User("u1", "Ann", "+1555", null, "Hey am Social", false, "token", null, null, "", false, null, null)
        assertEquals(expected, LocalUserDataSource(db.userDao()).getUserInfo())
    }

    @Test
    fun emptyUsersTableFailsAsANonNullQuery() = runTest {
        // With no row the DAO's non-null query result fails with IllegalStateException instead of
        // returning null.
        val error = runCatching { LocalUserDataSource(db.userDao()).getUserInfo() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
    }

    @Test
    fun migration1To3KeepsChannelRowsAndFillsNullTombstones() {
        // A bare open helper at version 1 with no name, so the database is in memory and Room
        // plays no part.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // The version-1 channels table, laid out by hand as the migration expects to
                    // find it.
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE channels (id TEXT NOT NULL, title TEXT NOT NULL, description TEXT, " +
                            "display_picture TEXT, participants TEXT, last_reads TEXT, is_pinned INTEGER, " +
                            "is_deleted INTEGER, vanity_url TEXT, invite_secret TEXT, tombstones TEXT, price REAL, " +
                            "is_paid INTEGER, mute_expired_at INTEGER, ninja_expired_at INTEGER, updated_at INTEGER, " +
                            "created_at INTEGER, local_display_picture TEXT, PRIMARY KEY(id))"
                    )

                    // Left empty: the migration under test is called directly below.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )
        val v1 = helper.writableDatabase
        // A row with a null tombstones, the case the migration has to fill.
        v1.execSQL("INSERT INTO channels (id, title, tombstones) VALUES (?, ?, ?)", arrayOf("a", "Title a", null))
        // The migration runs on the version-1 database; afterwards the row is still there and its
        // null tombstones reads as "".
        SocialAppDatabase.MIGRATION_1_3.migrate(v1)
        v1.query("SELECT id, title, tombstones FROM channels").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(listOf("a", "Title a", ""), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
        // Closing the helper closes and drops the in-memory database.
        helper.close()
    }
}
