/*
 * Declares the Room database that holds channels, messages, contacts and users, and gives callers
 * one DAO for each of them. It also defines how older schemas are upgraded. Versions 3 to 14 are
 * upgraded by Room-generated auto-migrations, and the 3→6 step is told about a table rename. The
 * 1→3 step is a hand-written Migration in the companion object, which Room applies only if it is
 * passed to the database builder. The listed converters let Room store entity fields that SQLite
 * cannot hold directly.
 */
package net.zensario.consumer.data.source.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RenameTable
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.zensario.consumer.domain.model.Channel
import net.zensario.consumer.domain.model.Contact
import net.zensario.consumer.domain.model.Message
import net.zensario.consumer.domain.model.User
import net.zensario.consumer.domain.model.converters.AttachmentsConverter
import net.zensario.consumer.domain.model.converters.DateTypeConverter
import net.zensario.consumer.domain.model.converters.LastReadConverter
import net.zensario.consumer.domain.model.converters.MessageTypeConverter
import net.zensario.consumer.domain.model.converters.ParticipantListConverter
import net.zensario.consumer.domain.model.converters.TombstoneConverter

/**
 * With exportSchema on, Room builds each auto-migration by comparing the exported schema files, so
 * a schema file must exist for every version named as a from or to value. The steps 3→6, 6→7 and
 * so on up to 13→14 form an unbroken chain, so a database at 3 or later is upgraded one step at a
 * time until it reaches 14.
 */
@Database(
    entities = [Channel::class, Message::class, Contact::class, User::class],
    version = 14,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 3, to = 6, spec = SocialAppDatabase.InternalAutoMigration::class),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14)
    ]
)
/**
 * Converters declared at database level apply to every entity and DAO, so any field of a type they
 * handle is converted on both read and write.
 */
@TypeConverters(
    TombstoneConverter::class,
    ParticipantListConverter::class,
    LastReadConverter::class,
    MessageTypeConverter::class,
    AttachmentsConverter::class,
    DateTypeConverter::class
)
/**
 * Room generates the concrete subclass and the body of each abstract DAO getter below, so DAOs are
 * obtained only through these methods.
 */
abstract class SocialAppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun channelDao(): ChannelDao
    abstract fun messageDao(): MessageDao
    abstract fun contactDao(): ContactDao

    /**
     * Tells the 3→6 auto-migration that channel_message became messages, so its rows are kept
     * rather than treated as one dropped table and one new table.
     */
    @RenameTable(fromTableName = "channel_message", toTableName = "messages")
    class InternalAutoMigration : AutoMigrationSpec

    /**
     * Manual migrations live here so the database builder can register them next to the declared
     * auto-migrations.
     */
    companion object {
        /**
         * Covers 1 to 3 in one step, so Room uses it for a version-1 database instead of looking
         * for separate 1→2 and 2→3 migrations.
         */
        val MIGRATION_1_3 = object : Migration(1, 3) {
            // SQLite cannot add NOT NULL to an existing column, so channels is rebuilt. A copy is
            // created with tombstones NOT NULL, the rows are copied with IFNULL turning null
            // tombstones into the column default, the old table is dropped and the copy is
            // renamed. The copy must finish before the drop, or the rows are lost.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create new table with all columns and a non-null 'tombstones' column
                database.execSQL("""
            CREATE TABLE channels_new (
                id TEXT NOT NULL,
                title TEXT NOT NULL,
                description TEXT,
                display_picture TEXT,
                participants TEXT,
                last_reads TEXT,
                is_pinned INTEGER,
                is_deleted INTEGER,
                vanity_url TEXT,
                invite_secret TEXT,
                tombstones TEXT NOT NULL DEFAULT '',
                price REAL,
                is_paid INTEGER,
                mute_expired_at INTEGER,
                ninja_expired_at INTEGER,
                updated_at INTEGER,
                created_at INTEGER,
                local_display_picture TEXT,
                PRIMARY KEY(id)
            )
        """.trimIndent())

                // Copy data from old table to new table, setting tombstones default if null
                database.execSQL("""
            INSERT INTO channels_new (id, title, description, display_picture, participants, last_reads, is_pinned, is_deleted, vanity_url, invite_secret, tombstones, price, is_paid, mute_expired_at, ninja_expired_at, updated_at, created_at, local_display_picture)
            SELECT id, title, description, display_picture, participants, last_reads, is_pinned, is_deleted, vanity_url, invite_secret, IFNULL(tombstones, ''), price, is_paid, mute_expired_at, ninja_expired_at, updated_at, created_at, local_display_picture
            FROM channels
        """.trimIndent())

                // Drop old table
                database.execSQL("DROP TABLE channels")

                // Rename new table to channels
                database.execSQL("ALTER TABLE channels_new RENAME TO channels")
            }
        }
    }
}
