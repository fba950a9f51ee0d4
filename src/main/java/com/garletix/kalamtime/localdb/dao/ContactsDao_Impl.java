/*
 * Stores and reads rows of the contact_list table through Room. Writes run synchronously on the
 * calling thread inside a database transaction, each reusing one cached prepared statement that is
 * acquired, bound, executed and then released. Reads come in three forms: RxJava Singles that run
 * their query when subscribed, a Kotlin suspending call run through CoroutinesRoom, and a blocking
 * lookup of one name. Every row-reading path maps the five columns the same way, turning SQL NULL
 * text into null and the is_selected integer into a boolean.
 */
package com.garletix.kalamtime.localdb.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garletix.kalamtime.localdb.entities.ContactsData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for contact_list, one row per app user found in the phone's contacts, keyed by the
 * user id (the DAO's userId is the id column). Written in the form Room 2.4.2 generates for
 * ContactsDao; inserts replace a contact already stored, as the other DAOs of this database do.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl implements ContactsDao {
  // Database that every statement and query runs against; its begin, set-successful and end calls
  // bracket each write.
  private final RoomDatabase __db;

  // Binds one ContactsData into the INSERT OR REPLACE statement. Used by both insert overloads.
  private final EntityInsertionAdapter<ContactsData> __insertionAdapterOfContactsData;

  // Cached DELETE-by-id statement. Room hands out the same compiled statement on acquire and takes
  // it back on release, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleContact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactNickName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserBlockedStatus;

  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactsData = new EntityInsertionAdapter<ContactsData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below. With OR REPLACE,
        // an existing row with the same id is removed and rewritten, so every column, including
        // is_selected, takes the new object's value.
        return "INSERT OR REPLACE INTO `contact_list` (`id`,`name`,`profile_image`,`blocked`,`is_selected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsData value) {
        // The int id is widened to long for binding and read back with getInt.
        stmt.bindLong(1, value.getId());
        // Null text fields are bound as SQL NULL instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfile_image());
        }
        if (value.getBlocked() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlocked());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; readers turn it back with != 0, so true is written as 1
        // and read as true.
        _tmp = value.is_selected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteSingleContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_list WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_list";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactNickName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE contact_list SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserBlockedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE contact_list SET blocked = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactsData contactsData) {
    // Room check that guards this blocking call against being made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw; otherwise
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactsData.insert(contactsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Iterable<ContactsData> contactsData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so an exception on any row rolls back every row of
      // the batch.
      __insertionAdapterOfContactsData.insert(contactsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleContact(final int userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in the finally block after
    // endTransaction, so it returns to the cache even when the delete throws. An id with no row
    // deletes nothing and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleContact.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleContact.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; this clears every contact in one statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateContactNickName(final int userId, final String nickName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactNickName.acquire();
    int _argIndex = 1;
    // A null nickname sets name to SQL NULL. Such rows then sort first under ORDER BY name ASC,
    // since SQLite orders NULL lowest, and searchContacts never matches them.
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    // Index 2 is the WHERE id placeholder; index 1 is the new name.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContactNickName.release(_stmt);
    }
  }

  @Override
  public void updateUserBlockedStatus(final int userId, final String blocked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserBlockedStatus.acquire();
    int _argIndex = 1;
    // blocked is a text column, so the status string is stored exactly as given, and null clears
    // it to SQL NULL.
    if (blocked == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, blocked);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserBlockedStatus.release(_stmt);
    }
  }

  @Override
  public Single<List<ContactsData>> getAllContacts() {
    final String _sql = "SELECT * FROM contact_list ORDER BY name ASC";
    // The query takes no arguments, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the Callable on subscription, so each subscriber runs the query
    // again and any exception arrives as the Single's error.
    return RxRoom.createSingle(new Callable<List<ContactsData>>() {
      @Override
      public List<ContactsData> call() throws Exception {
        // The two trailing arguments ask for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // not an error.
          final List<ContactsData> _result = new ArrayList<ContactsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactsData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpBlocked;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _cursor.getString(_cursorIndexOfBlocked);
            }
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIs_selected = _tmp != 0;
            _item = new ContactsData(_tmpId,_tmpName,_tmpProfile_image,_tmpBlocked,_tmpIs_selected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the Single may be subscribed more than once, the statement cannot be released
      // after one run. It goes back to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ContactsData>> searchContacts(final String nickName) {
    // The pattern is assembled inside SQL, so a term of "an" becomes '%an%' and matches "Dana".
    // ASCII letters match in either case under SQLite's default LIKE, and % or _ in the term act
    // as wildcards. An empty term matches every non-null name, a null term makes the concatenation
    // NULL and matches nothing, and at most 50 rows return.
    final String _sql = "SELECT * FROM contact_list WHERE name LIKE '%' || ? || '%' ORDER BY name ASC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nickName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nickName);
    }
    return RxRoom.createSingle(new Callable<List<ContactsData>>() {
      @Override
      public List<ContactsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final List<ContactsData> _result = new ArrayList<ContactsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactsData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpBlocked;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _cursor.getString(_cursorIndexOfBlocked);
            }
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIs_selected = _tmp != 0;
            _item = new ContactsData(_tmpId,_tmpName,_tmpProfile_image,_tmpBlocked,_tmpIs_selected);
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
  public Single<Integer> checkContact(final int userId) {
    // The result is the matched id itself, so a success only confirms that the contact exists.
    final String _sql = "SELECT id FROM contact_list WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst returns false when no row matches, and that case is treated the same as a
          // NULL id.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // A Single cannot carry null: an unknown user fails it instead.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Object getAllContactsFromLocalDb(final Continuation<? super List<ContactsData>> continuation) {
    final String _sql = "SELECT * FROM contact_list ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute, called with inTransaction false, runs the Callable off the caller's
    // thread and suspends until it finishes. The Object returned is either the list or the
    // coroutine suspension marker, as for any Kotlin suspend function.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactsData>>() {
      @Override
      public List<ContactsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final List<ContactsData> _result = new ArrayList<ContactsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactsData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpBlocked;
            if (_cursor.isNull(_cursorIndexOfBlocked)) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _cursor.getString(_cursorIndexOfBlocked);
            }
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIs_selected = _tmp != 0;
            _item = new ContactsData(_tmpId,_tmpName,_tmpProfile_image,_tmpBlocked,_tmpIs_selected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This Callable runs only once, so the statement is released right after the cursor
          // closes instead of waiting for finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup. It returns null both when no row has this id and when the row's name is NULL,
  // so callers cannot tell those two cases apart.
  @Override
  public String getUserName(final int userId) {
    final String _sql = "SELECT name FROM contact_list WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Checked after binding and before the query runs, like the assertion at the start of each
    // write method.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The entity needs no type converters, so Room receives an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
