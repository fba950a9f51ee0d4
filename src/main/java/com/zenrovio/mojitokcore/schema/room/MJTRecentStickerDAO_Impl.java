/*
 * Keeps a list of recently selected stickers in the SQLite table mjt_recent_stickers through Room.
 * Each row holds a sticker id, the sticker serialized to a string by the sticker converter, and a
 * selection time stored as a long timestamp. Every write runs inside a database transaction:
 * insert skips a conflicting row, update rewrites the row matched by its id, and limitMaxRows
 * deletes every row outside the 12 newest by selected_at. Reads come back as a coroutine Flow that
 * re-runs its query when the table is invalidated. The combined insert-or-update and the distinct
 * flow hand off to default bodies on the DAO interface.
 */
package com.zenrovio.mojitokcore.schema.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovio.mojitokcore.schema.room.converters.MJTDateConverter;
import com.zenrovio.mojitokcore.schema.room.converters.MJTStickerConverter;
import com.zenrovio.mojitokcore.schema.room.entity.MJTRecentStickerEntity;
import com.zenrovio.mojitokcore.service.response.MJTSticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class MJTRecentStickerDAO_Impl implements MJTRecentStickerDAO {
  private final RoomDatabase __db;

  /**
   * Binds columns in the order sticker_id, mjt_sticker, selected_at, matching the placeholders in
   * its INSERT.
   */
  private final EntityInsertionAdapter<MJTRecentStickerEntity> __insertionAdapterOfMJTRecentStickerEntity;

  private final EntityDeletionOrUpdateAdapter<MJTRecentStickerEntity> __updateAdapterOfMJTRecentStickerEntity;

  /**
   * Shared statements are compiled once and lent out through acquire and release, so each use must
   * give its statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfLimitMaxRows;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both converters are used for binding rows and for reading the cursor, so what obj2Json and
   * date2Timestamp write must be what json2Obj and timestamp2Date read back.
   */
  private final MJTStickerConverter __mJTStickerConverter = new MJTStickerConverter();

  private final MJTDateConverter __mJTDateConverter = new MJTDateConverter();

  public MJTRecentStickerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMJTRecentStickerEntity = new EntityInsertionAdapter<MJTRecentStickerEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is skipped instead of raising
        // an error.
        return "INSERT OR IGNORE INTO `mjt_recent_stickers` (`sticker_id`,`mjt_sticker`,`selected_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MJTRecentStickerEntity value) {
        // Bind indices start at 1, and a null id is bound as SQL NULL rather than handed to
        // bindString.
        if (value.getStickerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStickerId());
        }
        final String _tmp;
        _tmp = __mJTStickerConverter.obj2Json(value.getMjtSticker());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // selected_at has no null branch, unlike the other two columns, and is always bound with
        // bindLong.
        stmt.bindLong(3, __mJTDateConverter.date2Timestamp(value.getSelectedAt()));
      }
    };
    this.__updateAdapterOfMJTRecentStickerEntity = new EntityDeletionOrUpdateAdapter<MJTRecentStickerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error; the fourth
        // placeholder is the WHERE key.
        return "UPDATE OR ABORT `mjt_recent_stickers` SET `sticker_id` = ?,`mjt_sticker` = ?,`selected_at` = ? WHERE `sticker_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MJTRecentStickerEntity value) {
        if (value.getStickerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStickerId());
        }
        final String _tmp;
        _tmp = __mJTStickerConverter.obj2Json(value.getMjtSticker());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, __mJTDateConverter.date2Timestamp(value.getSelectedAt()));
        // The id is bound a second time to find the row; a null id binds NULL, and `sticker_id =
        // NULL` matches no row, so nothing is updated.
        if (value.getStickerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStickerId());
        }
      }
    };
    this.__preparedStmtOfLimitMaxRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the ids of the 12 rows with the latest selected_at and every other
        // row is deleted; with 15 rows, the 3 oldest go.
        final String _query = "DELETE FROM mjt_recent_stickers WHERE sticker_id NOT IN (SELECT sticker_id FROM mjt_recent_stickers ORDER BY `selected_at` DESC LIMIT 12)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mjt_recent_stickers";
        return _query;
      }
    };
  }

  /**
   * No extra converter classes are listed; the two converters are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Blocking call that asserts it is not running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the statement goes back even if the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<MJTRecentStickerEntity>> getFlow() {
    // Uses the same limit of 12 as limitMaxRows, so the flow never emits more than the 12 newest
    // rows, even before trimming.
    final String _sql = "SELECT * FROM mjt_recent_stickers ORDER BY `selected_at` DESC LIMIT 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again whenever mjt_recent_stickers is invalidated; false means the query
    // is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"mjt_recent_stickers"}, new Callable<List<MJTRecentStickerEntity>>() {
      @Override
      public List<MJTRecentStickerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_id");
          final int _cursorIndexOfMjtSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "mjt_sticker");
          final int _cursorIndexOfSelectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_at");
          // An empty table gives an empty list, not null.
          final List<MJTRecentStickerEntity> _result = new ArrayList<MJTRecentStickerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MJTRecentStickerEntity _item;
            final String _tmpStickerId;
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _tmpStickerId = null;
            } else {
              _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            final MJTSticker _tmpMjtSticker;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMjtSticker)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMjtSticker);
            }
            // json2Obj receives null when the column is NULL, so the converter decides what a
            // missing sticker becomes.
            _tmpMjtSticker = __mJTStickerConverter.json2Obj(_tmp);
            final Date _tmpSelectedAt;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSelectedAt);
            _tmpSelectedAt = __mJTDateConverter.timestamp2Date(_tmp_1);
            _item = new MJTRecentStickerEntity(_tmpStickerId,_tmpMjtSticker,_tmpSelectedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the callable is finalized, so one RoomSQLiteQuery
        // serves every re-run of the flow.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MJTRecentStickerEntity>> getFlowDistinctUntilChanged() {
    // Passes this DAO as the receiver of the interface's default body.
    return MJTRecentStickerDAO.DefaultImpls.getFlowDistinctUntilChanged(MJTRecentStickerDAO_Impl.this);
  }

  @Override
  public long insert(final MJTRecentStickerEntity recentSticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfMJTRecentStickerEntity.insertAndReturnId(recentSticker);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final MJTRecentStickerEntity recentSticker) {
    // The default body runs inside this one transaction, so any writes it makes back through this
    // DAO commit or roll back together.
    __db.beginTransaction();
    try {
      MJTRecentStickerDAO.DefaultImpls.insertOrUpdate(MJTRecentStickerDAO_Impl.this, recentSticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void limitMaxRows() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLimitMaxRows.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLimitMaxRows.release(_stmt);
    }
  }

  @Override
  public void update(final MJTRecentStickerEntity recentSticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded; an id with no matching row updates
      // nothing and raises no error.
      __updateAdapterOfMJTRecentStickerEntity.handle(recentSticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
