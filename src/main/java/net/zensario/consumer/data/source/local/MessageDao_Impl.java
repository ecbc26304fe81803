/*
 * Stores chat messages in the messages table of a Room database and reads them back. The
 * constructor builds an insertion adapter that maps each Message field, in a fixed order, onto the
 * eighteen placeholders of an INSERT OR REPLACE statement, and addMessage runs that adapter inside
 * a transaction. getChannelMessages binds its query once and hands a Callable to a coroutine Flow
 * that re-runs the query each time the messages table changes, turning every row back into a
 * Message. Nullable Boolean fields are stored as NULL, 1 or 0, and plain booleans as 1 or 0.
 */
package net.zensario.consumer.data.source.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import net.zensario.consumer.domain.model.Message;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that owns the transactions, the query execution and the table invalidation tracking
  // used by both methods.
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert; it holds the INSERT OR REPLACE statement and
  // the field-to-placeholder binding.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      // Placeholder numbers match the column list in createQuery one to one: id is 1, channel is
      // 2, and so on up to deleted_for_everyone at 18, so adding or moving a column means changing
      // both places together. Each nullable value is checked first, so a null field is written as
      // SQL NULL and never reaches bindString or bindLong.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Message entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getChannel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannel());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        if (entity.getAttachments() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAttachments());
        }
        if (entity.getReactions() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReactions());
        }
        if (entity.getMeta() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMeta());
        }
        if (entity.getSideThought() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSideThought());
        }
        if (entity.getFrom() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFrom());
        }
        // read is a nullable Boolean and keeps all three states: null stays NULL, true becomes 1
        // and false becomes 0.
        final Integer _tmp;
        if (entity.getRead() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRead() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getReplyOf() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReplyOf());
        }
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
        // forwarded uses the same three-state mapping as read.
        final Integer _tmp_1;
        if (entity.getForwarded() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getForwarded() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        // starred, isDeleted and deletedForEveryone are plain booleans with no null case, so they
        // are always written as 1 or 0; timestamp is likewise always bound as a number.
        final int _tmp_2 = entity.getStarred() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        statement.bindLong(14, entity.getTimestamp());
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getDeletedBy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDeletedBy());
        }
        // deletedAt is nullable and is bound as an integer only when present.
        if (entity.getDeletedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDeletedAt());
        }
        final int _tmp_4 = entity.getDeletedForEveryone() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with a stored row on the primary key or a unique
        // constraint first deletes that row. Calling addMessage again with the same key therefore
        // overwrites the message instead of failing.
        return "INSERT OR REPLACE INTO `messages` (`id`,`channel`,`content`,`attachments`,`reactions`,`metadata`,`side_thought`,`from`,`read`,`replyOf`,`type`,`forwarded`,`starred`,`timeStamp`,`is_deleted`,`deleted_by`,`deleted_at`,`deleted_for_everyone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void addMessage(final Message message) {
    // The assertion rejects a call made while a coroutine-based transaction is open. The insert
    // commits only if setTransactionSuccessful is reached; if insert throws, endTransaction rolls
    // it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Message>> getChannelMessages(final String channel, final Long date) {
    // SQLite column names are case-insensitive, so timestamp here matches the timeStamp column. A
    // null date drops the lower bound, and the rows come oldest first.
    final String _sql = "SELECT * FROM messages WHERE channel = ? AND (? IS NULL OR timestamp >= ?) ORDER BY timestamp ASC";
    // There are three placeholders: channel, then the date twice, once for the IS NULL test and
    // once for the lower bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null channel is bound as NULL, and channel = NULL is never true in SQL, so the query then
    // returns no rows.
    if (channel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel);
    }
    _argIndex = 2;
    // Both date slots get the same value. For example, date 500 binds 500 to both and keeps rows
    // with timestamp >= 500, while null binds NULL to both and keeps every row of the channel.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, date);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, date);
    }
    // The Flow observes the messages table, so each write to it re-runs call() and emits a fresh
    // list. The false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"messages"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        // The same bound statement is reused on every run. The cursor is closed in finally, so a
        // failing row read does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and getColumnIndexOrThrow throws
          // if the result lacks any of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfSideThought = CursorUtil.getColumnIndexOrThrow(_cursor, "side_thought");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfReplyOf = CursorUtil.getColumnIndexOrThrow(_cursor, "replyOf");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
          final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_by");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfDeletedForEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_for_everyone");
          // The list is sized to the row count so it does not have to grow while it fills.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Message _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChannel;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAttachments;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            final String _tmpReactions;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions = null;
            } else {
              _tmpReactions = _cursor.getString(_cursorIndexOfReactions);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final String _tmpSideThought;
            if (_cursor.isNull(_cursorIndexOfSideThought)) {
              _tmpSideThought = null;
            } else {
              _tmpSideThought = _cursor.getString(_cursorIndexOfSideThought);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            // This reverses the insert mapping: NULL stays null, 0 is false and any other integer
            // is true, so a stored 2 also reads as true.
            final Boolean _tmpRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRead);
            }
            if (_tmp == null) {
              _tmpRead = null;
            } else {
              _tmpRead = _tmp != 0;
            }
            final String _tmpReplyOf;
            if (_cursor.isNull(_cursorIndexOfReplyOf)) {
              _tmpReplyOf = null;
            } else {
              _tmpReplyOf = _cursor.getString(_cursorIndexOfReplyOf);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpForwarded;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForwarded)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfForwarded);
            }
            if (_tmp_1 == null) {
              _tmpForwarded = null;
            } else {
              _tmpForwarded = _tmp_1 != 0;
            }
            // starred, is_deleted and deleted_for_everyone are read without a null check, and any
            // nonzero value becomes true.
            final boolean _tmpStarred;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStarred);
            _tmpStarred = _tmp_2 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            final String _tmpDeletedBy;
            if (_cursor.isNull(_cursorIndexOfDeletedBy)) {
              _tmpDeletedBy = null;
            } else {
              _tmpDeletedBy = _cursor.getString(_cursorIndexOfDeletedBy);
            }
            // deleted_at is read with getInt into an Integer, and NULL gives null.
            final Integer _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getInt(_cursorIndexOfDeletedAt);
            }
            final boolean _tmpDeletedForEveryone;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDeletedForEveryone);
            _tmpDeletedForEveryone = _tmp_4 != 0;
            // The constructor arguments run in the same order as the insert's column list.
            _item = new Message(_tmpId,_tmpChannel,_tmpContent,_tmpAttachments,_tmpReactions,_tmpMeta,_tmpSideThought,_tmpFrom,_tmpRead,_tmpReplyOf,_tmpType,_tmpForwarded,_tmpStarred,_tmpTimestamp,_tmpIsDeleted,_tmpDeletedBy,_tmpDeletedAt,_tmpDeletedForEveryone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is finalized, not after each query,
      // because the Flow keeps re-running it with the same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every field maps directly onto a SQLite text or integer column,
  // so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
