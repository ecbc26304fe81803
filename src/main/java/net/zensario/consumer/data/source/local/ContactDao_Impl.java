/*
 * Saves and reads contacts in a SQLite table named contacts through Room. Writes go through one
 * insertion adapter, which binds twelve columns in a fixed order inside a transaction. Each read
 * builds a RoomSQLiteQuery, binds its arguments once, and passes a Callable to
 * CoroutinesRoom.createFlow, which runs the Callable when the flow is collected and again whenever
 * a listed table changes. Every Callable maps cursor rows to Contact by column name, turning
 * integer flags into booleans and keeping the nullable synced flag as null, true or false. The
 * single-row reads throw when no row matches, and each pooled statement is released only when its
 * Callable is finalized.
 */
package net.zensario.consumer.data.source.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import net.zensario.consumer.domain.model.Contact;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Shared by every method, both for transactions and for the table-change tracking that drives
  // the flows.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every addContact call. The positions it binds must
  // stay in step with the column list in its createQuery.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Only stores the database and defines the insertion adapter. No query runs here.
  public ContactDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Contact entity) {
        // Positions 1 to 12 follow the column order in createQuery, so adding, removing or
        // reordering a column means changing both places together. A null string field is stored
        // as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhoneNumber());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFullName());
        }
        if (entity.getLocalName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalName());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountryCode());
        }
        if (entity.getProfilePicture() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProfilePicture());
        }
        if (entity.getLocalDisplayPicture() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocalDisplayPicture());
        }
        if (entity.getAbout() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAbout());
        }
        // Booleans are stored as integers. For example, verified true binds 1 at position 9 and
        // blocked false binds 0 at position 10. The read side turns any nonzero value back into
        // true.
        final int _tmp = entity.getVerified() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getBlocked() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getInternationalNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getInternationalNumber());
        }
        // synced is a nullable Boolean, so it maps three ways: null binds SQL NULL, true binds 1
        // and false binds 0. This keeps the unset case apart from false when the row is read back.
        final Integer _tmp_2;
        if (entity.getSynced() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getSynced() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique constraint replaces
        // it instead of failing the insert. Saving a contact twice therefore leaves one row
        // holding the latest values.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`phone_number`,`full_name`,`local_name`,`country_code`,`profile_picture`,`local_display_picture`,`about`,`verified`,`blocked`,`international_number`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void addContact(final Contact contact) {
    // This call blocks the calling thread. Room throws here if it is made inside a suspending
    // transaction, instead of letting the two conflict.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction. setTransactionSuccessful is reached only if insert
    // returns normally, so a failing insert is rolled back when endTransaction runs in the finally
    // block.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Contact>> getAllContacts() {
    // The query has no placeholders, which is why the statement is acquired with zero arguments.
    final String _sql = "SELECT * FROM contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow is not run in a transaction and watches only contacts. Each write to that table,
    // such as addContact, makes the Callable run again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts"}, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        // The same statement is run again on every emission, so it must stay acquired for as long
        // as the flow can emit.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on every run rather than assumed by position. A
          // missing or renamed column throws here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_name");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfLocalDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_picture");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfInternationalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "international_number");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          // The list is sized to the row count. An empty table gives an empty list, not an error.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpId;
            // Each text column is checked for NULL first, so a stored NULL becomes a null field
            // rather than being read as a string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpLocalName;
            if (_cursor.isNull(_cursorIndexOfLocalName)) {
              _tmpLocalName = null;
            } else {
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final String _tmpLocalDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfLocalDisplayPicture)) {
              _tmpLocalDisplayPicture = null;
            } else {
              _tmpLocalDisplayPicture = _cursor.getString(_cursorIndexOfLocalDisplayPicture);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            // verified and blocked are read as plain integers and compared with zero. A stored 1
            // gives true and 0 gives false.
            final boolean _tmpVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp != 0;
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            final String _tmpInternationalNumber;
            if (_cursor.isNull(_cursorIndexOfInternationalNumber)) {
              _tmpInternationalNumber = null;
            } else {
              _tmpInternationalNumber = _cursor.getString(_cursorIndexOfInternationalNumber);
            }
            // synced is read through a nullable Integer so that NULL stays null, while 0 gives
            // false and 1 gives true.
            final Boolean _tmpSynced;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSynced)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
            }
            if (_tmp_2 == null) {
              _tmpSynced = null;
            } else {
              _tmpSynced = _tmp_2 != 0;
            }
            // The arguments are passed by position and must match the parameter order of the
            // Contact constructor.
            _item = new Contact(_tmpId,_tmpPhoneNumber,_tmpFullName,_tmpLocalName,_tmpCountryCode,_tmpProfilePicture,_tmpLocalDisplayPicture,_tmpAbout,_tmpVerified,_tmpBlocked,_tmpInternationalNumber,_tmpSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or the mapping throws, so a failed run
          // does not leak it.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this Callable is garbage-collected.
      // Releasing it after each run would break the reruns that table changes trigger.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Contact> getContactById(final String id) {
    // The id is bound once, before the flow is built. Every later emission therefore looks up the
    // same id.
    final String _sql = "SELECT * FROM contacts WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because id = NULL matches no row in SQL, the Callable then reaches
    // the empty-result exception below.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Only contacts is watched, so changes to any contact, not just this one, cause a rerun and a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts"}, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        // Each rerun reuses the statement with the id bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_name");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfLocalDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_picture");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfInternationalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "international_number");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final Contact _result;
          // Only the first row is mapped. Any further rows the query returns are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpLocalName;
            if (_cursor.isNull(_cursorIndexOfLocalName)) {
              _tmpLocalName = null;
            } else {
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final String _tmpLocalDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfLocalDisplayPicture)) {
              _tmpLocalDisplayPicture = null;
            } else {
              _tmpLocalDisplayPicture = _cursor.getString(_cursorIndexOfLocalDisplayPicture);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final boolean _tmpVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp != 0;
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            final String _tmpInternationalNumber;
            if (_cursor.isNull(_cursorIndexOfInternationalNumber)) {
              _tmpInternationalNumber = null;
            } else {
              _tmpInternationalNumber = _cursor.getString(_cursorIndexOfInternationalNumber);
            }
            final Boolean _tmpSynced;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSynced)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
            }
            if (_tmp_2 == null) {
              _tmpSynced = null;
            } else {
              _tmpSynced = _tmp_2 != 0;
            }
            _result = new Contact(_tmpId,_tmpPhoneNumber,_tmpFullName,_tmpLocalName,_tmpCountryCode,_tmpProfilePicture,_tmpLocalDisplayPicture,_tmpAbout,_tmpVerified,_tmpBlocked,_tmpInternationalNumber,_tmpSynced);
          } else {
            // When no row matches, the Callable throws and the collector of the flow receives the
            // exception. This also happens later, if the contact is deleted after earlier
            // emissions.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <net.zensario.consumer.domain.model.Contact>.");
          }
          // Reached only from the branch above that built a Contact, so the flow never emits null.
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
  public Flow<List<Contact>> getContactByParticipantIds(final List<String> participantIds) {
    // One placeholder per id is appended, so the statement is built for this list's size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the contact columns through the cross-reference table. Each matching link gives its
    // own row, so a contact linked to two of the given user ids comes back twice.
    _stringBuilder.append("SELECT c.* FROM contacts c JOIN contact_user_cross_ref ref ON c.id = ref.contactId WHERE ref.userId IN (");
    final int _inputSize = participantIds.size();
    // For three ids this makes the clause IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the placeholders and the bound values line up
    // one to one.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1. For ids a, b and c the loop binds a at 1, b at 2 and
    // c at 3.
    int _argIndex = 1;
    for (String _item : participantIds) {
      // A null entry binds NULL. In SQL a NULL in an IN list never compares equal, so that entry
      // matches no links.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Both tables are watched, so the list is emitted again when a contact changes and also when a
    // link between a contact and a user is added or removed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts", "contact_user_cross_ref"}, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // c.* exposes only the contacts columns, under their plain names, so the same name
          // lookups as in the other reads apply.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_name");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfLocalDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_picture");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfInternationalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "international_number");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          // When no link matches, the result is an empty list rather than an exception, unlike the
          // single-contact reads.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpLocalName;
            if (_cursor.isNull(_cursorIndexOfLocalName)) {
              _tmpLocalName = null;
            } else {
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final String _tmpLocalDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfLocalDisplayPicture)) {
              _tmpLocalDisplayPicture = null;
            } else {
              _tmpLocalDisplayPicture = _cursor.getString(_cursorIndexOfLocalDisplayPicture);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final boolean _tmpVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp != 0;
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            final String _tmpInternationalNumber;
            if (_cursor.isNull(_cursorIndexOfInternationalNumber)) {
              _tmpInternationalNumber = null;
            } else {
              _tmpInternationalNumber = _cursor.getString(_cursorIndexOfInternationalNumber);
            }
            final Boolean _tmpSynced;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSynced)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
            }
            if (_tmp_2 == null) {
              _tmpSynced = null;
            } else {
              _tmpSynced = _tmp_2 != 0;
            }
            // Duplicate rows from the join each become a separate Contact object in the list.
            _item = new Contact(_tmpId,_tmpPhoneNumber,_tmpFullName,_tmpLocalName,_tmpCountryCode,_tmpProfilePicture,_tmpLocalDisplayPicture,_tmpAbout,_tmpVerified,_tmpBlocked,_tmpInternationalNumber,_tmpSynced);
            _result.add(_item);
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
  public Flow<Contact> getContactByPhone(final String phoneNumber) {
    // Matches the stored phone_number text exactly. No normalisation is done, so a value that
    // differs in formatting finds no row.
    final String _sql = "SELECT * FROM contacts WHERE phone_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone number binds NULL, which matches no row and leads to the empty-result
    // exception.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Like the lookup by id, this reruns on any change to contacts and emits again each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts"}, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_name");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfLocalDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "local_display_picture");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfInternationalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "international_number");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final Contact _result;
          // If several contacts share the number, only the first row is used. Without ORDER BY,
          // which row comes first is decided by SQLite.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpLocalName;
            if (_cursor.isNull(_cursorIndexOfLocalName)) {
              _tmpLocalName = null;
            } else {
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final String _tmpLocalDisplayPicture;
            if (_cursor.isNull(_cursorIndexOfLocalDisplayPicture)) {
              _tmpLocalDisplayPicture = null;
            } else {
              _tmpLocalDisplayPicture = _cursor.getString(_cursorIndexOfLocalDisplayPicture);
            }
            final String _tmpAbout;
            if (_cursor.isNull(_cursorIndexOfAbout)) {
              _tmpAbout = null;
            } else {
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            }
            final boolean _tmpVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp != 0;
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            final String _tmpInternationalNumber;
            if (_cursor.isNull(_cursorIndexOfInternationalNumber)) {
              _tmpInternationalNumber = null;
            } else {
              _tmpInternationalNumber = _cursor.getString(_cursorIndexOfInternationalNumber);
            }
            final Boolean _tmpSynced;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSynced)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
            }
            if (_tmp_2 == null) {
              _tmpSynced = null;
            } else {
              _tmpSynced = _tmp_2 != 0;
            }
            _result = new Contact(_tmpId,_tmpPhoneNumber,_tmpFullName,_tmpLocalName,_tmpCountryCode,_tmpProfilePicture,_tmpLocalDisplayPicture,_tmpAbout,_tmpVerified,_tmpBlocked,_tmpInternationalNumber,_tmpSynced);
          } else {
            // When no contact has this number, the exception reaches the flow's collector, so
            // callers must handle it rather than expect a null.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <net.zensario.consumer.domain.model.Contact>.");
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the statement lives as long as this Callable, so it can be reused
      // across reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type converters are used here. The boolean columns are
  // converted inline in the bind and read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
