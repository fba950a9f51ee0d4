/*
 * Stores shopping orders in the orders table and reads them back as MJTShoppingOrderEntity
 * objects. Writes go through three adapters (insert, update by id, delete by id) and three shared
 * delete statements, and each write is wrapped in its own transaction. The blocking methods assert
 * that they are not called inside a suspending transaction, while delete, getShoppingOrders and
 * getAllPurchasedNotValidated suspend through CoroutinesRoom. Reads look up each column by name
 * and rebuild the identifier from appPackageName, sku, productType, productId and purchaseToken
 * before setting the entity's remaining fields.
 */
package com.zenrovio.mojitokcore.schema.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovio.mojitokcore.schema.room.entity.MJTShoppingOrderEntity;
import com.zenrovio.mojitokcore.service.request.MJTShoppingOrderIdentifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the `orders` table, one row per shopping order with an auto-generated id.
 * The embedded MJTShoppingOrderIdentifier is stored in its own columns; its purchaseToken and the
 * order's share the one purchaseToken column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MJTShoppingOrderDAO_Impl implements MJTShoppingOrderDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MJTShoppingOrderEntity> __insertionAdapterOfMJTShoppingOrderEntity;

  // Both of these adapters find the row by id alone, so an entity whose id matches no row is
  // silently ignored by delete and by update.
  private final EntityDeletionOrUpdateAdapter<MJTShoppingOrderEntity> __deletionAdapterOfMJTShoppingOrderEntity;

  private final EntityDeletionOrUpdateAdapter<MJTShoppingOrderEntity> __updateAdapterOfMJTShoppingOrderEntity;

  // Shared statements are compiled once and reused. Each acquire must be paired with a release,
  // which the delete methods below do in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredAndNotValid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotPurchased;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MJTShoppingOrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMJTShoppingOrderEntity = new EntityInsertionAdapter<MJTShoppingOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that AUTOINCREMENT assigns the next id. For
        // example, an entity with id 0 gets a fresh id, while one with id 7 is inserted as 7 and
        // OR ABORT fails the insert if row 7 already exists.
        return "INSERT OR ABORT INTO `orders` (`id`,`orderId`,`purchaseToken`,`createdAt`,`purchasedAt`,`validatedAt`,`appPackageName`,`sku`,`productType`,`productId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MJTShoppingOrderEntity value) {
        // The identifier supplies the last four columns, and the order's own fields supply id,
        // orderId, purchaseToken and the three timestamps.
        final MJTShoppingOrderIdentifier _tmpIdentifier = value.getIdentifier();
        stmt.bindLong(1, value.getId());
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        // The purchaseToken column is bound from the entity, not from its identifier, although the
        // read methods put the column into both.
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseToken());
        }
        // The three timestamps are bound as plain longs, so these columns are never NULL.
        stmt.bindLong(4, value.getCreatedAt());
        stmt.bindLong(5, value.getPurchasedAt());
        stmt.bindLong(6, value.getValidatedAt());
        // appPackageName, sku, productType and productId are NOT NULL columns. A null in the
        // identifier binds NULL, and the insert then aborts with a constraint error.
        if (_tmpIdentifier.getAppPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpIdentifier.getAppPackageName());
        }
        if (_tmpIdentifier.getSku() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpIdentifier.getSku());
        }
        if (_tmpIdentifier.getProductType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpIdentifier.getProductType());
        }
        if (_tmpIdentifier.getProductId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpIdentifier.getProductId());
        }
      }
    };
    this.__deletionAdapterOfMJTShoppingOrderEntity = new EntityDeletionOrUpdateAdapter<MJTShoppingOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, so the entity's other fields play no part.
        return "DELETE FROM `orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MJTShoppingOrderEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMJTShoppingOrderEntity = new EntityDeletionOrUpdateAdapter<MJTShoppingOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches. The id is bound twice, as the new
        // value at position 1 and in the WHERE clause at position 11, so the id itself never
        // changes.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`orderId` = ?,`purchaseToken` = ?,`createdAt` = ?,`purchasedAt` = ?,`validatedAt` = ?,`appPackageName` = ?,`sku` = ?,`productType` = ?,`productId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MJTShoppingOrderEntity value) {
        final MJTShoppingOrderIdentifier _tmpIdentifier = value.getIdentifier();
        stmt.bindLong(1, value.getId());
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseToken());
        }
        stmt.bindLong(4, value.getCreatedAt());
        stmt.bindLong(5, value.getPurchasedAt());
        stmt.bindLong(6, value.getValidatedAt());
        if (_tmpIdentifier.getAppPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpIdentifier.getAppPackageName());
        }
        if (_tmpIdentifier.getSku() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpIdentifier.getSku());
        }
        if (_tmpIdentifier.getProductType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpIdentifier.getProductType());
        }
        if (_tmpIdentifier.getProductId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpIdentifier.getProductId());
        }
        // The same id as position 1, used here to find the row.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteExpiredAndNotValid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes orders whose validatedAt is earlier than the given limit. The comparison is
        // against validatedAt, not purchasedAt, despite the parameter name: with a limit of 1000,
        // a row validated at 999 is deleted and one at exactly 1000 stays.
        final String _query = "DELETE FROM orders WHERE validatedAt IS NOT NULL AND validatedAt < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotPurchased = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes orders that never got a purchase token and were created more than a day ago.
        // strftime('%s','now','-1 day') gives the Unix time in seconds one day back, and
        // multiplying by 1000 lets it be compared with createdAt as epoch milliseconds.
        final String _query = "DELETE FROM orders WHERE purchaseToken is NULL AND createdAt < strftime('%s','now', '-1 day') * 1000";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MJTShoppingOrderEntity purchase) {
    // A blocking insert in its own transaction. Room rejects the call from inside a suspending
    // transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate non-zero id or a null in a NOT NULL column aborts the insert. endTransaction
      // then rolls back, because success was never marked, and the exception reaches the caller.
      __insertionAdapterOfMJTShoppingOrderEntity.insert(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MJTShoppingOrderEntity purchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row matching the entity's id. When no row matches, nothing changes and no
      // error is raised, because the affected-row count is discarded.
      __updateAdapterOfMJTShoppingOrderEntity.handle(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final MJTShoppingOrderEntity[] purchase, final Continuation<? super Unit> continuation) {
    // A suspending delete in which every entity in the array is removed by id within one
    // transaction, so a failure leaves all of them in place.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes the entities one after another with the adapter's statement,
          // and an empty array deletes nothing.
          __deletionAdapterOfMJTShoppingOrderEntity.handleMultiple(purchase);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertNew(final MJTShoppingOrderIdentifier identifier) {
    // insertNew, updateWithPurchased and updateValidated pass this DAO to the interface's default
    // bodies, so their logic lives in MJTShoppingOrderDAO rather than here.
    MJTShoppingOrderDAO.DefaultImpls.insertNew(MJTShoppingOrderDAO_Impl.this, identifier);
  }

  @Override
  public void updateWithPurchased(final MJTShoppingOrderEntity shoppingOrder, final String purchaseToken, final String orderId, final Long purchaseTime) {
    MJTShoppingOrderDAO.DefaultImpls.updateWithPurchased(MJTShoppingOrderDAO_Impl.this, shoppingOrder, purchaseToken, orderId, purchaseTime);
  }

  @Override
  public void updateValidated(final MJTShoppingOrderEntity shoppingOrder) {
    MJTShoppingOrderDAO.DefaultImpls.updateValidated(MJTShoppingOrderDAO_Impl.this, shoppingOrder);
  }

  @Override
  public void deleteExpiredAndNotValid(final long purchasedTimeLimit) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredAndNotValid.acquire();
    int _argIndex = 1;
    // The limit binds to the statement's single placeholder. The statement is released after the
    // transaction so a later call can bind it again.
    _stmt.bindLong(_argIndex, purchasedTimeLimit);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpiredAndNotValid.release(_stmt);
    }
  }

  @Override
  public void deleteAllNotPurchased() {
    __db.assertNotSuspendingTransaction();
    // Takes no argument, because SQLite works out the one-day cutoff from its own clock each time
    // the statement runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotPurchased.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotPurchased.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Empties the orders table in one transaction. Unlike clearAllTables in the database class, it
    // neither checkpoints nor vacuums the file.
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
  public MJTShoppingOrderEntity getLastPurchasedNotValidated() {
    // Picks the order with the latest createdAt among those that have a purchase token but a NULL
    // validatedAt. LIMIT 1 keeps a single row, and ties in createdAt leave the choice to SQLite.
    final String _sql = "SELECT * FROM orders WHERE purchaseToken is not NULL AND validatedAt is NULL ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before reading, so the column order in the table
      // does not matter, but a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfValidatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedAt");
      final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackageName");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final MJTShoppingOrderEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpPurchaseToken;
        // The same purchaseToken value is passed into the identifier and then set on the entity,
        // so both carry it after the read.
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getLong(_cursorIndexOfPurchasedAt);
        final long _tmpValidatedAt;
        _tmpValidatedAt = _cursor.getLong(_cursorIndexOfValidatedAt);
        final String _tmpAppPackageName;
        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
          _tmpAppPackageName = null;
        } else {
          _tmpAppPackageName = _cursor.getString(_cursorIndexOfAppPackageName);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final MJTShoppingOrderIdentifier _tmpIdentifier = new MJTShoppingOrderIdentifier(_tmpAppPackageName,_tmpSku,_tmpProductType,_tmpProductId,_tmpPurchaseToken);
        // The entity is built from its identifier, then id, orderId, purchaseToken and the
        // timestamps are set afterwards. Any value the constructor gave these fields is therefore
        // overwritten with the stored one.
        _result = new MJTShoppingOrderEntity(_tmpIdentifier);
        _result.setId(_tmpId);
        _result.setOrderId(_tmpOrderId);
        _result.setPurchaseToken(_tmpPurchaseToken);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setPurchasedAt(_tmpPurchasedAt);
        _result.setValidatedAt(_tmpValidatedAt);
      } else {
        // When no row matches, the result is null rather than an exception, so callers must check
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released in finally, also when mapping the row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MJTShoppingOrderEntity getLastNotPurchased() {
    // The most recently created order that has no purchase token, or null when there is none. Rows
    // are mapped exactly as in getLastPurchasedNotValidated.
    final String _sql = "SELECT * FROM orders WHERE purchaseToken is NULL ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfValidatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedAt");
      final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackageName");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final MJTShoppingOrderEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpPurchaseToken;
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getLong(_cursorIndexOfPurchasedAt);
        final long _tmpValidatedAt;
        _tmpValidatedAt = _cursor.getLong(_cursorIndexOfValidatedAt);
        final String _tmpAppPackageName;
        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
          _tmpAppPackageName = null;
        } else {
          _tmpAppPackageName = _cursor.getString(_cursorIndexOfAppPackageName);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final MJTShoppingOrderIdentifier _tmpIdentifier = new MJTShoppingOrderIdentifier(_tmpAppPackageName,_tmpSku,_tmpProductType,_tmpProductId,_tmpPurchaseToken);
        _result = new MJTShoppingOrderEntity(_tmpIdentifier);
        _result.setId(_tmpId);
        _result.setOrderId(_tmpOrderId);
        _result.setPurchaseToken(_tmpPurchaseToken);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setPurchasedAt(_tmpPurchasedAt);
        _result.setValidatedAt(_tmpValidatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getShoppingOrders(final Continuation<? super List<MJTShoppingOrderEntity>> continuation) {
    // Every order, in whatever order SQLite returns them since there is no ORDER BY. An empty
    // table gives an empty list.
    final String _sql = "SELECT * FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MJTShoppingOrderEntity>>() {
      @Override
      public List<MJTShoppingOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
          final int _cursorIndexOfValidatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedAt");
          final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackageName");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // Sized to the row count, so the list never grows while the rows are added.
          final List<MJTShoppingOrderEntity> _result = new ArrayList<MJTShoppingOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MJTShoppingOrderEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpPurchaseToken;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchaseToken = null;
            } else {
              _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpPurchasedAt;
            _tmpPurchasedAt = _cursor.getLong(_cursorIndexOfPurchasedAt);
            final long _tmpValidatedAt;
            _tmpValidatedAt = _cursor.getLong(_cursorIndexOfValidatedAt);
            final String _tmpAppPackageName;
            if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
              _tmpAppPackageName = null;
            } else {
              _tmpAppPackageName = _cursor.getString(_cursorIndexOfAppPackageName);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            // Each row becomes a new entity built the same way as the single result of
            // getLastPurchasedNotValidated: identifier first, then the setters.
            final MJTShoppingOrderIdentifier _tmpIdentifier = new MJTShoppingOrderIdentifier(_tmpAppPackageName,_tmpSku,_tmpProductType,_tmpProductId,_tmpPurchaseToken);
            _item = new MJTShoppingOrderEntity(_tmpIdentifier);
            _item.setId(_tmpId);
            _item.setOrderId(_tmpOrderId);
            _item.setPurchaseToken(_tmpPurchaseToken);
            _item.setCreatedAt(_tmpCreatedAt);
            _item.setPurchasedAt(_tmpPurchasedAt);
            _item.setValidatedAt(_tmpValidatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released even if mapping a row fails partway, so the pooled query is not left held.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllPurchasedNotValidated(final Continuation<? super List<MJTShoppingOrderEntity>> continuation) {
    // Every order that has a purchase token and a NULL validatedAt, without any ordering. This is
    // the list form of the filter used by getLastPurchasedNotValidated.
    final String _sql = "SELECT * FROM orders WHERE purchaseToken is not NULL AND validatedAt is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MJTShoppingOrderEntity>>() {
      @Override
      public List<MJTShoppingOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
          final int _cursorIndexOfValidatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedAt");
          final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackageName");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // The list starts empty, and no row matching means an empty list rather than null.
          final List<MJTShoppingOrderEntity> _result = new ArrayList<MJTShoppingOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MJTShoppingOrderEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpPurchaseToken;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchaseToken = null;
            } else {
              _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpPurchasedAt;
            _tmpPurchasedAt = _cursor.getLong(_cursorIndexOfPurchasedAt);
            final long _tmpValidatedAt;
            _tmpValidatedAt = _cursor.getLong(_cursorIndexOfValidatedAt);
            final String _tmpAppPackageName;
            if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
              _tmpAppPackageName = null;
            } else {
              _tmpAppPackageName = _cursor.getString(_cursorIndexOfAppPackageName);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            // The identifier and the entity both receive this row's purchaseToken, as in the other
            // read methods.
            final MJTShoppingOrderIdentifier _tmpIdentifier = new MJTShoppingOrderIdentifier(_tmpAppPackageName,_tmpSku,_tmpProductType,_tmpProductId,_tmpPurchaseToken);
            _item = new MJTShoppingOrderEntity(_tmpIdentifier);
            _item.setId(_tmpId);
            _item.setOrderId(_tmpOrderId);
            _item.setPurchaseToken(_tmpPurchaseToken);
            _item.setCreatedAt(_tmpCreatedAt);
            _item.setPurchasedAt(_tmpPurchasedAt);
            _item.setValidatedAt(_tmpValidatedAt);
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

  // No type converters are needed, since every column maps directly to a String or a long and the
  // identifier is spread over plain columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
