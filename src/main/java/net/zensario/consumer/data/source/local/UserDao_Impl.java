/*
 * Reads the user record from the `users` table and turns it into a `User`. `getUserInfo` takes a
 * pooled query statement and runs it on the database held in `__db`. It looks up all thirteen
 * column indexes by name and copies the first row's values into the `User` constructor. Cursor and
 * statement are freed in a finally block whether the method returns or throws.
 * `getRequiredConverters` reports that no extra type converters are needed.
 */
package net.zensario.consumer.data.source.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import net.zensario.consumer.domain.model.User;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database every query in this class runs against; set once by the constructor and never
  // reassigned.
  private final RoomDatabase __db;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public User getUserInfo() {
    final String _sql = "SELECT * FROM users";
    // The count is 0 because the SQL has no `?` placeholders. The statement comes from a shared
    // pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // `false` asks for no in-memory copy of the cursor and `null` passes no cancellation signal,
    // so the query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The first row is read; with an empty table the non-null return type makes this throw.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Each lookup throws if its name is absent from the result. A renamed or dropped column
      // therefore fails here, before any row is read, even when the table is empty.
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "display_picture");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
      final int _cursorIndexOfStripeCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_customer_id");
      final int _cursorIndexOfSquareCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "square_customer_id");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfLocalDisplayPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_path");
      final User _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        // A SQL NULL becomes a Java null; the same check repeats for each text column below.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpDisplayPicture;
        if (_cursor.isNull(_cursorIndexOfDisplayPicture)) {
          _tmpDisplayPicture = null;
        } else {
          _tmpDisplayPicture = _cursor.getString(_cursorIndexOfDisplayPicture);
        }
        final String _tmpAbout;
        if (_cursor.isNull(_cursorIndexOfAbout)) {
          _tmpAbout = null;
        } else {
          _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        }
        final boolean _tmpIsVerified;
        final int _tmp;
        // Booleans are stored as integers: 0 gives false and any other value, e.g. 1, gives true.
        // Unlike the text columns, no isNull check is made.
        _tmp = _cursor.getInt(_cursorIndexOfIsVerified);
        _tmpIsVerified = _tmp != 0;
        final String _tmpPushToken;
        if (_cursor.isNull(_cursorIndexOfPushToken)) {
          _tmpPushToken = null;
        } else {
          _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        }
        final String _tmpStripeCustomerId;
        if (_cursor.isNull(_cursorIndexOfStripeCustomerId)) {
          _tmpStripeCustomerId = null;
        } else {
          _tmpStripeCustomerId = _cursor.getString(_cursorIndexOfStripeCustomerId);
        }
        final String _tmpSquareCustomerId;
        if (_cursor.isNull(_cursorIndexOfSquareCustomerId)) {
          _tmpSquareCustomerId = null;
        } else {
          _tmpSquareCustomerId = _cursor.getString(_cursorIndexOfSquareCustomerId);
        }
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        final boolean _tmpIsActive;
        final int _tmp_1;
        // Same integer-to-boolean rule as `is_verified`: 0 is false, anything else is true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpLocalDisplayPath;
        if (_cursor.isNull(_cursorIndexOfLocalDisplayPath)) {
          _tmpLocalDisplayPath = null;
        } else {
          _tmpLocalDisplayPath = _cursor.getString(_cursorIndexOfLocalDisplayPath);
        }
        // Arguments are positional and must follow the `User` constructor's order. Swapping two
        // adjacent Strings would still compile but would put data in the wrong fields.
        _result = new User(_tmpUuid,_tmpFullName,_tmpPhoneNumber,_tmpDisplayPicture,_tmpAbout,_tmpIsVerified,_tmpPushToken,_tmpStripeCustomerId,_tmpSquareCustomerId,_tmpMetadata,_tmpIsActive,_tmpEmailAddress,_tmpLocalDisplayPath);
      } else {
        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <net.zensario.consumer.domain.model.User>.");
      }
      // Reached only after a row was mapped; the empty case has already left by the exception.
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the return path and
      // the throw path.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the query maps only text and integer columns directly.
    return Collections.emptyList();
  }
}
