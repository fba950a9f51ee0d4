/*
 * Reads and writes the downloads table, one row per pack keyed by packageId. Inserts go through
 * one adapter that turns the entity's ownership into JSON text with MJTOwnershipConverter and its
 * isHide flag into 1 or 0. selectAll reverses both steps, rebuilding the ownership from its JSON
 * and the flag from the integer. insertAll and selectAll suspend through CoroutinesRoom, while
 * deleteAll and count block the calling thread.
 */
package com.zenrovio.mojitokcore.schema.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovio.mojitokcore.schema.room.converters.MJTOwnershipConverter;
import com.zenrovio.mojitokcore.schema.room.entity.MJTDownloadedPackEntity;
import com.zenrovio.mojitokcore.service.response.MJTOwnership;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for the `downloads` table, one row per downloaded pack keyed by packageId. The
 * ownership is stored as JSON through MJTOwnershipConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MJTDownloadedPackDAO_Impl implements MJTDownloadedPackDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MJTDownloadedPackEntity> __insertionAdapterOfMJTDownloadedPackEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance per DAO, used both when binding inserts and when reading rows back.
  private final MJTOwnershipConverter __mJTOwnershipConverter = new MJTOwnershipConverter();

  public MJTDownloadedPackDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMJTDownloadedPackEntity = new EntityInsertionAdapter<MJTDownloadedPackEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a pack whose packageId already exists overwrites that
        // row instead of failing, so inserting the same list again updates the packs rather than
        // duplicating them.
        return "INSERT OR REPLACE INTO `downloads` (`packageId`,`mjtOwnership`,`order`,`isHide`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MJTDownloadedPackEntity value) {
        // A null packageId, or a null JSON string from the converter, is bound as NULL. The NOT
        // NULL columns reject that, so the insert fails with a constraint error.
        if (value.getPackageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageId());
        }
        final String _tmp;
        _tmp = __mJTOwnershipConverter.obj2Json(value.getMjtOwnership());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getOrder());
        final int _tmp_1;
        // Stored as 1 when hidden and 0 otherwise, and selectAll turns any non-zero value back
        // into true.
        _tmp_1 = value.isHide() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from downloads";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<MJTDownloadedPackEntity> packs,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All packs go in within one transaction, so if one fails the whole batch is rolled back.
        // The returned row ids follow the order of the input list.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMJTDownloadedPackEntity.insertAndReturnIdsList(packs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceAll(final List<MJTDownloadedPackEntity> packs,
      final Continuation<? super List<Long>> continuation) {
    // Passes this DAO to the interface's default body, so the logic of replaceAll lives in
    // MJTDownloadedPackDAO.
    return MJTDownloadedPackDAO.DefaultImpls.replaceAll(MJTDownloadedPackDAO_Impl.this, packs, continuation);
  }

  @Override
  public void deleteAll() {
    // Room rejects this blocking call from inside a suspending transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in finally so that the next call can reuse it, even after
      // a failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object selectAll(final Continuation<? super List<MJTDownloadedPackEntity>> continuation) {
    final String _sql = "select * from downloads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MJTDownloadedPackEntity>>() {
      @Override
      public List<MJTDownloadedPackEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfMjtOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "mjtOwnership");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          // There is no ORDER BY, so packs come back in whatever order SQLite returns them, not
          // sorted by the order column. An empty table gives an empty list.
          final List<MJTDownloadedPackEntity> _result = new ArrayList<MJTDownloadedPackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MJTDownloadedPackEntity _item;
            final String _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            }
            final MJTOwnership _tmpMjtOwnership;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMjtOwnership)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMjtOwnership);
            }
            _tmpMjtOwnership = __mJTOwnershipConverter.json2Obj(_tmp);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            _item = new MJTDownloadedPackEntity(_tmpPackageId,_tmpMjtOwnership,_tmpOrder,_tmpIsHide);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from downloads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even for an empty table, giving 0. The fallback covers only a
      // cursor that has no row at all.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
