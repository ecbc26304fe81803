/*
 * Stores Channel objects in the 23-column channels table of a Room database and reads them back,
 * for Kotlin callers that suspend or collect a Flow. The constructor prepares three write
 * statements once: insert-or-replace, delete by id, and delete all. Each write runs inside its own
 * transaction through CoroutinesRoom.execute. Reads run SELECT queries and rebuild each row column
 * by column, turning 0/1 integers back into Booleans and epoch values back into Dates. The observe
 * methods return Flows that rerun their query whenever channels changes; the get methods read
 * once.
 */
package net.zensario.consumer.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.zensario.consumer.domain.model.Channel;
import net.zensario.consumer.domain.model.converters.DateTypeConverter;

/**
 * Every operation runs against the single RoomDatabase given to the constructor and reuses the
 * statements prepared there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  // Owns every statement and query used below; all transactions are opened and closed on it.
  private final RoomDatabase __db;

  // Binds all 23 columns of a Channel in the order its INSERT lists them; only addChannel uses it.
  private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;

  // Date columns hold epoch milliseconds, converted by the project's DateTypeConverter.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Shared by deleteChannel for a single channel and deleteChannels for a list.
  private final EntityDeletionOrUpdateAdapter<Channel> __deletionAdapterOfChannel;

  // One reusable DELETE statement; each acquire in deleteAllChannels is matched by a release in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChannels;

  // All three statements are built here. Their SQL is fixed, so each bind method must keep
  // parameter indexes in step with its query's placeholders.
  public ChannelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Channel entity) {
        // Parameters are filled 1 to 23 in the same order as the column list in createQuery. Each
        // nullable field binds NULL when absent, so a missing value is stored as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getDisplayPicture() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayPicture());
        }
        if (entity.getParticipants() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParticipants());
        }
        if (entity.getLastReads() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastReads());
        }
        // Nullable Booleans are stored as integers: true becomes 1, false becomes 0, and null
        // stays NULL, so all three states survive a round trip.
        final Integer _tmp;
        if (entity.isPinned() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isPinned() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (entity.getVanityUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVanityUrl());
        }
        if (entity.getInviteSecret() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getInviteSecret());
        }
        // deadline is already a Long and is stored as it is, without going through the date
        // converter.
        if (entity.getDeadline() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDeadline());
        }
        if (entity.getTombstones() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTombstones());
        }
        // price binds as a floating-point value; a null price stores NULL, not 0.0.
        if (entity.getPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getPrice());
        }
        if (entity.getPaymentPlanId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPaymentPlanId());
        }
        if (entity.getMembers() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMembers());
        }
        final Integer _tmp_2;
        if (entity.isPaid() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isPaid() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_2);
        }
        // The Date is converted first, and a null result from the converter is bound as NULL at
        // index 17.
        final Long _tmp_3 = __dateTypeConverter.toTimestamp(entity.getMutedExpiredAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getMuted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getMuted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getArchived() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getArchived() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_5);
        }
        // ninja_expired_at, updated_at and created_at (indexes 20 to 22) follow the same
        // converter-then-null-check path.
        final Long _tmp_6 = __dateTypeConverter.toTimestamp(entity.getNinjaExpiredAt());
        if (_tmp_6 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_6);
        }
        final Long _tmp_7 = __dateTypeConverter.toTimestamp(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_7);
        }
        final Long _tmp_8 = __dateTypeConverter.toTimestamp(entity.getCreatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_8);
        }
        // This is the last of the 23 parameters. A new Channel column needs its own index here, an
        // entry in createQuery, and a matching read in each query method below.
        if (entity.getLocalDisplayPicture() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLocalDisplayPicture());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a channel whose id already exists replaces that row instead
        // of failing, so addChannel also acts as an update.
        return "INSERT OR REPLACE INTO `channels` (`id`,`title`,`description`,`display_picture`,`participants`,`last_reads`,`is_pinned`,`is_deleted`,`vanity_url`,`invite_secret`,`deadline`,`tombstones`,`price`,`payment_plan_id`,`members`,`is_paid`,`mute_expired_at`,`muted`,`archived`,`ninja_expired_at`,`updated_at`,`created_at`,`local_display_picture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletes match on the primary key only, so the other fields of the given channel are ignored.
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `channels` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Channel entity) {
        // Only the id is bound. A null id binds NULL, and since id = NULL is never true in SQL,
        // such a channel deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in channels is removed.
        final String _query = "DELETE FROM channels";
        return _query;
      }
    };
  }

  @Override
  public Object addChannel(final Channel channel, final Continuation<? super Unit> $completion) {
    // The true flag tells Room this is transactional work. The block still opens its own
    // transaction, so if insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannel.insert(channel);
          // Without this mark, endTransaction would roll the insert back even after it succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always reached, so the transaction is closed on both success and failure.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChannel(final Channel channel, final Continuation<? super Unit> $completion) {
    // Deleting a channel whose id is not in the table changes no rows and still completes
    // normally, because the affected-row count from handle is not checked.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChannel.handle(channel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChannels(final List<Channel> channels,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per list element inside this one transaction, so
          // either every matching row goes or, if a step throws, none do. An empty list commits an
          // empty transaction.
          __deletionAdapterOfChannel.handleMultiple(channels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllChannels(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it returns to its shared slot even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannels.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is discarded; an already empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllChannels.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Channel>> observeAllChannels() {
    // Returns a Flow that emits the whole table as a list and emits again after each write to
    // channels. An empty table emits an empty list rather than failing.
    final String _sql = "SELECT * FROM channels";
    // No placeholders, so zero arguments. The same acquired statement is reused every time the
    // Flow reruns the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means reads are not wrapped in a transaction. The table-name array is what Room
    // watches to decide when to rerun the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels"}, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Each rerun opens a fresh cursor and closes it in finally, even if building a Channel
        // throws partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns them in does not matter, but
          // a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "display_picture");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfLastReads = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reads");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVanityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vanity_url");
          final int _cursorIndexOfInviteSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_secret");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfTombstones = CursorUtil.getColumnIndexOrThrow(_cursor, "tombstones");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPaymentPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfMutedExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "mute_expired_at");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfNinjaExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ninja_expired_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLocalDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_picture");
          // The list is presized to the row count: five rows give capacity five and no regrowth.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          // The query has no ORDER BY, so rows arrive in whatever order SQLite returns them.
          while (_cursor.moveToNext()) {
            final Channel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfDisplayPicture)) {
              _tmpDisplayPicture = null;
            } else {
              _tmpDisplayPicture = _cursor.getString(_cursorIndexOfDisplayPicture);
            }
            final String _tmpParticipants;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmpParticipants = null;
            } else {
              _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
            }
            final String _tmpLastReads;
            if (_cursor.isNull(_cursorIndexOfLastReads)) {
              _tmpLastReads = null;
            } else {
              _tmpLastReads = _cursor.getString(_cursorIndexOfLastReads);
            }
            // Stored flags are read back as Boolean: NULL gives null, 0 gives false, and any other
            // value gives true (1, or even 2).
            final Boolean _tmpIsPinned;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            final String _tmpVanityUrl;
            if (_cursor.isNull(_cursorIndexOfVanityUrl)) {
              _tmpVanityUrl = null;
            } else {
              _tmpVanityUrl = _cursor.getString(_cursorIndexOfVanityUrl);
            }
            final String _tmpInviteSecret;
            if (_cursor.isNull(_cursorIndexOfInviteSecret)) {
              _tmpInviteSecret = null;
            } else {
              _tmpInviteSecret = _cursor.getString(_cursorIndexOfInviteSecret);
            }
            // deadline is read back as a raw Long, mirroring how it was bound.
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final String _tmpTombstones;
            if (_cursor.isNull(_cursorIndexOfTombstones)) {
              _tmpTombstones = null;
            } else {
              _tmpTombstones = _cursor.getString(_cursorIndexOfTombstones);
            }
            // getDouble is called only for non-null cells, so a NULL price stays null instead of
            // becoming 0.0.
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpPaymentPlanId;
            if (_cursor.isNull(_cursorIndexOfPaymentPlanId)) {
              _tmpPaymentPlanId = null;
            } else {
              _tmpPaymentPlanId = _cursor.getString(_cursorIndexOfPaymentPlanId);
            }
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final Boolean _tmpIsPaid;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaid);
            }
            if (_tmp_2 == null) {
              _tmpIsPaid = null;
            } else {
              _tmpIsPaid = _tmp_2 != 0;
            }
            final Date _tmpMutedExpiredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMutedExpiredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfMutedExpiredAt);
            }
            // The nullable Long goes through the same converter used when writing, so the Date
            // round-trips.
            _tmpMutedExpiredAt = __dateTypeConverter.toDate(_tmp_3);
            final Boolean _tmpMuted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMuted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMuted);
            }
            if (_tmp_4 == null) {
              _tmpMuted = null;
            } else {
              _tmpMuted = _tmp_4 != 0;
            }
            final Boolean _tmpArchived;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            }
            if (_tmp_5 == null) {
              _tmpArchived = null;
            } else {
              _tmpArchived = _tmp_5 != 0;
            }
            final Date _tmpNinjaExpiredAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNinjaExpiredAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfNinjaExpiredAt);
            }
            _tmpNinjaExpiredAt = __dateTypeConverter.toDate(_tmp_6);
            final Date _tmpUpdatedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTypeConverter.toDate(_tmp_7);
            final Date _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTypeConverter.toDate(_tmp_8);
            final String _tmpLocalDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfLocalDisplayPicture)) {
              _tmpLocalDisplayPicture = null;
            } else {
              _tmpLocalDisplayPicture = _cursor.getString(_cursorIndexOfLocalDisplayPicture);
            }
            // Arguments follow the same 23-column order as the insert binding. Swapping two
            // arguments of the same type would still compile and quietly mix up fields.
            _item = new Channel(_tmpId,_tmpTitle,_tmpDescription,_tmpDisplayPicture,_tmpParticipants,_tmpLastReads,_tmpIsPinned,_tmpIsDeleted,_tmpVanityUrl,_tmpInviteSecret,_tmpDeadline,_tmpTombstones,_tmpPrice,_tmpPaymentPlanId,_tmpMembers,_tmpIsPaid,_tmpMutedExpiredAt,_tmpMuted,_tmpArchived,_tmpNinjaExpiredAt,_tmpUpdatedAt,_tmpCreatedAt,_tmpLocalDisplayPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired statement lives as long as this Callable and is returned to Room only when
      // the Callable is garbage collected, since the Flow may rerun it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Channel> observeChannel(final String id) {
    // The id is bound once, when the Flow is created; every rerun looks up that same id.
    final String _sql = "SELECT * FROM channels WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and because id = NULL matches no row, every run of this query returns
    // an empty cursor.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"channels"}, new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name-based lookups as in observeAllChannels; all 23 names must exist in the
          // table or the run throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "display_picture");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfLastReads = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reads");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVanityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vanity_url");
          final int _cursorIndexOfInviteSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_secret");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfTombstones = CursorUtil.getColumnIndexOrThrow(_cursor, "tombstones");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPaymentPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfMutedExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "mute_expired_at");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfNinjaExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ninja_expired_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLocalDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_picture");
          final Channel _result;
          // Only the first row is mapped, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfDisplayPicture)) {
              _tmpDisplayPicture = null;
            } else {
              _tmpDisplayPicture = _cursor.getString(_cursorIndexOfDisplayPicture);
            }
            final String _tmpParticipants;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmpParticipants = null;
            } else {
              _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
            }
            final String _tmpLastReads;
            if (_cursor.isNull(_cursorIndexOfLastReads)) {
              _tmpLastReads = null;
            } else {
              _tmpLastReads = _cursor.getString(_cursorIndexOfLastReads);
            }
            // Flags decode with the same rule as the list queries: NULL gives null, 0 gives false,
            // anything else gives true.
            final Boolean _tmpIsPinned;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            final String _tmpVanityUrl;
            if (_cursor.isNull(_cursorIndexOfVanityUrl)) {
              _tmpVanityUrl = null;
            } else {
              _tmpVanityUrl = _cursor.getString(_cursorIndexOfVanityUrl);
            }
            final String _tmpInviteSecret;
            if (_cursor.isNull(_cursorIndexOfInviteSecret)) {
              _tmpInviteSecret = null;
            } else {
              _tmpInviteSecret = _cursor.getString(_cursorIndexOfInviteSecret);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final String _tmpTombstones;
            if (_cursor.isNull(_cursorIndexOfTombstones)) {
              _tmpTombstones = null;
            } else {
              _tmpTombstones = _cursor.getString(_cursorIndexOfTombstones);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpPaymentPlanId;
            if (_cursor.isNull(_cursorIndexOfPaymentPlanId)) {
              _tmpPaymentPlanId = null;
            } else {
              _tmpPaymentPlanId = _cursor.getString(_cursorIndexOfPaymentPlanId);
            }
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final Boolean _tmpIsPaid;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaid);
            }
            if (_tmp_2 == null) {
              _tmpIsPaid = null;
            } else {
              _tmpIsPaid = _tmp_2 != 0;
            }
            final Date _tmpMutedExpiredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMutedExpiredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfMutedExpiredAt);
            }
            // Timestamps pass through the shared converter, just as in the list mapping.
            _tmpMutedExpiredAt = __dateTypeConverter.toDate(_tmp_3);
            final Boolean _tmpMuted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMuted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMuted);
            }
            if (_tmp_4 == null) {
              _tmpMuted = null;
            } else {
              _tmpMuted = _tmp_4 != 0;
            }
            final Boolean _tmpArchived;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            }
            if (_tmp_5 == null) {
              _tmpArchived = null;
            } else {
              _tmpArchived = _tmp_5 != 0;
            }
            final Date _tmpNinjaExpiredAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNinjaExpiredAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfNinjaExpiredAt);
            }
            _tmpNinjaExpiredAt = __dateTypeConverter.toDate(_tmp_6);
            final Date _tmpUpdatedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTypeConverter.toDate(_tmp_7);
            final Date _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTypeConverter.toDate(_tmp_8);
            final String _tmpLocalDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfLocalDisplayPicture)) {
              _tmpLocalDisplayPicture = null;
            } else {
              _tmpLocalDisplayPicture = _cursor.getString(_cursorIndexOfLocalDisplayPicture);
            }
            // Same 23-argument order as the insert binding and the other read paths.
            _result = new Channel(_tmpId,_tmpTitle,_tmpDescription,_tmpDisplayPicture,_tmpParticipants,_tmpLastReads,_tmpIsPinned,_tmpIsDeleted,_tmpVanityUrl,_tmpInviteSecret,_tmpDeadline,_tmpTombstones,_tmpPrice,_tmpPaymentPlanId,_tmpMembers,_tmpIsPaid,_tmpMutedExpiredAt,_tmpMuted,_tmpArchived,_tmpNinjaExpiredAt,_tmpUpdatedAt,_tmpCreatedAt,_tmpLocalDisplayPicture);
          } else {
            // Unlike getChannelById, a missing row is an error here: when the channel is absent,
            // or is deleted while the Flow is collected, the run throws IllegalStateException to
            // the collector.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <net.zensario.consumer.domain.model.Channel>.");
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllChannels(final Continuation<? super List<Channel>> $completion) {
    // One-shot read of the whole table; the call suspends until the full list is built and returns
    // an empty list for an empty table.
    final String _sql = "SELECT * FROM channels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read run once, outside a transaction, and not re-run on later table changes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "display_picture");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfLastReads = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reads");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVanityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vanity_url");
          final int _cursorIndexOfInviteSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_secret");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfTombstones = CursorUtil.getColumnIndexOrThrow(_cursor, "tombstones");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPaymentPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfMutedExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "mute_expired_at");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfNinjaExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ninja_expired_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLocalDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_picture");
          // Capacity comes from the cursor's row count, the same as in the Flow version.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfDisplayPicture)) {
              _tmpDisplayPicture = null;
            } else {
              _tmpDisplayPicture = _cursor.getString(_cursorIndexOfDisplayPicture);
            }
            final String _tmpParticipants;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmpParticipants = null;
            } else {
              _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
            }
            final String _tmpLastReads;
            if (_cursor.isNull(_cursorIndexOfLastReads)) {
              _tmpLastReads = null;
            } else {
              _tmpLastReads = _cursor.getString(_cursorIndexOfLastReads);
            }
            final Boolean _tmpIsPinned;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            final String _tmpVanityUrl;
            if (_cursor.isNull(_cursorIndexOfVanityUrl)) {
              _tmpVanityUrl = null;
            } else {
              _tmpVanityUrl = _cursor.getString(_cursorIndexOfVanityUrl);
            }
            final String _tmpInviteSecret;
            if (_cursor.isNull(_cursorIndexOfInviteSecret)) {
              _tmpInviteSecret = null;
            } else {
              _tmpInviteSecret = _cursor.getString(_cursorIndexOfInviteSecret);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final String _tmpTombstones;
            if (_cursor.isNull(_cursorIndexOfTombstones)) {
              _tmpTombstones = null;
            } else {
              _tmpTombstones = _cursor.getString(_cursorIndexOfTombstones);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpPaymentPlanId;
            if (_cursor.isNull(_cursorIndexOfPaymentPlanId)) {
              _tmpPaymentPlanId = null;
            } else {
              _tmpPaymentPlanId = _cursor.getString(_cursorIndexOfPaymentPlanId);
            }
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final Boolean _tmpIsPaid;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaid);
            }
            if (_tmp_2 == null) {
              _tmpIsPaid = null;
            } else {
              _tmpIsPaid = _tmp_2 != 0;
            }
            final Date _tmpMutedExpiredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMutedExpiredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfMutedExpiredAt);
            }
            _tmpMutedExpiredAt = __dateTypeConverter.toDate(_tmp_3);
            final Boolean _tmpMuted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMuted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMuted);
            }
            if (_tmp_4 == null) {
              _tmpMuted = null;
            } else {
              _tmpMuted = _tmp_4 != 0;
            }
            final Boolean _tmpArchived;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            }
            if (_tmp_5 == null) {
              _tmpArchived = null;
            } else {
              _tmpArchived = _tmp_5 != 0;
            }
            final Date _tmpNinjaExpiredAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNinjaExpiredAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfNinjaExpiredAt);
            }
            _tmpNinjaExpiredAt = __dateTypeConverter.toDate(_tmp_6);
            final Date _tmpUpdatedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTypeConverter.toDate(_tmp_7);
            final Date _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTypeConverter.toDate(_tmp_8);
            final String _tmpLocalDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfLocalDisplayPicture)) {
              _tmpLocalDisplayPicture = null;
            } else {
              _tmpLocalDisplayPicture = _cursor.getString(_cursorIndexOfLocalDisplayPicture);
            }
            // Each row becomes one Channel built in column order, exactly as in
            // observeAllChannels.
            _item = new Channel(_tmpId,_tmpTitle,_tmpDescription,_tmpDisplayPicture,_tmpParticipants,_tmpLastReads,_tmpIsPinned,_tmpIsDeleted,_tmpVanityUrl,_tmpInviteSecret,_tmpDeadline,_tmpTombstones,_tmpPrice,_tmpPaymentPlanId,_tmpMembers,_tmpIsPaid,_tmpMutedExpiredAt,_tmpMuted,_tmpArchived,_tmpNinjaExpiredAt,_tmpUpdatedAt,_tmpCreatedAt,_tmpLocalDisplayPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow variants, the statement is released as soon as the single run
          // finishes, because this query never reruns.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getChannelById(final String id,
      final Continuation<? super Channel> $completion) {
    // Returns null when no row has the given id, including when id itself is null, since NULL
    // never equals a stored id.
    final String _sql = "SELECT * FROM channels WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancellation of the awaiting coroutine stop the lookup.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "display_picture");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfLastReads = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reads");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pinned");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfVanityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vanity_url");
          final int _cursorIndexOfInviteSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_secret");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfTombstones = CursorUtil.getColumnIndexOrThrow(_cursor, "tombstones");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPaymentPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_plan_id");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfMutedExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "mute_expired_at");
          final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfNinjaExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ninja_expired_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLocalDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_picture");
          final Channel _result;
          // Only the first matching row is read; any others are skipped.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfDisplayPicture)) {
              _tmpDisplayPicture = null;
            } else {
              _tmpDisplayPicture = _cursor.getString(_cursorIndexOfDisplayPicture);
            }
            final String _tmpParticipants;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmpParticipants = null;
            } else {
              _tmpParticipants = _cursor.getString(_cursorIndexOfParticipants);
            }
            final String _tmpLastReads;
            if (_cursor.isNull(_cursorIndexOfLastReads)) {
              _tmpLastReads = null;
            } else {
              _tmpLastReads = _cursor.getString(_cursorIndexOfLastReads);
            }
            final Boolean _tmpIsPinned;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_1 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_1 != 0;
            }
            final String _tmpVanityUrl;
            if (_cursor.isNull(_cursorIndexOfVanityUrl)) {
              _tmpVanityUrl = null;
            } else {
              _tmpVanityUrl = _cursor.getString(_cursorIndexOfVanityUrl);
            }
            final String _tmpInviteSecret;
            if (_cursor.isNull(_cursorIndexOfInviteSecret)) {
              _tmpInviteSecret = null;
            } else {
              _tmpInviteSecret = _cursor.getString(_cursorIndexOfInviteSecret);
            }
            final Long _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getLong(_cursorIndexOfDeadline);
            }
            final String _tmpTombstones;
            if (_cursor.isNull(_cursorIndexOfTombstones)) {
              _tmpTombstones = null;
            } else {
              _tmpTombstones = _cursor.getString(_cursorIndexOfTombstones);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpPaymentPlanId;
            if (_cursor.isNull(_cursorIndexOfPaymentPlanId)) {
              _tmpPaymentPlanId = null;
            } else {
              _tmpPaymentPlanId = _cursor.getString(_cursorIndexOfPaymentPlanId);
            }
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final Boolean _tmpIsPaid;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaid);
            }
            if (_tmp_2 == null) {
              _tmpIsPaid = null;
            } else {
              _tmpIsPaid = _tmp_2 != 0;
            }
            final Date _tmpMutedExpiredAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMutedExpiredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfMutedExpiredAt);
            }
            _tmpMutedExpiredAt = __dateTypeConverter.toDate(_tmp_3);
            final Boolean _tmpMuted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMuted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfMuted);
            }
            if (_tmp_4 == null) {
              _tmpMuted = null;
            } else {
              _tmpMuted = _tmp_4 != 0;
            }
            final Boolean _tmpArchived;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfArchived)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchived);
            }
            if (_tmp_5 == null) {
              _tmpArchived = null;
            } else {
              _tmpArchived = _tmp_5 != 0;
            }
            final Date _tmpNinjaExpiredAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNinjaExpiredAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfNinjaExpiredAt);
            }
            _tmpNinjaExpiredAt = __dateTypeConverter.toDate(_tmp_6);
            final Date _tmpUpdatedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTypeConverter.toDate(_tmp_7);
            final Date _tmpCreatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTypeConverter.toDate(_tmp_8);
            final String _tmpLocalDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfLocalDisplayPicture)) {
              _tmpLocalDisplayPicture = null;
            } else {
              _tmpLocalDisplayPicture = _cursor.getString(_cursorIndexOfLocalDisplayPicture);
            }
            _result = new Channel(_tmpId,_tmpTitle,_tmpDescription,_tmpDisplayPicture,_tmpParticipants,_tmpLastReads,_tmpIsPinned,_tmpIsDeleted,_tmpVanityUrl,_tmpInviteSecret,_tmpDeadline,_tmpTombstones,_tmpPrice,_tmpPaymentPlanId,_tmpMembers,_tmpIsPaid,_tmpMutedExpiredAt,_tmpMuted,_tmpArchived,_tmpNinjaExpiredAt,_tmpUpdatedAt,_tmpCreatedAt,_tmpLocalDisplayPicture);
          } else {
            // An empty result maps to null instead of throwing, so callers must handle a null
            // Channel.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so the statement goes back to Room whether the mapping succeeds
          // or throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // No converter has to be supplied to the database builder for this DAO; DateTypeConverter is
  // created in this class with its no-argument constructor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
