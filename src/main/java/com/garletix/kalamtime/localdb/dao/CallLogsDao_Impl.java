/*
 * Stores and reads call-log rows in the SQLite table calllogs through the Room library, as the
 * implementation of CallLogsDao. The constructor builds one insertion adapter and two reusable
 * delete statements over the shared RoomDatabase. Each write method wraps its statement in a
 * transaction that commits only if the statement returns without throwing. getAllCallLogs returns
 * an RxJava Single that runs the query when subscribed and maps each row into a LogList by column
 * name.
 */
package com.garletix.kalamtime.localdb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garletix.kalamtime.localdb.entities.LogList;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogsDao_Impl implements CallLogsDao {
  // Shared database that every method opens transactions on and runs queries against.
  private final RoomDatabase db;

  // Turns LogList objects into rows of calllogs; both insertCallLogs overloads share it.
  private final EntityInsertionAdapter<LogList> __insertionAdapterOfLogList;

  // Reusable compiled statement; callers must acquire it and release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCallLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCallLog;

  public CallLogsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The thirteen placeholders in createQuery are filled by bind in the same order, so adding or
    // moving a column means changing both together.
    this.__insertionAdapterOfLogList = new EntityInsertionAdapter<LogList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a key or unique column
        // replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `calllogs` (`call_id`,`username`,`unix_time`,`created_at`,`duration`,`call_type`,`user_id`,`profile_image`,`is_video`,`chatId`,`isSelected`,`hide_profile_picture`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogList value) {
        stmt.bindLong(1, value.getCall_id());
        // Nullable text fields are bound as SQL NULL rather than passed as null strings to
        // bindString.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getUnix_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnix_time());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getCall_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCall_type());
        }
        stmt.bindLong(7, value.getUser_id());
        if (value.getProfile_image() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfile_image());
        }
        stmt.bindLong(9, value.is_video());
        stmt.bindLong(10, value.getChatId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and getAllCallLogs reads
        // any non-zero value back as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getHide_profile_picture());
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCallLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calllogs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCallLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calllogs WHERE call_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCallLogs(final Iterable<LogList> chatListItem) {
    // Room check made before any work begins, so misuse fails before a transaction is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All items go in one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole batch. An empty iterable commits with no rows
      // written.
      __insertionAdapterOfLogList.insert(chatListItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertCallLogs(final LogList chatListItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfLogList.insert(chatListItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllCallLogs() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction so the same compiled statement is reused across calls
    // instead of being compiled each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCallLogs.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released in finally, after the transaction ends, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteAllCallLogs.release(_stmt);
    }
  }

  @Override
  public void deleteCallLog(final Integer call_id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallLog.acquire();
    // A null id binds NULL, and call_id = NULL is never true in SQL, so the delete removes no
    // rows.
    if (call_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, call_id);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteCallLog.release(_stmt);
    }
  }

  @Override
  public Single<List<LogList>> getAllCallLogs() {
    // Highest id first, as the DAO declares (call_id is this table's id).
    final String _sql = "SELECT * FROM calllogs ORDER BY call_id DESC";
    // The second argument is the number of bind arguments; this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs on each subscription, so every subscriber gets a fresh read of the table
    // rather than a cached result.
    return RxRoom.createSingle(new Callable<List<LogList>>() {
      @Override
      public List<LogList> call() throws Exception {
        // false asks for the cursor to be used as it is, without first copying it into memory;
        // null means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name once before the loop, so the order SELECT * returns them in
          // does not matter. A missing column throws here before any row is read.
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfHideProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_profile_picture");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized from the row count; an empty table gives an empty list and the Single still
          // succeeds rather than erroring.
          final List<LogList> _result = new ArrayList<LogList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogList _item;
            final int _tmpCall_id;
            // getInt on integer columns turns a stored NULL into 0, so these fields never come
            // back null.
            _tmpCall_id = _cursor.getInt(_cursorIndexOfCallId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpUnix_time;
            if (_cursor.isNull(_cursorIndexOfUnixTime)) {
              _tmpUnix_time = null;
            } else {
              _tmpUnix_time = _cursor.getString(_cursorIndexOfUnixTime);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpCall_type;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCall_type = null;
            } else {
              _tmpCall_type = _cursor.getString(_cursorIndexOfCallType);
            }
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final int _tmpIs_video;
            _tmpIs_video = _cursor.getInt(_cursorIndexOfIsVideo);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero stored value counts as selected; for example 2 becomes true and 0
            // becomes false.
            _tmpIsSelected = _tmp != 0;
            final int _tmpHide_profile_picture;
            _tmpHide_profile_picture = _cursor.getInt(_cursorIndexOfHideProfilePicture);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new LogList(_tmpCall_id,_tmpUsername,_tmpUnix_time,_tmpCreated_at,_tmpDuration,_tmpCall_type,_tmpUser_id,_tmpProfile_image,_tmpIs_video,_tmpChatId,_tmpIsSelected,_tmpHide_profile_picture,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or row read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is handed back only when this Callable is garbage-collected,
        // which lets the Single re-run the same statement on later subscriptions.
        _statement.release();
      }
    });
  }

  // Every column maps directly to a string, int or boolean, so no type converters are needed and
  // the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
