/*
 * Keeps per-chat media download records in `media_table`. Inserts replace conflicting rows. A
 * shared UPDATE sets the local path and downloading flag for one file in one chat, a shared DELETE
 * empties the table, and a query returns every row for a chat. Each write runs in its own
 * transaction, and each shared statement is acquired, bound, executed and released in that order.
 */
package com.garletix.kalamtime.localdb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garletix.kalamtime.localdb.entities.MediaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadingStatusAndPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Two separate columns exist, `file_id` (text) and `fileId` (integer); the UPDATE
        // statement matches on `fileId`, not `file_id`.
        return "INSERT OR REPLACE INTO `media_table` (`file_id`,`chat_id`,`file_local_path`,`is_downloading`,`fileId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
        if (value.getFile_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFile_id());
        }
        stmt.bindLong(2, value.getChat_id());
        if (value.getFile_local_path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFile_local_path());
        }
        final int _tmp;
        // True is stored as 1 and false as 0, matching how `getAllMediaEntities` reads the flag
        // back (non-zero means true).
        _tmp = value.is_downloading() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // `fileId` goes into the fifth placeholder, last in the column list.
        stmt.bindLong(5, value.getFileId());
      }
    };
    this.__preparedStmtOfUpdateDownloadingStatusAndPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that match both `fileId` and `chat_id` change; if none match, nothing is
        // updated and no row is created.
        final String _query = "UPDATE media_table SET file_local_path =? , is_downloading =? WHERE fileId = ? AND chat_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media_table";
        return _query;
      }
    };
  }

  @Override
  public void insertMedia(final MediaEntity media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaEntity.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadingStatusAndPath(final long fileId, final String path,
      final boolean isDownloading, final int chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadingStatusAndPath.acquire();
    // Bind order follows the placeholders in the query text: path 1, flag 2, fileId 3, chatId 4.
    if (path == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, path);
    }
    int _argIndex = 2;
    final int _tmp;
    // For example, `isDownloading` false with path "/a.jpg" binds 0 and "/a.jpg" to the row's flag
    // and path.
    _tmp = isDownloading ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fileId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, chatId);
    // The bindings are set before the transaction starts; the `finally` block ends the transaction
    // and then releases the statement, even if the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadingStatusAndPath.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of `media_table`, whatever the chat.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MediaEntity> getAllMediaEntities(final int chatId) {
    // Returns an empty list when the chat has no media rows.
    final String _sql = "SELECT * From media_table WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_local_path");
      final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
      // The `_1` suffix keeps the integer `fileId` column apart from the text `file_id` column
      // above.
      final int _cursorIndexOfFileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final List<MediaEntity> _result = new ArrayList<MediaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaEntity _item;
        final String _tmpFile_id;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFile_id = null;
        } else {
          _tmpFile_id = _cursor.getString(_cursorIndexOfFileId);
        }
        final int _tmpChat_id;
        _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
        final String _tmpFile_local_path;
        if (_cursor.isNull(_cursorIndexOfFileLocalPath)) {
          _tmpFile_local_path = null;
        } else {
          _tmpFile_local_path = _cursor.getString(_cursorIndexOfFileLocalPath);
        }
        final boolean _tmpIs_downloading;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloading);
        _tmpIs_downloading = _tmp != 0;
        // The constructor takes no `fileId`, so that value is read separately and applied through
        // `setFileId` after the object is built.
        _item = new MediaEntity(_tmpFile_id,_tmpChat_id,_tmpFile_local_path,_tmpIs_downloading);
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId_1);
        _item.setFileId(_tmpFileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter classes are needed here, since every column maps to a plain string, integer or
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
