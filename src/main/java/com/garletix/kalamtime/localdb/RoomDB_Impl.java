/*
 * Room instantiates this class for RoomDB. During RoomDatabase initialisation, createOpenHelper
 * wires a RoomOpenHelper delegate that builds the schema on a fresh file, drops it on destructive
 * migration and compares each table against its expected columns. createInvalidationTracker
 * registers the same eight table names so observers learn of writes. The delegate's onOpen stores
 * the opened database and starts the tracker before builder callbacks run, so those callbacks see
 * a live database. Each DAO accessor creates its _Impl lazily, caches it and passes this database
 * to it, so every DAO shares this database's open helper, transactions and tracker.
 */
package com.garletix.kalamtime.localdb;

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

import com.garletix.kalamtime.localdb.dao.ContactsDao;
import com.garletix.kalamtime.localdb.dao.AllChatListDao;
import com.garletix.kalamtime.localdb.dao.ChatDataDao;
import com.garletix.kalamtime.localdb.dao.CallLogsDao;
import com.garletix.kalamtime.localdb.dao.MediaDao;
import com.garletix.kalamtime.localdb.dao.GroupFilesDao;
import com.garletix.kalamtime.localdb.dao.GroupDetailDao;
import com.garletix.kalamtime.localdb.dao.StatusDao;
import com.garletix.kalamtime.localdb.dao.ContactsDao_Impl;
import com.garletix.kalamtime.localdb.dao.AllChatListDao_Impl;
import com.garletix.kalamtime.localdb.dao.ChatDataDao_Impl;
import com.garletix.kalamtime.localdb.dao.CallLogsDao_Impl;
import com.garletix.kalamtime.localdb.dao.MediaDao_Impl;
import com.garletix.kalamtime.localdb.dao.GroupFilesDao_Impl;
import com.garletix.kalamtime.localdb.dao.GroupDetailDao_Impl;
import com.garletix.kalamtime.localdb.dao.StatusDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room 2.4.2 style implementation of RoomDB: creates the eight tables of the chat app's local
 * database (table and column names as the DAO _Impl classes read and write them), checks them on
 * open, tracks them for the RxRoom and coroutine queries, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
  // Each DAO field starts null and is set at most once by its accessor. It is volatile so that a
  // DAO written inside the synchronized block is visible, fully built, to threads that read it on
  // the unlocked fast path.
  private volatile ContactsDao _contactsDao;

  private volatile AllChatListDao _allChatListDao;

  private volatile ChatDataDao _chatDataDao;

  private volatile CallLogsDao _callLogsDao;

  private volatile MediaDao _mediaDao;

  private volatile GroupFilesDao _groupFilesDao;

  private volatile GroupDetailDao _groupDetailDao;

  private volatile StatusDao _statusDao;

  // RoomDatabase calls this during init with the builder's configuration. It pairs the schema
  // delegate with the file name and the SQLite open-helper factory chosen on the builder. It
  // returns a helper whose callbacks run when the database file is first opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, matching @Database(version = 1). When the file on
    // disk has another version, RoomOpenHelper looks for migrations in the configuration instead
    // of calling createAllTables. The two strings after the delegate are the identity hash and the
    // legacy hash. An existing file whose stored hash equals neither is refused with an
    // IllegalStateException.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Each statement uses IF NOT EXISTS, so tables already present are left untouched. Column
      // names, types and NOT NULL flags here must stay identical to the maps in onValidateSchema,
      // because migrated and pre-existing databases are checked against those maps.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Contacts are keyed by id, so inserting a row whose id already exists hits the
        // primary-key constraint unless the DAO applies a conflict strategy. name, profile_image
        // and blocked accept NULL; id and is_selected do not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_list` (`id` INTEGER NOT NULL, `name` TEXT, `profile_image` TEXT, `blocked` TEXT, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds one row per conversation, keyed by chat_id. unix_time is REAL NOT NULL here, so a
        // value such as 12.5 keeps its fraction, unlike the TEXT unix_time in calllogs. is_Online
        // keeps its capital O here and in the validation map, so both must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allchat` (`chat_id` INTEGER NOT NULL, `updated_at` TEXT, `unix_time` REAL NOT NULL, `firstname` TEXT, `lastname` TEXT, `profile_image` TEXT, `message` TEXT, `un_read_count` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `nickname` TEXT, `last_message_id` INTEGER NOT NULL, `is_read` INTEGER, `sender_id` INTEGER, `type` TEXT, `is_muted` INTEGER, `message_sender_id` INTEGER, `msg_type` TEXT, `duration` INTEGER NOT NULL, `reaction` TEXT, `is_Online` INTEGER, `is_selected` INTEGER NOT NULL, `is_typing` INTEGER NOT NULL, `user_typing` TEXT, `typing_id` TEXT, `mobile` TEXT, `disappearing_duration` TEXT, PRIMARY KEY(`chat_id`))");
        // Holds individual messages keyed by msg_id alone. Each row carries chat_id, so one table
        // holds the messages of every conversation. group_id and type are NOT NULL TEXT, so every
        // insert must supply a non-null group_id whether is_group is set or not. Mixed names such
        // as isUnsent, scheduleTime and storyMediaId are stored exactly as written. progress is
        // REAL NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_data` (`original_audio_text` TEXT, `audio_url` TEXT, `original_audio_url` TEXT, `sender_name` TEXT, `msg_id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `sender_id` INTEGER, `receiver_id` INTEGER NOT NULL, `original_message` TEXT, `is_read` INTEGER NOT NULL, `is_delivered` INTEGER NOT NULL, `type` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `message` TEXT, `message_id` TEXT, `unix_time` REAL NOT NULL, `language` TEXT, `profile_image` TEXT, `thumbnail` TEXT, `audio_text` TEXT, `file_id` TEXT, `chat_type` TEXT, `caption` TEXT, `original_caption` TEXT, `reply_id` TEXT, `reply` TEXT, `allow_forwarding` INTEGER NOT NULL, `updated_at` TEXT, `created_at` TEXT, `custom_audio_url` TEXT, `preview_json` TEXT, `local_path` TEXT, `allow_sharing` INTEGER NOT NULL, `group_id` TEXT NOT NULL, `is_group` INTEGER NOT NULL, `story` TEXT, `sequence` INTEGER NOT NULL, `file_size` TEXT, `reactions` TEXT, `isUnsent` INTEGER NOT NULL, `is_translation_enabled` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `downloading` INTEGER NOT NULL, `retry` INTEGER NOT NULL, `has_translated_msg` INTEGER NOT NULL, `is_forwarded` INTEGER NOT NULL, `file_type` TEXT, `identifier` TEXT, `reaction` TEXT, `scheduleTime` TEXT, `storyMediaId` TEXT, `progress` REAL NOT NULL, PRIMARY KEY(`msg_id`))");
        // Call history keyed by call_id. Here unix_time is TEXT, and every column except duration
        // is NOT NULL. Binding a null username, profile_image or type therefore fails with a
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calllogs` (`call_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `unix_time` TEXT NOT NULL, `created_at` TEXT NOT NULL, `duration` TEXT, `call_type` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `profile_image` TEXT NOT NULL, `is_video` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `hide_profile_picture` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`call_id`))");
        // Download records keyed by the TEXT column file_id. fileId is a separate INTEGER column
        // despite the similar name, and file_local_path is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_table` (`file_id` TEXT NOT NULL, `chat_id` INTEGER NOT NULL, `file_local_path` TEXT, `is_downloading` INTEGER NOT NULL, `fileId` INTEGER NOT NULL, PRIMARY KEY(`file_id`))");
        // Group files are keyed by an INTEGER file_id, unlike the TEXT file_id columns of
        // media_table and chat_data. The table repeats many chat_data columns but has its own
        // nullability: type and group_id accept NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_files` (`file_id` INTEGER NOT NULL, `original_audio_text` TEXT, `audio_url` TEXT, `original_audio_url` TEXT, `sender_name` TEXT, `id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `sender_id` INTEGER, `receiver_id` INTEGER NOT NULL, `message` TEXT, `type` TEXT, `is_read` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `original_message` TEXT, `identifier` TEXT, `unix_time` REAL NOT NULL, `language` TEXT, `thumbnail` TEXT, `audio_text` TEXT, `allow_forwarding` INTEGER NOT NULL, `allow_sharing` INTEGER NOT NULL, `updated_at` TEXT, `caption` TEXT, `created_at` TEXT, `original_caption` TEXT, `group_id` TEXT, `message_file_id` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `is_private` INTEGER, `has_translated_msg` INTEGER NOT NULL, `retry_uploading` INTEGER NOT NULL, `isDownloading` INTEGER, `uploading_progress` REAL NOT NULL, `isSelected` INTEGER NOT NULL, `is_group` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`file_id`))");
        // Group settings keyed by id, with every column NOT NULL. users_results is TEXT, so any
        // non-string property mapped to it reaches SQLite through one of the database's type
        // converters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_detail` (`id` INTEGER NOT NULL, `is_mute` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `group_image` TEXT NOT NULL, `is_admin` INTEGER NOT NULL, `am_i_admin` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `creator_name` TEXT NOT NULL, `allow_forwarding` INTEGER NOT NULL, `allow_sharing` INTEGER NOT NULL, `users_results` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Statuses keyed by id. message, file_url, thumbnail, contacts, profile_image and color
        // are the only nullable columns, and progress is REAL NOT NULL as in chat_data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `status_table` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `message` TEXT, `file_url` TEXT, `thumbnail` TEXT, `privacy` TEXT NOT NULL, `contacts` TEXT, `created_at` TEXT NOT NULL, `unix_timestamp` TEXT NOT NULL, `firstname` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `profile_image` TEXT, `identifier` TEXT NOT NULL, `color` TEXT, `story_views` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`id`))");
        // This bookkeeping table is created alongside the entity tables. It is left out of
        // dropAllTables, the validation maps, the tracker list and clearAllTables, so it survives
        // clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that id, so running the statement again
        // overwrites the row rather than duplicating it. RoomOpenHelper compares the stored string
        // with the hashes passed below when it opens an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f3c2a6d1e9b47c5a0d2f6e8b1c3a5d7')");
      }

      // RoomOpenHelper calls this when a version change has no migration path but destructive
      // migration is allowed, and then calls createAllTables. Every row in all eight tables is
      // lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the drop order does not matter. room_master_table is
        // not dropped, and createAllTables later overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `contact_list`");
        _db.execSQL("DROP TABLE IF EXISTS `allchat`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_data`");
        _db.execSQL("DROP TABLE IF EXISTS `calllogs`");
        _db.execSQL("DROP TABLE IF EXISTS `media_table`");
        _db.execSQL("DROP TABLE IF EXISTS `group_files`");
        _db.execSQL("DROP TABLE IF EXISTS `group_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `status_table`");
        // Builder callbacks receive onDestructiveMigration only after all tables are gone.
        // mCallbacks may be null when none were registered, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // This runs after the tables exist on a fresh file, so a builder callback's onCreate can
      // already write to them.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the one right after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before anything else, because RoomDatabase uses it to report
        // whether the database is open.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection. Without it, writes to the eight
        // tables would not reach observable queries.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, this removes any sync triggers Room keeps for FTS tables. None of
      // the eight entities is an FTS table, so these entities give it nothing to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS tables whose triggers would need recreating after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper runs this after migrations and when it opens a non-empty database that
      // lacks Room's identity row. It returns at the first table that differs, so a message names
      // only one table even if several are off. A false result makes the helper throw an
      // IllegalStateException that carries the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsContactList = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (1 for
        // the sole key column, 0 for any other), default value (none here) and origin. For id that
        // gives INTEGER, not null and key position 1, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsContactList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactList.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactList.put("blocked", new TableInfo.Column("blocked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactList.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. An existing table that has gained an index, for
        // example through a migration that adds one, would no longer equal this description.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactList = new TableInfo("contact_list", _columnsContactList, _foreignKeysContactList, _indicesContactList);
        // Reads the table as it is on disk. If the table is missing, the result has no columns and
        // the comparison below fails.
        final TableInfo _existingContactList = TableInfo.read(_db, "contact_list");
        // Any difference in a column's name, type affinity, NOT NULL flag or key position counts.
        // For example, a contact_list whose is_selected allowed NULL would fail here.
        if (! _infoContactList.equals(_existingContactList)) {
          // The message starts with the table name and sets the expected and found descriptions
          // side by side. The helper adds its own reason in front before throwing.
          return new RoomOpenHelper.ValidationResult(false, "contact_list(" + "\n Expected:\n" + _infoContactList + "\n Found:\n" + _existingContactList);
        }
        // allchat follows the same expect, read and compare sequence with 26 columns keyed by
        // chat_id. Each later table repeats it in the order createAllTables creates them.
        final HashMap<String, TableInfo.Column> _columnsAllchat = new HashMap<String, TableInfo.Column>(26);
        _columnsAllchat.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("unix_time", new TableInfo.Column("unix_time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("un_read_count", new TableInfo.Column("un_read_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("last_message_id", new TableInfo.Column("last_message_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("sender_id", new TableInfo.Column("sender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("message_sender_id", new TableInfo.Column("message_sender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("msg_type", new TableInfo.Column("msg_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("reaction", new TableInfo.Column("reaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("is_Online", new TableInfo.Column("is_Online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("is_typing", new TableInfo.Column("is_typing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("user_typing", new TableInfo.Column("user_typing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("typing_id", new TableInfo.Column("typing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllchat.put("disappearing_duration", new TableInfo.Column("disappearing_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllchat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllchat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllchat = new TableInfo("allchat", _columnsAllchat, _foreignKeysAllchat, _indicesAllchat);
        final TableInfo _existingAllchat = TableInfo.read(_db, "allchat");
        if (! _infoAllchat.equals(_existingAllchat)) {
          return new RoomOpenHelper.ValidationResult(false, "allchat(" + "\n Expected:\n" + _infoAllchat + "\n Found:\n" + _existingAllchat);
        }
        // chat_data has 53 expected columns, the most of any table, keyed by msg_id alone.
        final HashMap<String, TableInfo.Column> _columnsChatData = new HashMap<String, TableInfo.Column>(53);
        _columnsChatData.put("original_audio_text", new TableInfo.Column("original_audio_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("original_audio_url", new TableInfo.Column("original_audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("msg_id", new TableInfo.Column("msg_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("sender_id", new TableInfo.Column("sender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("receiver_id", new TableInfo.Column("receiver_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("original_message", new TableInfo.Column("original_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("is_delivered", new TableInfo.Column("is_delivered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is NOT NULL in chat_data but nullable in group_files, so the two maps cannot be
        // copied from each other without checking each flag.
        _columnsChatData.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("unix_time", new TableInfo.Column("unix_time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("audio_text", new TableInfo.Column("audio_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("chat_type", new TableInfo.Column("chat_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("original_caption", new TableInfo.Column("original_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("reply_id", new TableInfo.Column("reply_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("reply", new TableInfo.Column("reply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("allow_forwarding", new TableInfo.Column("allow_forwarding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("custom_audio_url", new TableInfo.Column("custom_audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("preview_json", new TableInfo.Column("preview_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("allow_sharing", new TableInfo.Column("allow_sharing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // group_id is required here. A file where this column allowed NULL would be reported as a
        // mismatch at chat_data.
        _columnsChatData.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("story", new TableInfo.Column("story", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isUnsent is camel case while most of its neighbours are snake case. The name must match
        // createAllTables exactly.
        _columnsChatData.put("isUnsent", new TableInfo.Column("isUnsent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("is_translation_enabled", new TableInfo.Column("is_translation_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("retry", new TableInfo.Column("retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("has_translated_msg", new TableInfo.Column("has_translated_msg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("is_forwarded", new TableInfo.Column("is_forwarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("reaction", new TableInfo.Column("reaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("scheduleTime", new TableInfo.Column("scheduleTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("storyMediaId", new TableInfo.Column("storyMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatData = new TableInfo("chat_data", _columnsChatData, _foreignKeysChatData, _indicesChatData);
        final TableInfo _existingChatData = TableInfo.read(_db, "chat_data");
        if (! _infoChatData.equals(_existingChatData)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_data(" + "\n Expected:\n" + _infoChatData + "\n Found:\n" + _existingChatData);
        }
        // calllogs has 13 columns with duration as the only nullable one, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsCalllogs = new HashMap<String, TableInfo.Column>(13);
        _columnsCalllogs.put("call_id", new TableInfo.Column("call_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("unix_time", new TableInfo.Column("unix_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("call_type", new TableInfo.Column("call_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("profile_image", new TableInfo.Column("profile_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("hide_profile_picture", new TableInfo.Column("hide_profile_picture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalllogs.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalllogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalllogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalllogs = new TableInfo("calllogs", _columnsCalllogs, _foreignKeysCalllogs, _indicesCalllogs);
        final TableInfo _existingCalllogs = TableInfo.read(_db, "calllogs");
        if (! _infoCalllogs.equals(_existingCalllogs)) {
          return new RoomOpenHelper.ValidationResult(false, "calllogs(" + "\n Expected:\n" + _infoCalllogs + "\n Found:\n" + _existingCalllogs);
        }
        // media_table has five columns keyed by a TEXT file_id. It is the only table here whose
        // primary key is not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMediaTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMediaTable.put("file_id", new TableInfo.Column("file_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("file_local_path", new TableInfo.Column("file_local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("is_downloading", new TableInfo.Column("is_downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaTable.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaTable = new TableInfo("media_table", _columnsMediaTable, _foreignKeysMediaTable, _indicesMediaTable);
        final TableInfo _existingMediaTable = TableInfo.read(_db, "media_table");
        if (! _infoMediaTable.equals(_existingMediaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "media_table(" + "\n Expected:\n" + _infoMediaTable + "\n Found:\n" + _existingMediaTable);
        }
        // group_files has 36 columns keyed by an INTEGER file_id. Its id column is an ordinary NOT
        // NULL column with key position 0.
        final HashMap<String, TableInfo.Column> _columnsGroupFiles = new HashMap<String, TableInfo.Column>(36);
        _columnsGroupFiles.put("file_id", new TableInfo.Column("file_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("original_audio_text", new TableInfo.Column("original_audio_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("original_audio_url", new TableInfo.Column("original_audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("sender_id", new TableInfo.Column("sender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("receiver_id", new TableInfo.Column("receiver_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("original_message", new TableInfo.Column("original_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("unix_time", new TableInfo.Column("unix_time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("audio_text", new TableInfo.Column("audio_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("allow_forwarding", new TableInfo.Column("allow_forwarding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("allow_sharing", new TableInfo.Column("allow_sharing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("original_caption", new TableInfo.Column("original_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("message_file_id", new TableInfo.Column("message_file_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("is_private", new TableInfo.Column("is_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("has_translated_msg", new TableInfo.Column("has_translated_msg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("retry_uploading", new TableInfo.Column("retry_uploading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("uploading_progress", new TableInfo.Column("uploading_progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupFiles.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupFiles = new TableInfo("group_files", _columnsGroupFiles, _foreignKeysGroupFiles, _indicesGroupFiles);
        final TableInfo _existingGroupFiles = TableInfo.read(_db, "group_files");
        if (! _infoGroupFiles.equals(_existingGroupFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "group_files(" + "\n Expected:\n" + _infoGroupFiles + "\n Found:\n" + _existingGroupFiles);
        }
        // group_detail has 11 columns, and every one is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGroupDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsGroupDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("is_mute", new TableInfo.Column("is_mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("group_image", new TableInfo.Column("group_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("am_i_admin", new TableInfo.Column("am_i_admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("creator_name", new TableInfo.Column("creator_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("allow_forwarding", new TableInfo.Column("allow_forwarding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("allow_sharing", new TableInfo.Column("allow_sharing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupDetail.put("users_results", new TableInfo.Column("users_results", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupDetail = new TableInfo("group_detail", _columnsGroupDetail, _foreignKeysGroupDetail, _indicesGroupDetail);
        final TableInfo _existingGroupDetail = TableInfo.read(_db, "group_detail");
        if (! _infoGroupDetail.equals(_existingGroupDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "group_detail(" + "\n Expected:\n" + _infoGroupDetail + "\n Found:\n" + _existingGroupDetail);
        }
        // status_table has 18 columns keyed by id, six of them nullable.
        final HashMap<String, TableInfo.Column> _columnsStatusTable = new HashMap<String, TableInfo.Column>(18);
        _columnsStatusTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("unix_timestamp", new TableInfo.Column("unix_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("story_views", new TableInfo.Column("story_views", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusTable.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusTable = new TableInfo("status_table", _columnsStatusTable, _foreignKeysStatusTable, _indicesStatusTable);
        final TableInfo _existingStatusTable = TableInfo.read(_db, "status_table");
        if (! _infoStatusTable.equals(_existingStatusTable)) {
          return new RoomOpenHelper.ValidationResult(false, "status_table(" + "\n Expected:\n" + _infoStatusTable + "\n Found:\n" + _existingStatusTable);
        }
        // Reached only when all eight tables matched; success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f3c2a6d1e9b47c5a0d2f6e8b1c3a5d7", "7d5a3c1b8e6f2d0a5c74b9e1d6a2c3f8");
    // Builds the open-helper configuration from the builder's context and file name. A null name
    // gives an in-memory database with the framework helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so a custom SQLite implementation can replace the
    // framework helper here without changes to this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The RoomDatabase constructor calls this once. The tracker watches exactly the eight names
  // listed, so a new entity must be added here as well as in createAllTables, dropAllTables,
  // onValidateSchema and clearAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS entity has a shadow content table and no database views
    // are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A write to chat_data, for example, marks that name as changed, and only observers whose
    // queries read chat_data run again.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact_list","allchat","chat_data","calllogs","media_table","group_files","group_detail","status_table");
  }

  // Deletes every row of the eight tables but keeps their structure and the identity row, so the
  // database stays valid for the next open.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes,
    // checkpoint and VACUUM below block.
    super.assertNotMainThread();
    // Getting the writable database opens the file, running creation or migration first if this is
    // the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all eight deletes. A failure part-way rolls every table back
      // instead of leaving, for example, messages cleared but chat list rows intact.
      super.beginTransaction();
      // A DELETE with no WHERE clause empties the table but leaves its schema as it is.
      _db.execSQL("DELETE FROM `contact_list`");
      _db.execSQL("DELETE FROM `allchat`");
      _db.execSQL("DELETE FROM `chat_data`");
      _db.execSQL("DELETE FROM `calllogs`");
      _db.execSQL("DELETE FROM `media_table`");
      _db.execSQL("DELETE FROM `group_files`");
      _db.execSQL("DELETE FROM `group_detail`");
      _db.execSQL("DELETE FROM `status_table`");
      // Without this mark, endTransaction in the finally block would roll the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction through RoomDatabase also lets the invalidation tracker see the
      // emptied tables.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file, so the VACUUM below can
      // shrink it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction that is still open after the endTransaction above, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs from the builder.
  // Room checks these lists during initialisation against converters added with addTypeConverter,
  // and a missing required converter fails there.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllChatListDao.class, AllChatListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDataDao.class, ChatDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallLogsDao.class, CallLogsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupFilesDao.class, GroupFilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDetailDao.class, GroupDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusDao.class, StatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, and a new empty set is returned on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no auto migrations for a schema still at version 1. Any version change has to come
  // from migrations or the destructive fallback configured on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // This is double-checked lazy creation. The unlocked read returns the cached DAO in the common
  // case, so only the first callers take the lock.
  @Override
  public ContactsDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      // All eight getters lock on this database object, so concurrent first calls to different
      // DAOs briefly wait for one another.
      synchronized(this) {
        // The second check stops two threads that both saw null from building two instances. The
        // thread that enters later returns the one the first thread built.
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        // Returns the cached instance, so every caller gets the same ContactsDao_Impl for this
        // database object.
        return _contactsDao;
      }
    }
  }

  // Uses the same lazy, locked creation as contactsDao and caches one AllChatListDao_Impl bound to
  // this database.
  @Override
  public AllChatListDao allChatListDao() {
    if (_allChatListDao != null) {
      return _allChatListDao;
    } else {
      synchronized(this) {
        if(_allChatListDao == null) {
          _allChatListDao = new AllChatListDao_Impl(this);
        }
        return _allChatListDao;
      }
    }
  }

  // Uses the same pattern to cache one ChatDataDao_Impl, shared by every caller of this database.
  @Override
  public ChatDataDao chatDataDao() {
    if (_chatDataDao != null) {
      return _chatDataDao;
    } else {
      synchronized(this) {
        if(_chatDataDao == null) {
          _chatDataDao = new ChatDataDao_Impl(this);
        }
        return _chatDataDao;
      }
    }
  }

  // Uses the same pattern to cache one CallLogsDao_Impl for this database.
  @Override
  public CallLogsDao callLogsDao() {
    if (_callLogsDao != null) {
      return _callLogsDao;
    } else {
      synchronized(this) {
        if(_callLogsDao == null) {
          _callLogsDao = new CallLogsDao_Impl(this);
        }
        return _callLogsDao;
      }
    }
  }

  // Uses the same pattern to cache one MediaDao_Impl for this database.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  // Uses the same pattern to cache one GroupFilesDao_Impl for this database.
  @Override
  public GroupFilesDao groupFilesDao() {
    if (_groupFilesDao != null) {
      return _groupFilesDao;
    } else {
      synchronized(this) {
        if(_groupFilesDao == null) {
          _groupFilesDao = new GroupFilesDao_Impl(this);
        }
        return _groupFilesDao;
      }
    }
  }

  // Uses the same pattern to cache one GroupDetailDao_Impl for this database.
  @Override
  public GroupDetailDao groupDetailDao() {
    if (_groupDetailDao != null) {
      return _groupDetailDao;
    } else {
      synchronized(this) {
        if(_groupDetailDao == null) {
          _groupDetailDao = new GroupDetailDao_Impl(this);
        }
        return _groupDetailDao;
      }
    }
  }

  // Uses the same pattern to cache one StatusDao_Impl. It is the last of the eight DAOs, matching
  // the order of the abstract accessors in RoomDB.
  @Override
  public StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }
}
