/*
 * Room data-access implementation that stores, updates, counts and reads StatusModel rows in
 * status_table through the single RoomDatabase handed to the constructor. Writes go through either
 * the insertion adapter or one of the pooled SharedSQLiteStatement objects built in the
 * constructor, and each runs in its own transaction. A pooled statement is acquired, bound and
 * executed, then released in a finally block so it can be reused by the next call. getAllStatuses
 * defers its query into an RxJava Single that maps each cursor row back into a StatusModel, while
 * storiesCount queries at once on the calling thread.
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

import com.garletix.kalamtime.localdb.entities.StatusModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StatusDao_Impl implements StatusDao {
    /**
     * Shared database handle used by every method for transactions and queries; the adapter and
     * statements below are all bound to it.
     */
    private final RoomDatabase db;

    /**
     * Writes whole StatusModel objects; its SQL and bind order are defined in the constructor.
     */
    private final EntityInsertionAdapter<StatusModel> statusModelInsertionAdapter;

    /**
     * Each SharedSQLiteStatement field holds one fixed SQL string that is compiled lazily and
     * reused between calls, so acquire and release must always be paired.
     */
    private final SharedSQLiteStatement updateStatusStatement;

    private final SharedSQLiteStatement statusViewedStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteExpiredStatusesStatement;

    private final SharedSQLiteStatement deleteStatusStatement;

    private final SharedSQLiteStatement updateStoryProgressStatement;

    public StatusDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // The eighteen placeholders are filled in the same order as the column list, so adding or
        // reordering a column means changing the SQL text, the bind indexes and the cursor mapping
        // in getAllStatuses together.
        this.statusModelInsertionAdapter = new EntityInsertionAdapter<StatusModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a key or unique
                // constraint overwrites it instead of failing the insert.
                return "INSERT OR REPLACE INTO `status_table` (`id`,`user_id`,`type`,`message`,`file_url`,`thumbnail`,`privacy`,`contacts`,`created_at`,`unix_timestamp`,`firstname`,`is_read`,`profile_image`,`identifier`,`color`,`story_views`,`deleted`,`progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatusModel value) {
                // Placeholder indexes are 1-based; id and user_id are bound as longs with no null
                // check because their getters return primitives.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUser_id());
                // Every nullable text column follows this pattern: a null field is bound as SQL
                // NULL, otherwise as a string.
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMessage());
                }
                if (value.getFile_url() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFile_url());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThumbnail());
                }
                if (value.getPrivacy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPrivacy());
                }
                if (value.getContacts() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContacts());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCreated_at());
                }
                if (value.getUnix_timestamp() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUnix_timestamp());
                }
                if (value.getFirstname() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFirstname());
                }
                // is_read and deleted are stored as integers rather than booleans, and progress as
                // a double at index 18.
                stmt.bindLong(12, value.is_read());
                if (value.getProfile_image() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProfile_image());
                }
                if (value.getIdentifier() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIdentifier());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getColor());
                }
                if (value.getStory_views() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getStory_views());
                }
                stmt.bindLong(17, value.getDeleted());
                stmt.bindDouble(18, value.getProgress());
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Gives every row carrying the given identifier the supplied id and blanks its
                // identifier, so a later call with the same identifier matches nothing. Example: a
                // row with identifier "abc" and id 0 becomes id 42, identifier '' after
                // updateStatus(42, "abc").
                final String query = "UPDATE status_table SET id = ? , identifier = '' WHERE identifier =?";
                return query;
            }
        };
        this.statusViewedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Marks a single row as read by setting is_read to 1; an unknown id changes no
                // rows.
                final String query = "UPDATE status_table SET is_read = 1 WHERE id =?";
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "delete from status_table";
                return query;
            }
        };
        this.deleteExpiredStatusesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes rows older than 48 hours or flagged deleted = 1. strftime('%s', ...)
                // yields seconds since the epoch, so at now = 1,000,000 the cutoff is 1,000,000 -
                // 172,800 = 827,200, and a row with unix_timestamp 800,000 is deleted.
                final String query = "delete from status_table where unix_timestamp < strftime('%s','now','-48 hours') OR deleted = 1";
                return query;
            }
        };
        this.deleteStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "delete from status_table where id=?";
                return query;
            }
        };
        this.updateStoryProgressStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on identifier rather than id, so it only reaches rows whose identifier
                // has not yet been blanked by updateStatus.
                final String query = "update status_table set progress = ? where identifier =?";
                return query;
            }
        };
    }

    @Override
    public void insertStatus(final StatusModel statusModel) {
        // Room raises an error here when called inside a suspending transaction, which these
        // blocking calls must not join.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            statusModelInsertionAdapter.insert(statusModel);
            // Marking success before endTransaction is what makes endTransaction commit; if insert
            // throws, this line is skipped and the work is rolled back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertStatuses(final Iterable<StatusModel> statusModel) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            statusModelInsertionAdapter.insert(statusModel);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateStatus(final long id, final String identifier) {
        db.assertNotSuspendingTransaction();
        // Values are bound before the transaction starts; the statement is released only after
        // endTransaction so it is not reused while still in use.
        final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
        _stmt.bindLong(1, id);
        if (identifier == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, identifier);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Releasing in finally returns the statement to its pool even when executeUpdateDelete
            // throws.
            updateStatusStatement.release(_stmt);
        }
    }

    @Override
    public void statusViewed(final long id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statusViewedStatement.acquire();
        _stmt.bindLong(1, id);
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statusViewedStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void deleteExpiredStatuses() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteExpiredStatusesStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteExpiredStatusesStatement.release(_stmt);
        }
    }

    @Override
    public void deleteStatus(final long id) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatusStatement.acquire();
        _stmt.bindLong(1, id);
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteStatusStatement.release(_stmt);
        }
    }

    @Override
    public void updateStoryProgress(final String identifier, final double progress) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateStoryProgressStatement.acquire();
        _stmt.bindDouble(1, progress);
        if (identifier == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, identifier);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateStoryProgressStatement.release(_stmt);
        }
    }

    @Override
    public Single<List<StatusModel>> getAllStatuses() {
        final String _sql = "SELECT * From status_table ORDER BY created_at DESC";
        // Zero bind arguments are acquired because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<StatusModel>>() {
            @Override
            public List<StatusModel> call() throws Exception {
                // The cursor is opened per call and closed in the finally block below, even if
                // mapping a row throws.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop;
                    // getColumnIndexOrThrow fails if the table lacks a column the mapping expects.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
                    final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUnixTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_timestamp");
                    final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                    final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfStoryViews = CursorUtil.getColumnIndexOrThrow(_cursor, "story_views");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    // The list is pre-sized from the row count, and an empty table yields an empty
                    // list rather than null.
                    final List<StatusModel> _result = new ArrayList<StatusModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StatusModel _item;
                        final long _tmpId;
                        // Integer columns are read directly, while each text column is checked
                        // with isNull first so a NULL becomes a Java null instead of being read as
                        // a string.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpUser_id;
                        _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpFile_url;
                        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                            _tmpFile_url = null;
                        } else {
                            _tmpFile_url = _cursor.getString(_cursorIndexOfFileUrl);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final String _tmpPrivacy;
                        if (_cursor.isNull(_cursorIndexOfPrivacy)) {
                            _tmpPrivacy = null;
                        } else {
                            _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
                        }
                        final String _tmpContacts;
                        if (_cursor.isNull(_cursorIndexOfContacts)) {
                            _tmpContacts = null;
                        } else {
                            _tmpContacts = _cursor.getString(_cursorIndexOfContacts);
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpUnix_timestamp;
                        if (_cursor.isNull(_cursorIndexOfUnixTimestamp)) {
                            _tmpUnix_timestamp = null;
                        } else {
                            _tmpUnix_timestamp = _cursor.getString(_cursorIndexOfUnixTimestamp);
                        }
                        final String _tmpFirstname;
                        if (_cursor.isNull(_cursorIndexOfFirstname)) {
                            _tmpFirstname = null;
                        } else {
                            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
                        }
                        final int _tmpIs_read;
                        _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
                        final String _tmpProfile_image;
                        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
                            _tmpProfile_image = null;
                        } else {
                            _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
                        }
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpStory_views;
                        if (_cursor.isNull(_cursorIndexOfStoryViews)) {
                            _tmpStory_views = null;
                        } else {
                            _tmpStory_views = _cursor.getString(_cursorIndexOfStoryViews);
                        }
                        final int _tmpDeleted;
                        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        final double _tmpProgress;
                        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
                        // Arguments follow the constructor's parameter order, which must match the
                        // column order used for binding in the insertion adapter.
                        _item = new StatusModel(_tmpId,_tmpUser_id,_tmpType,_tmpMessage,_tmpFile_url,_tmpThumbnail,_tmpPrivacy,_tmpContacts,_tmpCreated_at,_tmpUnix_timestamp,_tmpFirstname,_tmpIs_read,_tmpProfile_image,_tmpIdentifier,_tmpColor,_tmpStory_views,_tmpDeleted,_tmpProgress);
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
    public int storiesCount() {
        final String _sql = "select count(id) from status_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            // An aggregate query always returns one row, but the fallback of 0 keeps the result
            // defined if the cursor is empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released here straight away because, unlike the reactive query, nothing can reuse
            // this statement after the method returns.
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column maps directly to a long, int, double or String,
     * so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
