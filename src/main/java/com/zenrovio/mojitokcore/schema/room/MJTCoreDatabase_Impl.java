/*
 * Opens and checks the SQLite store behind MJTCoreDatabase, which has three tables: recent
 * stickers keyed by sticker_id, downloaded packs keyed by packageId, and orders with an
 * auto-increment id. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema at version 1. The DAO getters lazily build one DAO of each kind,
 * and all of them share this database. clearAllTables empties every table in one transaction and
 * then compacts the file, while the invalidation tracker watches the same three tables so
 * observers hear about writes to any of them.
 */
package com.zenrovio.mojitokcore.schema.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room 2.4.2 style implementation of MJTCoreDatabase, the sticker SDK's store: recent stickers,
 * downloaded packs and shopping orders (table and column names as the DAO _Impl classes use them).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MJTCoreDatabase_Impl extends MJTCoreDatabase {
  // Cached DAO instances. They are volatile so that a value written under the lock in a getter is
  // seen by threads that read it without taking the lock.
  private volatile MJTDownloadedPackDAO _mJTDownloadedPackDAO;

  private volatile MJTRecentStickerDAO _mJTRecentStickerDAO;

  private volatile MJTShoppingOrderDAO _mJTShoppingOrderDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. RoomOpenHelper compares the two hash strings passed at the end with the
    // one stored in room_master_table to decide whether an existing file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These table definitions must match the TableInfo built in onValidateSchema column for
        // column (type, NOT NULL flag, primary key position), or opening an existing file fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mjt_recent_stickers` (`sticker_id` TEXT NOT NULL, `mjt_sticker` TEXT NOT NULL, `selected_at` INTEGER NOT NULL, PRIMARY KEY(`sticker_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`packageId` TEXT NOT NULL, `mjtOwnership` TEXT NOT NULL, `order` INTEGER NOT NULL, `isHide` INTEGER NOT NULL, PRIMARY KEY(`packageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `orderId` TEXT, `purchaseToken` TEXT, `createdAt` INTEGER NOT NULL, `purchasedAt` INTEGER NOT NULL, `validatedAt` INTEGER NOT NULL, `appPackageName` TEXT NOT NULL, `sku` TEXT NOT NULL, `productType` TEXT NOT NULL, `productId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row with a fixed id stores the identity hash, and INSERT OR REPLACE overwrites
        // it instead of adding a second row when the tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b7e1f90c2d84a6e9f5a1c0d7e2b4f68')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: all three tables and their data are dropped, then every
        // registered callback is told through onDestructiveMigration. mCallbacks is null when none
        // were registered, hence the check.
        _db.execSQL("DROP TABLE IF EXISTS `mjt_recent_stickers`");
        _db.execSQL("DROP TABLE IF EXISTS `downloads`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so callbacks find the tables already in
        // place, for example to seed rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and invalidation tracking is set up before user callbacks
        // run, so a callback's onOpen already works against a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way. The expected TableInfo (column type, NOT NULL flag,
        // primary key position 1 for the key and 0 otherwise, no foreign keys or indices) is
        // compared with what TableInfo.read finds in the file, and the first mismatch returns an
        // invalid result naming the table with both descriptions.
        final HashMap<String, TableInfo.Column> _columnsMjtRecentStickers = new HashMap<String, TableInfo.Column>(3);
        _columnsMjtRecentStickers.put("sticker_id", new TableInfo.Column("sticker_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMjtRecentStickers.put("mjt_sticker", new TableInfo.Column("mjt_sticker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMjtRecentStickers.put("selected_at", new TableInfo.Column("selected_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMjtRecentStickers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMjtRecentStickers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMjtRecentStickers = new TableInfo("mjt_recent_stickers", _columnsMjtRecentStickers, _foreignKeysMjtRecentStickers, _indicesMjtRecentStickers);
        final TableInfo _existingMjtRecentStickers = TableInfo.read(_db, "mjt_recent_stickers");
        if (! _infoMjtRecentStickers.equals(_existingMjtRecentStickers)) {
          return new RoomOpenHelper.ValidationResult(false, "mjt_recent_stickers(" + "\n Expected:\n" + _infoMjtRecentStickers + "\n Found:\n" + _existingMjtRecentStickers);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloads = new HashMap<String, TableInfo.Column>(4);
        _columnsDownloads.put("packageId", new TableInfo.Column("packageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("mjtOwnership", new TableInfo.Column("mjtOwnership", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloads.put("isHide", new TableInfo.Column("isHide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        final TableInfo _existingDownloads = TableInfo.read(_db, "downloads");
        if (! _infoDownloads.equals(_existingDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "downloads(" + "\n Expected:\n" + _infoDownloads + "\n Found:\n" + _existingDownloads);
        }
        // orderId and purchaseToken are the only nullable columns, in line with the CREATE TABLE
        // statement, and the capacity 10 is the column count.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(10);
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("purchasedAt", new TableInfo.Column("purchasedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("validatedAt", new TableInfo.Column("validatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("appPackageName", new TableInfo.Column("appPackageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(" + "\n Expected:\n" + _infoOrders + "\n Found:\n" + _existingOrders);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b7e1f90c2d84a6e9f5a1c0d7e2b4f68", "86f4b2e7d0c1a5f9e6a48d2c09f1e7b3");
    // The helper takes its file name and the callback above from the Room configuration, and the
    // configured factory picks the actual SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the three base
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mjt_recent_stickers","downloads","orders");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the configuration,
    // since the deletes, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mjt_recent_stickers`");
      _db.execSQL("DELETE FROM `downloads`");
      _db.execSQL("DELETE FROM `orders`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped when
      // this call was nested in an outer transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs.
    // MJTDownloadedPackDAO_Impl and MJTShoppingOrderDAO_Impl report empty lists, and the downloads
    // DAO creates its own MJTOwnershipConverter instead.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MJTDownloadedPackDAO.class, MJTDownloadedPackDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MJTRecentStickerDAO.class, MJTRecentStickerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MJTShoppingOrderDAO.class, MJTShoppingOrderDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Schema version 1 has no auto-migration specs and no auto migrations, so both this set and
    // the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public MJTDownloadedPackDAO getDownloadedPackDAO() {
    // Double-checked locking. The unlocked read returns an existing DAO quickly, and the re-check
    // under the lock ensures that two threads which both saw null still create only one instance.
    // The other two getters follow the same pattern.
    if (_mJTDownloadedPackDAO != null) {
      return _mJTDownloadedPackDAO;
    } else {
      synchronized(this) {
        if(_mJTDownloadedPackDAO == null) {
          _mJTDownloadedPackDAO = new MJTDownloadedPackDAO_Impl(this);
        }
        return _mJTDownloadedPackDAO;
      }
    }
  }

  @Override
  public MJTRecentStickerDAO getRecentStickerDAO() {
    if (_mJTRecentStickerDAO != null) {
      return _mJTRecentStickerDAO;
    } else {
      synchronized(this) {
        if(_mJTRecentStickerDAO == null) {
          _mJTRecentStickerDAO = new MJTRecentStickerDAO_Impl(this);
        }
        return _mJTRecentStickerDAO;
      }
    }
  }

  @Override
  public MJTShoppingOrderDAO getShoppingOrderDAO() {
    if (_mJTShoppingOrderDAO != null) {
      return _mJTShoppingOrderDAO;
    } else {
      synchronized(this) {
        if(_mJTShoppingOrderDAO == null) {
          _mJTShoppingOrderDAO = new MJTShoppingOrderDAO_Impl(this);
        }
        return _mJTShoppingOrderDAO;
      }
    }
  }
}
