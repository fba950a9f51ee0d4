/*
 * Keeps a local SQLite table of group-chat file messages (group_files) in step with the rest of
 * the app through Room. Writes either insert whole entities, mapping every field to a column, or
 * run one of a set of prepared SQL statements that change or delete rows matched by file_id, id,
 * identifier or group_id. Reads turn cursor rows back into GroupFiles objects, a ProgressUpdate
 * stream, a count or a Boolean. Each write runs in its own transaction, and each shared statement
 * is acquired, bound, run and then released in a finally block so it can be reused.
 */
package com.garletix.kalamtime.localdb.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garletix.kalamtime.localdb.entities.GroupFiles;
import com.garletix.kalamtime.repository.model.ProgressUpdate;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements GroupFilesDao on top of one RoomDatabase, holding one insertion adapter and six
 * reusable statements built once in the constructor and shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupFilesDao_Impl implements GroupFilesDao {
  // The database every statement, query and transaction in this class runs against; the
  // constructor hands it to each adapter and shared statement too.
  private final RoomDatabase __db;

  // Binds a GroupFiles entity's 36 fields into the INSERT OR REPLACE statement; both insertMedia
  // overloads go through it.
  private final EntityInsertionAdapter<GroupFiles> __insertionAdapterOfGroupFiles;

  // Reusable statement that empties the whole table; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes rows by file_id; deleteFileFromGroup binds its one argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFileFromGroup;

  // Reusable statement behind updateMessageObject; it has 14 placeholders, 13 in the SET list and
  // 1 in the WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageObject;

  // Reusable statement that writes uploading_progress for the rows matching an identifier.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  // Reusable statement that writes the retry_uploading flag, as 0 or 1, for the rows matching an
  // identifier.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRetryStatus;

  // Reusable statement that sets isDownloading for rows matched on both group_id and file_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupFileDownloadingStatus;

  // Builds every statement wrapper at once; the SQL text is only compiled later, when a statement
  // is first acquired.
  public GroupFilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the insert statement once and reuses it for every entity in an insert
    // call, binding each entity through bind.
    this.__insertionAdapterOfGroupFiles = new EntityInsertionAdapter<GroupFiles>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on the primary key or a
        // unique column makes SQLite delete the old row and insert the new one, so inserting the
        // same message twice updates it instead of failing. The column list order fixes the
        // 1-based indexes that bind uses.
        return "INSERT OR REPLACE INTO `group_files` (`file_id`,`original_audio_text`,`audio_url`,`original_audio_url`,`sender_name`,`id`,`chat_id`,`sender_id`,`receiver_id`,`message`,`type`,`is_read`,`duration`,`original_message`,`identifier`,`unix_time`,`language`,`thumbnail`,`audio_text`,`allow_forwarding`,`allow_sharing`,`updated_at`,`caption`,`created_at`,`original_caption`,`group_id`,`message_file_id`,`deleted`,`is_private`,`has_translated_msg`,`retry_uploading`,`isDownloading`,`uploading_progress`,`isSelected`,`is_group`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field to the placeholder whose position matches the column list above; shifting
      // one index without the others would write values into the wrong columns. Nullable strings
      // and boxed numbers go through bindNull, since the bind methods do not accept a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, GroupFiles value) {
        // file_id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getFile_id());
        if (value.getOriginal_audio_text() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginal_audio_text());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudio_url());
        }
        if (value.getOriginal_audio_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginal_audio_url());
        }
        if (value.getSender_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSender_name());
        }
        // id, chat_id and receiver_id are primitives and are always bound as numbers; chat_id and
        // receiver_id are Java ints widened to long.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getChat_id());
        // sender_id is a boxed Integer, so a missing sender is stored as SQL NULL, and the read
        // path turns it back into null.
        if (value.getSender_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSender_id());
        }
        stmt.bindLong(9, value.getReceiver_id());
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        // is_read is kept as a plain integer, not a boolean, so any number the entity carries is
        // stored as it is.
        stmt.bindLong(12, value.is_read());
        stmt.bindLong(13, value.getDuration());
        if (value.getOriginal_message() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOriginal_message());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdentifier());
        }
        // unix_time is a double and goes into SQLite as a REAL, keeping any fractional seconds.
        stmt.bindDouble(16, value.getUnix_time());
        if (value.getLanguage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLanguage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThumbnail());
        }
        if (value.getAudio_text() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAudio_text());
        }
        stmt.bindLong(20, value.getAllow_forwarding());
        stmt.bindLong(21, value.getAllow_sharing());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdated_at());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCaption());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreated_at());
        }
        if (value.getOriginal_caption() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOriginal_caption());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGroup_id());
        }
        stmt.bindLong(27, value.getMessage_file_id());
        stmt.bindLong(28, value.getDeleted());
        // is_private is a nullable Integer, so it has three stored states: NULL, or whatever
        // number the entity holds.
        if (value.is_private() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.is_private());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; the readers below treat any nonzero
        // value as true.
        _tmp = value.getHas_translated_msg() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRetry_uploading() ? 1 : 0;
        stmt.bindLong(31, _tmp_1);
        // isDownloading is a nullable Boolean and maps to three column values: null becomes NULL,
        // true becomes 1 and false becomes 0. The readers map them back the same way.
        final Integer _tmp_2;
        if (value.isDownloading() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isDownloading() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_2);
        }
        // uploading_progress is stored as a REAL; updateProgress later overwrites this same column
        // by identifier.
        stmt.bindDouble(33, value.getUploading_progress());
        final int _tmp_3;
        _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.is_group() ? 1 : 0;
        stmt.bindLong(35, _tmp_4);
        // sequence is the last of the 36 placeholders, matching the final column in the insert's
        // list.
        stmt.bindLong(36, value.getSequence());
      }
    };
    // Deletes every row in group_files and ignores the count of rows removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_files";
        return _query;
      }
    };
    // Binding SQL NULL here would match nothing, because file_id = NULL is never true in SQL;
    // deleteFileFromGroup always binds a long, though.
    this.__preparedStmtOfDeleteFileFromGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_files where file_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageObject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // identifier is set to the literal empty string, not to a bound value, so once this runs,
        // lookups by the row's old identifier (updateProgress, updateRetryStatus, getFileProgress,
        // getUnixTimeByIdentifierOfGroupFiles) no longer find it.
        final String _query = "UPDATE group_files SET id =?, identifier ='' , allow_forwarding=? , allow_sharing=? , created_at=? , updated_at=? , audio_text=? , message=? , language=? , caption=? ,file_id=? ,original_caption=? , is_read=? , message_file_id =? WHERE id =?";
        return _query;
      }
    };
    // Matching on identifier changes every row that shares it; if identifier is bound as NULL, no
    // row matches.
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_files SET uploading_progress=? WHERE identifier = ?";
        return _query;
      }
    };
    // The flag is bound as 1 or 0 by updateRetryStatus, in the same encoding the insert adapter
    // uses.
    this.__preparedStmtOfUpdateRetryStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_files SET retry_uploading=? WHERE identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupFileDownloadingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row must match both group_id and file_id, so the same file_id in another group is left
        // alone.
        final String _query = "UPDATE group_files SET isDownloading=? WHERE group_id = ? AND file_id= ? ";
        return _query;
      }
    };
  }

  // Inserts many entities in one transaction: if any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of this call.
  @Override
  public void insertMedia(final Iterable<GroupFiles> chatListItem) {
    // Throws if a blocking call like this one is made while a coroutine-based Room transaction is
    // active on the database, because that would risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs OR REPLACE for each element in iteration order, so when two elements clash on a key,
      // the later one is the row left at the end.
      __insertionAdapterOfGroupFiles.insert(chatListItem);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction; it commits only if
      // setTransactionSuccessful was reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Single-entity form of the batch insert, with the same replace-on-conflict rule and its own
  // transaction.
  @Override
  public void insertMedia(final GroupFiles media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupFiles.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every group file row in one transaction; there is no return value, so callers can't
  // tell how many rows went.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released after use, which the
    // finally block below does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement stays reserved until the transaction
      // is finished.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the rows with this file_id; an id that matches no row leaves the table unchanged and
  // raises no error.
  @Override
  public void deleteFileFromGroup(final long file_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileFromGroup.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts; the statement keeps its bindings until it
    // runs.
    _stmt.bindLong(_argIndex, file_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFileFromGroup.release(_stmt);
    }
  }

  // Overwrites a row's server-side fields in one UPDATE. Each _argIndex must stay in the same
  // order as the placeholders in the statement's SQL, and string arguments that are null become
  // SQL NULL. The method returns nothing, so a call that matches no row passes unnoticed.
  @Override
  public void updateMessageObject(final long id, final String newFileId,
      final int allow_forwarding, final int allow_sharing, final String created_at,
      final String updated_at, final String audio_text, final String language,
      final String caption, final String filId, final String original_caption, final int isRead,
      final long message_file_id) {
    // Same blocking-call guard as the other writes, checked before the shared statement is taken.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageObject.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, allow_forwarding);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, allow_sharing);
    _argIndex = 4;
    if (created_at == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, created_at);
    }
    _argIndex = 5;
    if (updated_at == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updated_at);
    }
    _argIndex = 6;
    if (audio_text == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, audio_text);
    }
    _argIndex = 7;
    if (audio_text == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, audio_text);
    }
    _argIndex = 8;
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    _argIndex = 9;
    if (caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caption);
    }
    _argIndex = 10;
    if (filId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filId);
    }
    _argIndex = 11;
    if (original_caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, original_caption);
    }
    _argIndex = 12;
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 13;
    _stmt.bindLong(_argIndex, message_file_id);
    _argIndex = 14;
    if (newFileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newFileId);
    }
    // The update runs in its own transaction and the statement is released in finally, as in the
    // other write methods.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageObject.release(_stmt);
    }
  }

  // Records upload progress for the rows whose identifier matches; each call overwrites the
  // earlier value. Any getFileProgress flowable on group_files sees the change and queries again.
  @Override
  public void updateProgress(final double progress, final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    int _argIndex = 1;
    // progress is bound as a double with no range check, so the caller decides its scale.
    _stmt.bindDouble(_argIndex, progress);
    _argIndex = 2;
    // A null identifier binds SQL NULL, which matches no row, so the call then has no effect.
    if (identifier == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identifier);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  // Sets or clears the retry flag for the rows with this identifier, converting the boolean to 1
  // or 0 first.
  @Override
  public void updateRetryStatus(final boolean retry_uploading, final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetryStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // For example, true becomes 1, and an entity read back later sees getRetry_uploading() as true
    // because 1 != 0.
    _tmp = retry_uploading ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (identifier == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identifier);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRetryStatus.release(_stmt);
    }
  }

  // Returns how many rows changed; for example, 0 means no row had both this group_id and this
  // file_id, and 1 means exactly one matched. idBuffer is bound as a string into file_id, so the
  // match relies on SQLite's comparison between the column's stored type and text.
  @Override
  public int updateGroupFileDownloadingStatus(final String groupId, final String idBuffer,
      final boolean isDownloading) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupFileDownloadingStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDownloading ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    if (idBuffer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idBuffer);
    }
    __db.beginTransaction();
    try {
      // The row count is taken inside the try block, so it is returned only after
      // setTransactionSuccessful; the finally block then commits and releases.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupFileDownloadingStatus.release(_stmt);
    }
  }

  // Returns every row in a chat whose deleted column is not 1, in whatever order SQLite returns
  // them, since the query has no ORDER BY. An empty list, never null, comes back when nothing
  // matches.
  @Override
  public List<GroupFiles> getAllGroupFiles(final int cId) {
    // deleted!=1 lets through any other value, such as 0 or 2; a NULL deleted would also be left
    // out, but the insert adapter always writes a number.
    final String _sql = "SELECT * From group_files WHERE chat_id=? AND deleted!=1";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for 1 argument; it is returned to
    // the pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks it, outside any transaction; the false
    // argument means no cursor copy is made.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so SELECT * may return
      // columns in any order; a missing column throws here, before any row is read.
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfOriginalAudioText = CursorUtil.getColumnIndexOrThrow(_cursor, "original_audio_text");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfOriginalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_audio_url");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfOriginalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "original_message");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfAudioText = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_text");
      final int _cursorIndexOfAllowForwarding = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_forwarding");
      final int _cursorIndexOfAllowSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_sharing");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfOriginalCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "original_caption");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_file_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfHasTranslatedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_translated_msg");
      final int _cursorIndexOfRetryUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_uploading");
      final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
      final int _cursorIndexOfUploadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading_progress");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // Presizing the list to the cursor's row count avoids regrowing it while rows are added.
      final List<GroupFiles> _result = new ArrayList<GroupFiles>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and leaves the
      // list empty.
      while(_cursor.moveToNext()) {
        final GroupFiles _item;
        final long _tmpFile_id;
        _tmpFile_id = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpOriginal_audio_text;
        if (_cursor.isNull(_cursorIndexOfOriginalAudioText)) {
          _tmpOriginal_audio_text = null;
        } else {
          _tmpOriginal_audio_text = _cursor.getString(_cursorIndexOfOriginalAudioText);
        }
        final String _tmpAudio_url;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudio_url = null;
        } else {
          _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        final String _tmpOriginal_audio_url;
        if (_cursor.isNull(_cursorIndexOfOriginalAudioUrl)) {
          _tmpOriginal_audio_url = null;
        } else {
          _tmpOriginal_audio_url = _cursor.getString(_cursorIndexOfOriginalAudioUrl);
        }
        final String _tmpSender_name;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSender_name = null;
        } else {
          _tmpSender_name = _cursor.getString(_cursorIndexOfSenderName);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChat_id;
        _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
        final Integer _tmpSender_id;
        // Each nullable column is checked with isNull first, because getInt on a NULL would return
        // 0 and lose the difference between absent and zero.
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final int _tmpReceiver_id;
        _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpIs_read;
        _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpOriginal_message;
        if (_cursor.isNull(_cursorIndexOfOriginalMessage)) {
          _tmpOriginal_message = null;
        } else {
          _tmpOriginal_message = _cursor.getString(_cursorIndexOfOriginalMessage);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final double _tmpUnix_time;
        _tmpUnix_time = _cursor.getDouble(_cursorIndexOfUnixTime);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpAudio_text;
        if (_cursor.isNull(_cursorIndexOfAudioText)) {
          _tmpAudio_text = null;
        } else {
          _tmpAudio_text = _cursor.getString(_cursorIndexOfAudioText);
        }
        final int _tmpAllow_forwarding;
        _tmpAllow_forwarding = _cursor.getInt(_cursorIndexOfAllowForwarding);
        final int _tmpAllow_sharing;
        _tmpAllow_sharing = _cursor.getInt(_cursorIndexOfAllowSharing);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpOriginal_caption;
        if (_cursor.isNull(_cursorIndexOfOriginalCaption)) {
          _tmpOriginal_caption = null;
        } else {
          _tmpOriginal_caption = _cursor.getString(_cursorIndexOfOriginalCaption);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final long _tmpMessage_file_id;
        _tmpMessage_file_id = _cursor.getLong(_cursorIndexOfMessageFileId);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final Integer _tmpIs_private;
        if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
          _tmpIs_private = null;
        } else {
          _tmpIs_private = _cursor.getInt(_cursorIndexOfIsPrivate);
        }
        final boolean _tmpHas_translated_msg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasTranslatedMsg);
        // Any nonzero stored value reads as true, so 1 and also, for example, 2 both give true.
        _tmpHas_translated_msg = _tmp != 0;
        final boolean _tmpRetry_uploading;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRetryUploading);
        _tmpRetry_uploading = _tmp_1 != 0;
        final Boolean _tmpIsDownloading;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDownloading)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
        }
        // The three-state read matches the bind side: NULL gives null, 0 gives false and any other
        // number gives true.
        _tmpIsDownloading = _tmp_2 == null ? null : _tmp_2 != 0;
        final double _tmpUploading_progress;
        _tmpUploading_progress = _cursor.getDouble(_cursorIndexOfUploadingProgress);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIs_group;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsGroup);
        _tmpIs_group = _tmp_4 != 0;
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        // The constructor arguments follow the same 36-field order the insert uses; adding a field
        // to GroupFiles means changing the insert, both readers and this call together.
        _item = new GroupFiles(_tmpFile_id,_tmpOriginal_audio_text,_tmpAudio_url,_tmpOriginal_audio_url,_tmpSender_name,_tmpId,_tmpChat_id,_tmpSender_id,_tmpReceiver_id,_tmpMessage,_tmpType,_tmpIs_read,_tmpDuration,_tmpOriginal_message,_tmpIdentifier,_tmpUnix_time,_tmpLanguage,_tmpThumbnail,_tmpAudio_text,_tmpAllow_forwarding,_tmpAllow_sharing,_tmpUpdated_at,_tmpCaption,_tmpCreated_at,_tmpOriginal_caption,_tmpGroup_id,_tmpMessage_file_id,_tmpDeleted,_tmpIs_private,_tmpHas_translated_msg,_tmpRetry_uploading,_tmpIsDownloading,_tmpUploading_progress,_tmpIsSelected,_tmpIs_group,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building an entity throws part
      // way.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable that runs this query at subscription and again whenever group_files is
  // invalidated, so each progress write through updateProgress leads to a fresh read.
  @Override
  public Flowable<ProgressUpdate> getFileProgress(final String identifier) {
    // Only three columns are selected, so the reader below takes them by fixed position: 0 is
    // progress, 1 is identifier and 2 is is_group.
    final String _sql = "SELECT uploading_progress,identifier,is_group from group_files where identifier=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // The string array names the table whose changes trigger a new query; false means the query
    // does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"group_files"}, new Callable<ProgressUpdate>() {
      @Override
      public ProgressUpdate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProgressUpdate _result;
          // Only the first matching row is used; if several rows share the identifier, the rest
          // are ignored.
          if(_cursor.moveToFirst()) {
            final double _tmpProgress;
            // A NULL uploading_progress would read as 0.0 here, since getDouble is called with no
            // isNull check.
            _tmpProgress = _cursor.getDouble(0);
            final String _tmpIdentifier;
            if (_cursor.isNull(1)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(1);
            }
            final boolean _tmpIsGroup;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpIsGroup = _tmp != 0;
            _result = new ProgressUpdate(_tmpProgress,_tmpIdentifier,_tmpIsGroup);
          } else {
            // No matching row yields null instead of a ProgressUpdate.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is kept for the flowable's whole life, because every re-query needs
      // it, and it is handed back only when the callable object is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Kotlin suspend function seen from Java: the Continuation resumes with the Boolean, and the
  // Object return carries either the result or the suspension marker.
  @Override
  public Object isRowIsExist(final String value, final Continuation<? super Boolean> continuation) {
    // EXISTS yields a single row holding 1 if any row has this group_id and 0 otherwise, so the
    // cursor always has one row. A null value matches nothing and yields 0.
    final String _sql = "SELECT EXISTS(SELECT group_id FROM group_files WHERE group_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // CoroutinesRoom.execute runs the callable off the caller's thread and resumes the coroutine
    // with its result; false means no transaction wraps it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The null branches cover a cursor with no row or a NULL cell; with EXISTS, the result
          // is in practice 1 gives true and 0 gives false.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flowable query, this statement runs once, so it is released as soon as the
          // cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts the rows with this group_id, blocking the calling thread; for example, three rows
  // stored for a group give 3.
  @Override
  public int getRemainingFiles(final String groupId) {
    // COUNT(group_id) skips NULL group_id values, and a null argument matches nothing, so both
    // cases add nothing to the count.
    final String _sql = "SELECT COUNT(group_id) from group_files WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row, so the fallback of 0 only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the return type, the query's LIMIT 1 means the list holds at most one entity, the
  // first row SQLite finds with this identifier; no match gives an empty list.
  @Override
  public Object getUnixTimeByIdentifierOfGroupFiles(final String identifier,
      final Continuation<? super List<GroupFiles>> continuation) {
    // With no ORDER BY, which of several rows sharing an identifier is returned is up to SQLite.
    final String _sql = "SELECT * FROM group_files WHERE identifier = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The full-row mapping runs on Room's background executor through CoroutinesRoom.execute and
    // can be cancelled through the signal created above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GroupFiles>>() {
      @Override
      public List<GroupFiles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
          final int _cursorIndexOfOriginalAudioText = CursorUtil.getColumnIndexOrThrow(_cursor, "original_audio_text");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfOriginalAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_audio_url");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfOriginalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "original_message");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfAudioText = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_text");
          final int _cursorIndexOfAllowForwarding = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_forwarding");
          final int _cursorIndexOfAllowSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_sharing");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfOriginalCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "original_caption");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMessageFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_file_id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
          final int _cursorIndexOfHasTranslatedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_translated_msg");
          final int _cursorIndexOfRetryUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_uploading");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfUploadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading_progress");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // Same by-name column lookup and row mapping as getAllGroupFiles; the two must change
          // together with the GroupFiles constructor.
          final List<GroupFiles> _result = new ArrayList<GroupFiles>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupFiles _item;
            final long _tmpFile_id;
            _tmpFile_id = _cursor.getLong(_cursorIndexOfFileId);
            final String _tmpOriginal_audio_text;
            if (_cursor.isNull(_cursorIndexOfOriginalAudioText)) {
              _tmpOriginal_audio_text = null;
            } else {
              _tmpOriginal_audio_text = _cursor.getString(_cursorIndexOfOriginalAudioText);
            }
            final String _tmpAudio_url;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudio_url = null;
            } else {
              _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpOriginal_audio_url;
            if (_cursor.isNull(_cursorIndexOfOriginalAudioUrl)) {
              _tmpOriginal_audio_url = null;
            } else {
              _tmpOriginal_audio_url = _cursor.getString(_cursorIndexOfOriginalAudioUrl);
            }
            final String _tmpSender_name;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSender_name = null;
            } else {
              _tmpSender_name = _cursor.getString(_cursorIndexOfSenderName);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpChat_id;
            _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
            final Integer _tmpSender_id;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSender_id = null;
            } else {
              _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final int _tmpReceiver_id;
            _tmpReceiver_id = _cursor.getInt(_cursorIndexOfReceiverId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpIs_read;
            _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpOriginal_message;
            if (_cursor.isNull(_cursorIndexOfOriginalMessage)) {
              _tmpOriginal_message = null;
            } else {
              _tmpOriginal_message = _cursor.getString(_cursorIndexOfOriginalMessage);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final double _tmpUnix_time;
            _tmpUnix_time = _cursor.getDouble(_cursorIndexOfUnixTime);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpAudio_text;
            if (_cursor.isNull(_cursorIndexOfAudioText)) {
              _tmpAudio_text = null;
            } else {
              _tmpAudio_text = _cursor.getString(_cursorIndexOfAudioText);
            }
            final int _tmpAllow_forwarding;
            _tmpAllow_forwarding = _cursor.getInt(_cursorIndexOfAllowForwarding);
            final int _tmpAllow_sharing;
            _tmpAllow_sharing = _cursor.getInt(_cursorIndexOfAllowSharing);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpOriginal_caption;
            if (_cursor.isNull(_cursorIndexOfOriginalCaption)) {
              _tmpOriginal_caption = null;
            } else {
              _tmpOriginal_caption = _cursor.getString(_cursorIndexOfOriginalCaption);
            }
            final String _tmpGroup_id;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroup_id = null;
            } else {
              _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            }
            final long _tmpMessage_file_id;
            _tmpMessage_file_id = _cursor.getLong(_cursorIndexOfMessageFileId);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final Integer _tmpIs_private;
            if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
              _tmpIs_private = null;
            } else {
              _tmpIs_private = _cursor.getInt(_cursorIndexOfIsPrivate);
            }
            final boolean _tmpHas_translated_msg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasTranslatedMsg);
            _tmpHas_translated_msg = _tmp != 0;
            final boolean _tmpRetry_uploading;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRetryUploading);
            _tmpRetry_uploading = _tmp_1 != 0;
            final Boolean _tmpIsDownloading;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDownloading)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
            }
            _tmpIsDownloading = _tmp_2 == null ? null : _tmp_2 != 0;
            final double _tmpUploading_progress;
            _tmpUploading_progress = _cursor.getDouble(_cursorIndexOfUploadingProgress);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final boolean _tmpIs_group;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIs_group = _tmp_4 != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            // Field order here must match the GroupFiles constructor exactly, as in
            // getAllGroupFiles.
            _item = new GroupFiles(_tmpFile_id,_tmpOriginal_audio_text,_tmpAudio_url,_tmpOriginal_audio_url,_tmpSender_name,_tmpId,_tmpChat_id,_tmpSender_id,_tmpReceiver_id,_tmpMessage,_tmpType,_tmpIs_read,_tmpDuration,_tmpOriginal_message,_tmpIdentifier,_tmpUnix_time,_tmpLanguage,_tmpThumbnail,_tmpAudio_text,_tmpAllow_forwarding,_tmpAllow_sharing,_tmpUpdated_at,_tmpCaption,_tmpCreated_at,_tmpOriginal_caption,_tmpGroup_id,_tmpMessage_file_id,_tmpDeleted,_tmpIs_private,_tmpHas_translated_msg,_tmpRetry_uploading,_tmpIsDownloading,_tmpUploading_progress,_tmpIsSelected,_tmpIs_group,_tmpSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every row whose group_id is in the given array, in one transaction.
  @Override
  public void deleteGroupMultipleMessagesFromGroupFiles(final String[] groupIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the array length,
    // which is why no shared statement is used here.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM group_files WHERE group_id IN (");
    final int _inputSize = groupIds.length;
    // Appends one comma-separated placeholder per id; for example, three ids give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on every call, not taken from a pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in array order from index 1; a null element binds NULL, and NULL never equals
    // any value under IN, so it deletes nothing.
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction; the number of deleted rows is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps straight to a string, number or boolean, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
