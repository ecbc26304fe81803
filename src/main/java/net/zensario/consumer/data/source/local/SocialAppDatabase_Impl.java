/*
 * Backs a Room database at schema version 14 holding channels, messages, contacts, users and a
 * contact-user link table. createOpenHelper hands Room an open-helper callback that creates the
 * tables on a fresh file, drops them on a destructive reset, switches on foreign keys on each
 * open, and compares the file's tables against the expected layout after creation or migration.
 * getAutoMigrations supplies the upgrade chain from version 3, createInvalidationTracker lists the
 * tables whose writes are tracked, and clearAllTables empties every table in one transaction. The
 * four DAO getters each build their implementation lazily, once per database object, under a lock
 * on this instance.
 */
package net.zensario.consumer.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialAppDatabase_Impl extends SocialAppDatabase {
  // Cached DAO, volatile so that a thread reading it outside the lock in userDao sees either null
  // or a fully built instance; the three fields below follow the same rule for their getters.
  private volatile UserDao _userDao;

  private volatile ChannelDao _channelDao;

  private volatile MessageDao _messageDao;

  private volatile ContactDao _contactDao;

  // Room calls this while setting up the database, using the builder's configuration. The callback
  // built here decides, when the file is first opened, whether to create the tables, migrate them
  // or only validate them.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 14 given to the delegate is the schema version recorded in the file; a file at a lower
    // version goes through the steps from getAutoMigrations before onValidateSchema runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      // Besides new files, this also runs right after dropAllTables on a destructive reset; IF NOT
      // EXISTS lets it run over tables that already exist without failing.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // A new database starts directly at version 14; the migrations only run for older files.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `display_picture` TEXT, `participants` TEXT, `last_reads` TEXT, `is_pinned` INTEGER, `is_deleted` INTEGER, `vanity_url` TEXT, `invite_secret` TEXT, `deadline` INTEGER, `tombstones` TEXT, `price` REAL, `payment_plan_id` TEXT, `members` TEXT, `is_paid` INTEGER DEFAULT 0, `mute_expired_at` INTEGER, `muted` INTEGER DEFAULT 0, `archived` INTEGER DEFAULT 0, `ninja_expired_at` INTEGER, `updated_at` INTEGER, `created_at` INTEGER, `local_display_picture` TEXT, PRIMARY KEY(`id`))");
        // The key is ordered (timeStamp, id), so uniqueness is per pair and two rows may share an
        // id if their timestamps differ; channel must name an existing channels.id once foreign
        // keys are enforced.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `channel` TEXT NOT NULL, `content` TEXT, `attachments` TEXT, `reactions` TEXT, `metadata` TEXT, `side_thought` TEXT, `from` TEXT, `read` INTEGER DEFAULT 0, `replyOf` TEXT, `type` TEXT NOT NULL, `forwarded` INTEGER DEFAULT NULL, `starred` INTEGER NOT NULL DEFAULT 0, `timeStamp` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT 0, `deleted_by` TEXT DEFAULT NULL, `deleted_at` INTEGER DEFAULT NULL, `deleted_for_everyone` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`timeStamp`, `id`), FOREIGN KEY(`channel`) REFERENCES `channels`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Keyed by (phone_number, id), the same order given as positions 1 and 2 to these columns
        // in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `full_name` TEXT NOT NULL, `local_name` TEXT NOT NULL, `country_code` TEXT, `profile_picture` TEXT NOT NULL, `local_display_picture` TEXT, `about` TEXT NOT NULL, `verified` INTEGER NOT NULL DEFAULT 0, `blocked` INTEGER NOT NULL DEFAULT 0, `international_number` TEXT NOT NULL DEFAULT '', `synced` INTEGER, PRIMARY KEY(`phone_number`, `id`))");
        // Only display_picture, the two customer ids, email_address and local_display_path may be
        // NULL; every other column is NOT NULL, and push_token is the one text column among those
        // that has no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uuid` TEXT NOT NULL, `full_name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `display_picture` TEXT, `about` TEXT NOT NULL DEFAULT 'Hey am Social', `is_verified` INTEGER NOT NULL DEFAULT 0, `push_token` TEXT NOT NULL, `stripe_customer_id` TEXT, `square_customer_id` TEXT, `metadata` TEXT NOT NULL DEFAULT '', `is_active` INTEGER NOT NULL DEFAULT 0, `email_address` TEXT, `local_display_path` TEXT, PRIMARY KEY(`uuid`))");
        // The pair (contactId, userId) is the whole key, so each contact-user link is stored at
        // most once and inserting the same pair again conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_user_cross_ref` (`contactId` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`contactId`, `userId`))");
        // Room keeps the schema identity in this table; dropAllTables does not drop it and
        // clearAllTables does not empty it, so the stored hash survives both.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is fixed and INSERT OR REPLACE overwrites it each time; the stored hash equals
        // the first hash passed to RoomOpenHelper at the end of this delegate, and a mismatch
        // between the two fails the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35e6566630f2cd7db74fc610ccc3f861')");
      }

      // Used on a destructive reset, when Room finds no migration path and the builder allows
      // falling back; createAllTables then rebuilds the tables.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `channels`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `contact_user_cross_ref`");
        // mCallbacks holds the callbacks registered on the builder and may be null when none were,
        // hence the check; they are told only after every table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once for a new file, after createAllTables; files that were upgraded skip it and
      // reach only onOpen.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before change tracking and user callbacks run, so any query
        // they start uses this same database.
        mDatabase = db;
        // messages.channel references channels.id, so foreign keys are enforced on every open.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before the user onOpen callbacks get it.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes FTS content-sync triggers so the steps can
      // alter tables; since no table here is an FTS table, onPostMigrate has nothing to restore.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Each TableInfo.Column is (name, type, NOT NULL flag, primary-key position, default text,
      // origin); position 0 means the column is outside the key, and 1 and 2 give the order within
      // a composite key.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each table as created above is compared with what the file holds, after creation or
        // after the migrations ran; a difference fails the open.
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(23);
        // The capacity 23 is the column count of channels; a column added to the CREATE statement
        // must also be added here, or validation fails on every open.
        _columnsChannels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("display_picture", new TableInfo.Column("display_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("last_reads", new TableInfo.Column("last_reads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("is_pinned", new TableInfo.Column("is_pinned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("vanity_url", new TableInfo.Column("vanity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("invite_secret", new TableInfo.Column("invite_secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("deadline", new TableInfo.Column("deadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("tombstones", new TableInfo.Column("tombstones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("payment_plan_id", new TableInfo.Column("payment_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_paid, muted and archived carry the default "0" to match DEFAULT 0 in the CREATE
        // statement; no other channel column has a default.
        _columnsChannels.put("is_paid", new TableInfo.Column("is_paid", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("mute_expired_at", new TableInfo.Column("mute_expired_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("muted", new TableInfo.Column("muted", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("archived", new TableInfo.Column("archived", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("ninja_expired_at", new TableInfo.Column("ninja_expired_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("local_display_picture", new TableInfo.Column("local_display_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // channels declares no foreign keys or indices, so the file's table must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        // Reads the actual columns, foreign keys and indices of the table from the open file.
        final TableInfo _existingChannels = TableInfo.read(db, "channels");
        // Tables are checked in order and the first mismatch returns at once, so a failure names
        // only that table, printing both layouts for comparison.
        if (!_infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "channels(net.zensario.consumer.domain.model.Channel).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // 18 columns; messages is checked the same way as channels, plus one foreign key.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(18);
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("side_thought", new TableInfo.Column("side_thought", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("read", new TableInfo.Column("read", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("replyOf", new TableInfo.Column("replyOf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The defaults for forwarded, deleted_by and deleted_at are the text NULL, spelled as
        // DEFAULT NULL is in the CREATE statement, which differs from having no default at all as
        // content does.
        _columnsMessages.put("forwarded", new TableInfo.Column("forwarded", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // timeStamp at position 1 and id at position 2 mirror PRIMARY KEY(`timeStamp`, `id`).
        _columnsMessages.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("deleted_by", new TableInfo.Column("deleted_by", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("deleted_for_everyone", new TableInfo.Column("deleted_for_everyone", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(1);
        // The only foreign key: messages.channel to channels.id, NO ACTION on update and delete,
        // so while foreign keys are on, deleting a channel that still has messages fails.
        _foreignKeysMessages.add(new TableInfo.ForeignKey("channels", "NO ACTION", "NO ACTION", Arrays.asList("channel"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(net.zensario.consumer.domain.model.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Contacts: 12 columns, keyed by phone_number (position 1) then id (position 2).
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(12);
        _columnsContacts.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("local_name", new TableInfo.Column("local_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("local_display_picture", new TableInfo.Column("local_display_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The expected default keeps its SQL quotes, matching the quoted DEFAULT in the CREATE
        // statement.
        _columnsContacts.put("international_number", new TableInfo.Column("international_number", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(db, "contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(net.zensario.consumer.domain.model.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // Users: 13 columns with uuid as the sole key; four columns carry defaults.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(13);
        _columnsUsers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("display_picture", new TableInfo.Column("display_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // String defaults keep their SQL quotes, here and for metadata below, because they are
        // compared with the DEFAULT text as written.
        _columnsUsers.put("about", new TableInfo.Column("about", "TEXT", true, 0, "'Hey am Social'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("push_token", new TableInfo.Column("push_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("stripe_customer_id", new TableInfo.Column("stripe_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("square_customer_id", new TableInfo.Column("square_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("local_display_path", new TableInfo.Column("local_display_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(net.zensario.consumer.domain.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // The link table has two key columns and no foreign keys or indices; unlike the four
        // tables above, its failure message names no entity class.
        final HashMap<String, TableInfo.Column> _columnsContactUserCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsContactUserCrossRef.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactUserCrossRef.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactUserCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactUserCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactUserCrossRef = new TableInfo("contact_user_cross_ref", _columnsContactUserCrossRef, _foreignKeysContactUserCrossRef, _indicesContactUserCrossRef);
        final TableInfo _existingContactUserCrossRef = TableInfo.read(db, "contact_user_cross_ref");
        if (!_infoContactUserCrossRef.equals(_existingContactUserCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_user_cross_ref.\n"
                  + " Expected:\n" + _infoContactUserCrossRef + "\n"
                  + " Found:\n" + _existingContactUserCrossRef);
        }
        // Reached only when all five tables match, which lets the open go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35e6566630f2cd7db74fc610ccc3f861", "7b53a56098ad896dcc49d7cd98893410");
    // Builds the low-level configuration from the builder's context and file name with the
    // callback above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so the SQLite implementation behind the helper is chosen
    // there rather than here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // A write to any of these tables re-runs the Flow queries observing it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No shadow tables or views exist, so both maps are empty; the five names that follow must
    // cover every table that tracked queries read.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channels","messages","contacts","users","contact_user_cross_ref");
  }

  // Empties every table while keeping the tables themselves and room_master_table. It must not run
  // on the main thread: assertNotMainThread throws there unless the builder allowed main-thread
  // queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, so the deletes below may run in any order; by
      // commit both messages and channels are empty, leaving nothing to violate.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `contact_user_cross_ref`");
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not; the full checkpoint copies
      // the write-ahead log into the main file, and the cursor is closed at once because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within an outer transaction that is still open; otherwise it rebuilds the file to give
      // back the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so that Room can
  // check during setup that the builder supplied each of them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // InternalAutoMigration is not a provided spec: the 3→6 migration creates its own instance,
    // so the builder need not supply one.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Room chains these steps by version: a version-12 file goes 12→13→14, and a version-3 file runs
  // all nine, 3→6 and then one version at a time. No step starts at 1, 2, 4 or 5, so this list
  // gives no path from those versions.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_3_6_Impl());
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_10_11_Impl());
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_11_12_Impl());
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_12_13_Impl());
    _autoMigrations.add(new SocialAppDatabase_AutoMigration_13_14_Impl());
    return _autoMigrations;
  }

  // Double-checked creation: the unlocked read returns the cached DAO without locking, and the
  // second null check inside the lock stops two threads that both saw null from each building an
  // instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // The lock is the same database object used by the other three getters, so building one DAO
  // briefly holds up the first creation of the others.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }
}
