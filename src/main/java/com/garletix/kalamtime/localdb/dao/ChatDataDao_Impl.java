/*
 * Stores chat messages in the chat_data table and reads them back as ChatData objects. The
 * constructor only builds reusable insert, update and statement holders on the one database
 * handle; each public method then binds its arguments by placeholder index, runs the SQL and gives
 * the holder back. Writes that change rows commit or roll back as a unit, so a failure leaves the
 * table as it was before the call. Every read that returns messages sends each cursor row through
 * one private converter, which must keep the same column set as the insert and update bindings.
 * One bulk delete targets group_files instead of chat_data.
 */
package com.garletix.kalamtime.localdb.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garletix.kalamtime.localdb.convertors.ReactionsConvertor;
import com.garletix.kalamtime.localdb.entities.ChatData;
import com.garletix.kalamtime.repository.model.Reactions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the chat_data table, one row per message keyed by msg_id (ChatData.id). Written in
 * the form Room 2.4.2 generates for ChatDataDao: every blocking write runs in its own transaction,
 * suspending calls go through CoroutinesRoom and Single reads through RxRoom. The DAO's
 * chat_data_group queries read this same table. reactions is stored as JSON through
 * ReactionsConvertor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDataDao_Impl implements ChatDataDao {
  // This one handle is shared by every adapter and statement built in the constructor and by each
  // method below. All transactions, statement compiles and queries go through it, so they all see
  // the same connection pool and transaction state.
  private final RoomDatabase __db;

  // Used only by the suspending insertMessage and insertItems. Its INSERT OR REPLACE lets a
  // message that arrives again with the same msg_id overwrite the stored row instead of failing.
  private final EntityInsertionAdapter<ChatData> __insertionAdapterOfChatData;

  // Used only by the blocking insertMessage(Iterable) and insertGroupMessage. It has the same
  // column list and binding as the adapter above, but a msg_id already in the table raises a
  // constraint error and the row is not written.
  private final EntityInsertionAdapter<ChatData> __insertionAdapterOfChatData_1;

  // Backs updateChatMessage. It rewrites all 53 columns of the row whose msg_id equals the
  // entity's id, so every field of the passed ChatData is stored, including fields the caller
  // never changed.
  private final EntityDeletionOrUpdateAdapter<ChatData> __updateAdapterOfChatData;

  // Each SharedSQLiteStatement below compiles its SQL once and hands it out through acquire. The
  // method that acquires it must release it in finally; otherwise the statement stays marked busy,
  // and every later acquire compiles a fresh statement instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Retry status is matched by identifier rather than msg_id, so every row that carries the given
  // identifier is changed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRetryStatus;

  // Progress is matched by identifier in the same way as retry status and is stored as a REAL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  // Holds the single unfiltered DELETE used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsReadStatus;

  // Backs updateMessageObject, the one statement here that can change a row's msg_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageObject;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCaptionMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTranslateMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTranslateCaption;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUpdatedAt;

  // Acquired only inside the suspending deleteUnreadMessageItem, so it runs on Room's transaction
  // dispatcher.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnreadMessageItem;

  private final SharedSQLiteStatement __preparedStmtOfUnSelectAllMsgs;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgSelectedStatus;

  // Holds an UPDATE with no WHERE clause; one run touches every row of every chat.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllChatTranslationOff;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReaction;

  // Backs the download update. Its WHERE clause mixes OR and AND; see the query below for how SQL
  // groups them.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadingStatusAndPathOfMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageReply;

  // No SQL is compiled here. Each anonymous class only supplies createQuery, which Room calls the
  // first time that statement is acquired, so building the DAO costs no database work.
  public ChatDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatData = new EntityInsertionAdapter<ChatData>(__db) {
      // The column order in this list fixes placeholder indexes 1 to 53, and bind below fills them
      // by those numbers. Adding or moving a column means changing this list, both insert binds,
      // the update adapter and the cursor converter together.
      @Override
      public String createQuery() {
        // REPLACE: a message with a known msg_id is deleted and written again.
        return "INSERT OR REPLACE INTO `chat_data` (`original_audio_text`,`audio_url`,`original_audio_url`,`sender_name`,`msg_id`,`chat_id`,`sender_id`,`receiver_id`,`original_message`,`is_read`,`is_delivered`,`type`,`deleted`,`duration`,`message`,`message_id`,`unix_time`,`language`,`profile_image`,`thumbnail`,`audio_text`,`file_id`,`chat_type`,`caption`,`original_caption`,`reply_id`,`reply`,`allow_forwarding`,`updated_at`,`created_at`,`custom_audio_url`,`preview_json`,`local_path`,`allow_sharing`,`group_id`,`is_group`,`story`,`sequence`,`file_size`,`reactions`,`isUnsent`,`is_translation_enabled`,`selected`,`downloading`,`retry`,`has_translated_msg`,`is_forwarded`,`file_type`,`identifier`,`reaction`,`scheduleTime`,`storyMediaId`,`progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 53 placeholders from the entity. Nullable reference fields go through bindNull
      // when null, because SupportSQLiteStatement.bindString rejects a null value. Primitive
      // fields are bound directly, so 0 or false is stored as 0 and never as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatData value) {
        if (value.getOriginal_audio_text() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOriginal_audio_text());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudio_url());
        }
        if (value.getOriginal_audio_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginal_audio_url());
        }
        if (value.getSender_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSender_name());
        }
        // msg_id takes the entity's id. With REPLACE, if this value is already in the table,
        // SQLite deletes that row and then inserts this one, so columns not carried by the new
        // entity are lost.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getChat_id());
        // sender_id is a nullable Integer. The null check is needed because bindLong takes a
        // primitive long, and unboxing a null would throw.
        if (value.getSender_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSender_id());
        }
        stmt.bindLong(8, value.getReceiver_id());
        if (value.getOriginal_message() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginal_message());
        }
        stmt.bindLong(10, value.is_read());
        stmt.bindLong(11, value.is_delivered());
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        stmt.bindLong(13, value.getDeleted());
        stmt.bindLong(14, value.getDuration());
        if (value.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessage());
        }
        if (value.getMessage_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMessage_id());
        }
        // unix_time is bound as a REAL, so fractional seconds survive. getAllMessage sorts by this
        // column; for example, 1700.5 comes before 1700.2.
        stmt.bindDouble(17, value.getUnix_time());
        if (value.getLanguage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLanguage());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProfile_image());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThumbnail());
        }
        if (value.getAudio_text() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAudio_text());
        }
        if (value.getFile_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFile_id());
        }
        if (value.getChat_type() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChat_type());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCaption());
        }
        if (value.getOriginal_caption() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOriginal_caption());
        }
        if (value.getReply_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReply_id());
        }
        if (value.getReply() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReply());
        }
        stmt.bindLong(28, value.getAllow_forwarding());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUpdated_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreated_at());
        }
        if (value.getCustom_audio_url() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCustom_audio_url());
        }
        if (value.getPreview_json() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPreview_json());
        }
        if (value.getLocal_path() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLocal_path());
        }
        stmt.bindLong(34, value.getAllow_sharing());
        if (value.getGroup_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGroup_id());
        }
        // Booleans are stored as 1 or 0. The cursor converter reads any nonzero value back as
        // true.
        final int _tmp;
        _tmp = value.is_group() ? 1 : 0;
        stmt.bindLong(36, _tmp);
        if (value.getStory() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStory());
        }
        stmt.bindLong(38, value.getSequence());
        if (value.getFile_size() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getFile_size());
        }
        final String _tmp_1;
        // reactions becomes a string through ReactionsConvertor before binding. If the converter
        // returns null, the column stores SQL NULL.
        _tmp_1 = ReactionsConvertor.INSTANCE.nestedDataToString(value.getReactions());
        if (_tmp_1 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_1);
        }
        // isUnsent is an int stored as given. getFailedMessage picks only rows where it equals 1,
        // so a stored 2 would not be returned as failed.
        stmt.bindLong(41, value.isUnsent());
        // is_translation_enabled is an int here. updateAllChatTranslationOff later sets it to 0 in
        // every row.
        stmt.bindLong(42, value.is_translation_enabled());
        final int _tmp_2;
        _tmp_2 = value.getSelected() ? 1 : 0;
        stmt.bindLong(43, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(44, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRetry() ? 1 : 0;
        stmt.bindLong(45, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getHas_translated_msg() ? 1 : 0;
        stmt.bindLong(46, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.is_forwarded() ? 1 : 0;
        stmt.bindLong(47, _tmp_6);
        if (value.getFile_type() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFile_type());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getIdentifier());
        }
        if (value.getReaction() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getReaction());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getScheduleTime());
        }
        if (value.getStoryMediaId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getStoryMediaId());
        }
        // progress is a double, bound as a REAL. updateProgress overwrites it later by identifier.
        stmt.bindDouble(53, value.getProgress());
      }
    };
    this.__insertionAdapterOfChatData_1 = new EntityInsertionAdapter<ChatData>(__db) {
      @Override
      public String createQuery() {
        // The plain @Insert: a known msg_id aborts the insert.
        return "INSERT OR ABORT INTO `chat_data` (`original_audio_text`,`audio_url`,`original_audio_url`,`sender_name`,`msg_id`,`chat_id`,`sender_id`,`receiver_id`,`original_message`,`is_read`,`is_delivered`,`type`,`deleted`,`duration`,`message`,`message_id`,`unix_time`,`language`,`profile_image`,`thumbnail`,`audio_text`,`file_id`,`chat_type`,`caption`,`original_caption`,`reply_id`,`reply`,`allow_forwarding`,`updated_at`,`created_at`,`custom_audio_url`,`preview_json`,`local_path`,`allow_sharing`,`group_id`,`is_group`,`story`,`sequence`,`file_size`,`reactions`,`isUnsent`,`is_translation_enabled`,`selected`,`downloading`,`retry`,`has_translated_msg`,`is_forwarded`,`file_type`,`identifier`,`reaction`,`scheduleTime`,`storyMediaId`,`progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the REPLACE adapter's bind does. The two must stay in step because both
      // fill the same column list by the same indexes.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatData value) {
        if (value.getOriginal_audio_text() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOriginal_audio_text());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudio_url());
        }
        if (value.getOriginal_audio_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginal_audio_url());
        }
        if (value.getSender_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSender_name());
        }
        // A msg_id already present makes this insert fail with a constraint error. In the Iterable
        // overload, that one failure ends the whole batch.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getChat_id());
        if (value.getSender_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSender_id());
        }
        stmt.bindLong(8, value.getReceiver_id());
        if (value.getOriginal_message() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginal_message());
        }
        stmt.bindLong(10, value.is_read());
        stmt.bindLong(11, value.is_delivered());
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        stmt.bindLong(13, value.getDeleted());
        stmt.bindLong(14, value.getDuration());
        if (value.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessage());
        }
        if (value.getMessage_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMessage_id());
        }
        stmt.bindDouble(17, value.getUnix_time());
        if (value.getLanguage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLanguage());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProfile_image());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThumbnail());
        }
        if (value.getAudio_text() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAudio_text());
        }
        if (value.getFile_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFile_id());
        }
        if (value.getChat_type() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChat_type());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCaption());
        }
        if (value.getOriginal_caption() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOriginal_caption());
        }
        if (value.getReply_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReply_id());
        }
        if (value.getReply() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReply());
        }
        stmt.bindLong(28, value.getAllow_forwarding());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUpdated_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreated_at());
        }
        if (value.getCustom_audio_url() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCustom_audio_url());
        }
        if (value.getPreview_json() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPreview_json());
        }
        if (value.getLocal_path() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLocal_path());
        }
        stmt.bindLong(34, value.getAllow_sharing());
        if (value.getGroup_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGroup_id());
        }
        final int _tmp;
        _tmp = value.is_group() ? 1 : 0;
        stmt.bindLong(36, _tmp);
        if (value.getStory() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStory());
        }
        stmt.bindLong(38, value.getSequence());
        if (value.getFile_size() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getFile_size());
        }
        final String _tmp_1;
        _tmp_1 = ReactionsConvertor.INSTANCE.nestedDataToString(value.getReactions());
        if (_tmp_1 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_1);
        }
        stmt.bindLong(41, value.isUnsent());
        stmt.bindLong(42, value.is_translation_enabled());
        final int _tmp_2;
        _tmp_2 = value.getSelected() ? 1 : 0;
        stmt.bindLong(43, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(44, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRetry() ? 1 : 0;
        stmt.bindLong(45, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getHas_translated_msg() ? 1 : 0;
        stmt.bindLong(46, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.is_forwarded() ? 1 : 0;
        stmt.bindLong(47, _tmp_6);
        if (value.getFile_type() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFile_type());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getIdentifier());
        }
        if (value.getReaction() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getReaction());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getScheduleTime());
        }
        if (value.getStoryMediaId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getStoryMediaId());
        }
        stmt.bindDouble(53, value.getProgress());
      }
    };
    this.__updateAdapterOfChatData = new EntityDeletionOrUpdateAdapter<ChatData>(__db) {
      // The SET list follows the insert column order, so indexes 1 to 53 match the insert binds.
      // The WHERE clause adds placeholder 54.
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a table constraint, this statement is cancelled
        // and its changes are undone.
        return "UPDATE OR ABORT `chat_data` SET `original_audio_text` = ?,`audio_url` = ?,`original_audio_url` = ?,`sender_name` = ?,`msg_id` = ?,`chat_id` = ?,`sender_id` = ?,`receiver_id` = ?,`original_message` = ?,`is_read` = ?,`is_delivered` = ?,`type` = ?,`deleted` = ?,`duration` = ?,`message` = ?,`message_id` = ?,`unix_time` = ?,`language` = ?,`profile_image` = ?,`thumbnail` = ?,`audio_text` = ?,`file_id` = ?,`chat_type` = ?,`caption` = ?,`original_caption` = ?,`reply_id` = ?,`reply` = ?,`allow_forwarding` = ?,`updated_at` = ?,`created_at` = ?,`custom_audio_url` = ?,`preview_json` = ?,`local_path` = ?,`allow_sharing` = ?,`group_id` = ?,`is_group` = ?,`story` = ?,`sequence` = ?,`file_size` = ?,`reactions` = ?,`isUnsent` = ?,`is_translation_enabled` = ?,`selected` = ?,`downloading` = ?,`retry` = ?,`has_translated_msg` = ?,`is_forwarded` = ?,`file_type` = ?,`identifier` = ?,`reaction` = ?,`scheduleTime` = ?,`storyMediaId` = ?,`progress` = ? WHERE `msg_id` = ?";
      }

      // Binds the same 53 values as the inserts, then binds the key once more for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatData value) {
        if (value.getOriginal_audio_text() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOriginal_audio_text());
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudio_url());
        }
        if (value.getOriginal_audio_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginal_audio_url());
        }
        if (value.getSender_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSender_name());
        }
        // msg_id is also set to the entity's own id. This leaves it unchanged, because the WHERE
        // clause matches on that same value.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getChat_id());
        if (value.getSender_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSender_id());
        }
        stmt.bindLong(8, value.getReceiver_id());
        if (value.getOriginal_message() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginal_message());
        }
        stmt.bindLong(10, value.is_read());
        stmt.bindLong(11, value.is_delivered());
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        stmt.bindLong(13, value.getDeleted());
        stmt.bindLong(14, value.getDuration());
        if (value.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessage());
        }
        if (value.getMessage_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMessage_id());
        }
        stmt.bindDouble(17, value.getUnix_time());
        if (value.getLanguage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLanguage());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProfile_image());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThumbnail());
        }
        if (value.getAudio_text() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAudio_text());
        }
        if (value.getFile_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFile_id());
        }
        if (value.getChat_type() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChat_type());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCaption());
        }
        if (value.getOriginal_caption() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOriginal_caption());
        }
        if (value.getReply_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReply_id());
        }
        if (value.getReply() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReply());
        }
        stmt.bindLong(28, value.getAllow_forwarding());
        if (value.getUpdated_at() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUpdated_at());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreated_at());
        }
        if (value.getCustom_audio_url() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCustom_audio_url());
        }
        if (value.getPreview_json() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPreview_json());
        }
        if (value.getLocal_path() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLocal_path());
        }
        stmt.bindLong(34, value.getAllow_sharing());
        if (value.getGroup_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGroup_id());
        }
        final int _tmp;
        _tmp = value.is_group() ? 1 : 0;
        stmt.bindLong(36, _tmp);
        if (value.getStory() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStory());
        }
        stmt.bindLong(38, value.getSequence());
        if (value.getFile_size() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getFile_size());
        }
        final String _tmp_1;
        _tmp_1 = ReactionsConvertor.INSTANCE.nestedDataToString(value.getReactions());
        if (_tmp_1 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_1);
        }
        stmt.bindLong(41, value.isUnsent());
        stmt.bindLong(42, value.is_translation_enabled());
        final int _tmp_2;
        _tmp_2 = value.getSelected() ? 1 : 0;
        stmt.bindLong(43, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDownloading() ? 1 : 0;
        stmt.bindLong(44, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getRetry() ? 1 : 0;
        stmt.bindLong(45, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getHas_translated_msg() ? 1 : 0;
        stmt.bindLong(46, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.is_forwarded() ? 1 : 0;
        stmt.bindLong(47, _tmp_6);
        if (value.getFile_type() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFile_type());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getIdentifier());
        }
        if (value.getReaction() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getReaction());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getScheduleTime());
        }
        if (value.getStoryMediaId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getStoryMediaId());
        }
        stmt.bindDouble(53, value.getProgress());
        // Placeholder 54 is the WHERE msg_id and reuses getId. An entity whose id matches no row
        // updates nothing, and no error is raised.
        stmt.bindLong(54, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message of one chat at once. chatId is bound as an integer.
        final String _query = "DELETE FROM chat_data WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose msg_id equals the bound long.
        final String _query = "DELETE FROM chat_data WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRetryStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row sharing the identifier is updated, not only the first one.
        final String _query = "UPDATE chat_data SET retry = ? WHERE identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_data SET progress = ? WHERE identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so one run empties the whole table.
        final String _query = "DELETE FROM chat_data";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows of type 'notification' keep their is_read value. A row whose type is NULL is
        // skipped as well, because NULL != 'notification' evaluates to NULL, not true.
        final String _query = "UPDATE chat_data SET is_read = ? WHERE chat_id = ? AND type != 'notification'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageObject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by identifier and chat_id together. Because the SET includes msg_id,
        // after this call the row is found by the new messageId, and lookups by its former msg_id
        // no longer reach it.
        final String _query = "UPDATE chat_data SET msg_id = ?, allow_forwarding = ?, allow_sharing = ?, created_at = ?, updated_at = ?, audio_text = ?, message = ?, language = ?, caption = ?, file_id = ?, original_caption = ? WHERE identifier = ? AND chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same notification filter as the per-chat read update applies, so rows with a NULL
        // type are also left unchanged.
        final String _query = "UPDATE chat_data SET is_read = ? WHERE msg_id = ? AND type != 'notification'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes both the displayed text and original_message. The translate update below writes
        // message alone.
        final String _query = "UPDATE chat_data SET message = ?, original_message = ? WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCaptionMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat_data SET caption = ?, original_caption = ? WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTranslateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only message. original_message keeps what updateMessage last stored, so the two
        // columns can hold different texts afterwards.
        final String _query = "UPDATE chat_data SET message = ? WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTranslateCaption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only caption. original_caption keeps the value set by updateCaptionMessage or
        // updateMessageObject.
        final String _query = "UPDATE chat_data SET caption = ? WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpdatedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by group_id, so every message row in that group gets the same updated_at.
        final String _query = "UPDATE chat_data SET updated_at = ? WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnreadMessageItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows of the given type in the chat, not just one.
        final String _query = "DELETE FROM chat_data WHERE chat_id = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnSelectAllMsgs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites selected only where it currently equals the third argument. For example,
        // arguments (7, false, true) clear every selected row in chat 7 and leave rows that are
        // already unselected untouched.
        final String _query = "UPDATE chat_data SET selected = ? WHERE chat_id = ? AND selected = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgSelectedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL binds AND tighter than OR, so the condition reads msg_id = ? OR (identifier = ? AND
        // chat_id = ?). The chat filter applies only to the identifier branch; a msg_id match is
        // updated in any chat.
        final String _query = "UPDATE chat_data SET selected = ? WHERE msg_id = ? OR identifier = ? AND chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllChatTranslationOff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so translation is switched off for every row of every chat in one
        // statement.
        final String _query = "UPDATE chat_data SET is_translation_enabled = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The reactions string is produced by ReactionsConvertor in updateReaction, the same way
        // the insert binds do it.
        final String _query = "UPDATE chat_data SET reactions = ? WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadingStatusAndPathOfMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same grouping applies as in the selected-status query: msg_id = ? OR (identifier = ?
        // AND chat_id = ?). downloading and local_path change together in one statement.
        final String _query = "UPDATE chat_data SET downloading = ?, local_path = ? WHERE msg_id = ? OR identifier = ? AND chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageReply = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces reply on the row with this msg_id; other columns are untouched.
        final String _query = "UPDATE chat_data SET reply = ? WHERE msg_id = ?";
        return _query;
      }
    };
  }

  // Passing true makes CoroutinesRoom run the callable on Room's transaction dispatcher. The
  // single insert is wrapped in its own transaction, and the coroutine resumes with Unit only
  // after endTransaction has committed.
  @Override
  public Object insertMessage(final ChatData chatListItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order matters. If insert throws, setTransactionSuccessful is skipped, endTransaction
        // in finally rolls the change back, and the exception reaches the calling coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatData.insert(chatListItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All items are written in one transaction through the REPLACE adapter. If two items share a
  // msg_id, only the later one remains in the table.
  @Override
  public Object insertItems(final Iterable<ChatData> chatListItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatData.insert(chatListItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The blocking counterpart uses the ABORT adapter. If a duplicate msg_id throws partway through,
  // setTransactionSuccessful is never reached and rows inserted earlier in the list are rolled
  // back, so the list is stored entirely or not at all.
  @Override
  public void insertMessage(final Iterable<ChatData> chatListItem) {
    // Throws if called from inside a suspending Room transaction on a thread that does not own it.
    // Without this check, a blocking write there could wait on a transaction that its own caller
    // holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatData_1.insert(chatListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one row with ABORT. A msg_id already stored throws instead of overwriting, and nothing
  // is written.
  @Override
  public void insertGroupMessage(final ChatData chatListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatData_1.insert(chatListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs on the transaction dispatcher. handle returns the number of rows it changed, and that
  // count is dropped here, so the caller cannot tell a missing row from a successful update.
  @Override
  public Object updateChatMessage(final ChatData data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatData.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The statement is acquired and bound before the transaction opens and released after it ends,
  // both in this order. Because release sits in finally, the statement goes back even when the
  // delete throws.
  @Override
  public void deleteMessages(final int chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages.release(_stmt);
    }
  }

  // msgId is bound as a long against msg_id. Zero or one rows are removed, depending on whether
  // the id exists.
  @Override
  public void delete(final long msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // retry is stored as 1 or 0. A null identifier binds NULL, and identifier = NULL matches nothing
  // in SQL, so the call then changes no row.
  @Override
  public void updateRetryStatus(final boolean retry, final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetryStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = retry ? 1 : 0;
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

  // progress is bound as a REAL. A null identifier updates nothing, for the same NULL comparison
  // reason as in updateRetryStatus.
  @Override
  public void updateProgress(final double progress, final String identifier) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, progress);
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
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  // Nothing is bound. The shared statement deletes every row inside one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // The SQL's first placeholder is the SET value, so is_read is bound before chat_id, the reverse
  // of the parameter order.
  @Override
  public void updateIsReadStatus(final int chat_id, final int is_read) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsReadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, is_read);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chat_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsReadStatus.release(_stmt);
    }
  }

  // The message text arrives as audio_text and is written to both audio_text and message; the
  // server's message id replaces the time-based id the row was stored under.
  @Override
  public void updateMessageObject(final long messageId, final String identifier, final int allowForwarding, final int allowSharing, final String created_at, final String updated_at, final String audio_text, final String language, final String caption, final String fileId, final String originalCaption, final int chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageObject.acquire();
    int _argIndex = 1;
    // messageId is bound first even though identifier is the second parameter, because
    // placeholders follow the SQL order: the SET values take 1 to 11, identifier takes 12 and
    // chatId takes 13.
    _stmt.bindLong(_argIndex, messageId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, allowForwarding);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, allowSharing);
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
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    _argIndex = 11;
    if (originalCaption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, originalCaption);
    }
    _argIndex = 12;
    if (identifier == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identifier);
    }
    _argIndex = 13;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageObject.release(_stmt);
    }
  }

  // isRead fills the SET and messageId fills the WHERE. Notification rows and rows with a NULL
  // type keep their current is_read.
  @Override
  public void updateMessageStatus(final int isRead, final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus.release(_stmt);
    }
  }

  // Both text columns are replaced together. Passing null for either one stores NULL in that
  // column.
  @Override
  public void updateMessage(final String message, final String original_message, final long msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessage.acquire();
    int _argIndex = 1;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 2;
    if (original_message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, original_message);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessage.release(_stmt);
    }
  }

  // Works like updateMessage, but on caption and original_caption.
  @Override
  public void updateCaptionMessage(final String caption, final String original_caption, final long msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCaptionMessage.acquire();
    int _argIndex = 1;
    if (caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caption);
    }
    _argIndex = 2;
    if (original_caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, original_caption);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCaptionMessage.release(_stmt);
    }
  }

  // Only message changes, so original_message still holds the text stored before translation.
  @Override
  public void updateTranslateMessage(final String message, final long msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTranslateMessage.acquire();
    int _argIndex = 1;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTranslateMessage.release(_stmt);
    }
  }

  // Only caption changes; original_caption is kept.
  @Override
  public void updateTranslateCaption(final String caption, final long msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTranslateCaption.acquire();
    int _argIndex = 1;
    if (caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caption);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTranslateCaption.release(_stmt);
    }
  }

  // A null groupId binds NULL, and group_id = NULL matches no row, so the call then updates
  // nothing.
  @Override
  public void updateUpdatedAt(final String updated_at, final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdatedAt.acquire();
    int _argIndex = 1;
    if (updated_at == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updated_at);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpdatedAt.release(_stmt);
    }
  }

  // Both booleans become 1 or 0. setBool is the new value and whereBool the value being replaced;
  // for example, (3, false, true) clears every selection in chat 3.
  @Override
  public void unSelectAllMsgs(final int chatId, final boolean setBool, final boolean whereBool) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectAllMsgs.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = setBool ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = whereBool ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnSelectAllMsgs.release(_stmt);
    }
  }

  // One msgId is bound at both index 2 and index 3, so the same number is tested against msg_id
  // and against identifier. The chat check applies only to the identifier test.
  @Override
  public void updateMsgSelectedStatus(final long msgId, final int chat_id, final boolean is_selected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgSelectedStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, msgId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, chat_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgSelectedStatus.release(_stmt);
    }
  }

  // reactions is converted to its stored string first. If the converter yields null, the column is
  // set to NULL.
  @Override
  public void updateReaction(final long messageId, final Reactions reactions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReaction.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = ReactionsConvertor.INSTANCE.nestedDataToString(reactions);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReaction.release(_stmt);
    }
  }

  // fileId is bound twice, as msg_id and as identifier, and chatId limits only the identifier
  // match. A null path clears local_path.
  @Override
  public void updateDownloadingStatusAndPathOfMessage(final long fileId, final String path, final boolean isDownloading, final int chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadingStatusAndPathOfMessage.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDownloading ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fileId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, fileId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadingStatusAndPathOfMessage.release(_stmt);
    }
  }

  // Sets reply on the row whose msg_id equals messageId. A null reply stores NULL.
  @Override
  public void updateMessageReply(final String reply, final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageReply.acquire();
    int _argIndex = 1;
    if (reply == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reply);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageReply.release(_stmt);
    }
  }

  // Acquiring, binding and releasing all happen inside the callable, so they run on the
  // transaction dispatcher's thread rather than the caller's. Every row of that type in the chat
  // is removed.
  @Override
  public Object deleteUnreadMessageItem(final int chatId, final String type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnreadMessageItem.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUnreadMessageItem.release(_stmt);
        }
      }
    }, continuation);
  }

  // One statement clears is_translation_enabled for every row. It runs in a transaction on the
  // transaction dispatcher and resumes with Unit.
  @Override
  public Object updateAllChatTranslationOff(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllChatTranslationOff.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllChatTranslationOff.release(_stmt);
        }
      }
    }, continuation);
  }

  // The SQL is rebuilt for each call. For example, three ids give "IN (?,?,?)". The statement
  // comes straight from compileStatement, not from a shared holder, so there is nothing to release
  // afterwards.
  @Override
  public void deleteMultipleMessages(final Long[] ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM chat_data WHERE msg_id IN (");
    final int _inputSize = ids.length;
    // An empty array gives IN (), which SQLite accepts and which matches no row. The number of ids
    // is bounded by SQLite's host-parameter limit; past it, compileStatement fails before any
    // delete runs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL. It matches no msg_id, but it still takes up its placeholder so
      // later indexes stay aligned.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every message whose chat_id equals one of the given strings, all in one transaction.
  // The placeholder count and NULL handling work as in deleteMultipleMessages.
  @Override
  public void deleteGroupMessagesFromChats(final String[] groupIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM chat_data WHERE chat_id IN (");
    final int _inputSize = groupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the other deletes, this one targets the group_files table and matches its group_id
  // column against the given ids.
  @Override
  public void deleteGroupMessages(final String[] ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM group_files WHERE group_id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A blocking read with no transaction, returning newest first by unix_time. An unknown chatId
  // returns an empty list, not null.
  @Override
  public List<ChatData> getAllMessage(final int chatId) {
    final String _sql = "SELECT * FROM chat_data WHERE chat_id = ? ORDER BY unix_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    // With the copy flag false, the cursor is used directly. The cursor is closed and the pooled
    // query released in finally, after the last row has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount, so it is allocated once for all rows.
      final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatData _item;
        _item = __entityCursorConverter_comGarletixKalamtimeLocaldbEntitiesChatData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // mId is not used by the query: every message flagged unsent is returned.
  @Override
  public Single<List<ChatData>> getFailedMessage(final Integer mId) {
    // Ordered by msg_id from high to low. No argument is bound, so the pooled query is acquired
    // with a count of 0.
    final String _sql = "SELECT * FROM chat_data WHERE isUnsent = 1 ORDER BY msg_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs each time the Single is subscribed, not when this method returns.
    return RxRoom.createSingle(new Callable<List<ChatData>>() {
      @Override
      public List<ChatData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatData _item;
            _item = __entityCursorConverter_comGarletixKalamtimeLocaldbEntitiesChatData(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage collected. Until then, each
      // subscription reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The last message of each conversation in allchat.
  @Override
  public Single<List<ChatData>> getLatestMessage() {
    // There is no ORDER BY, so row order is left to SQLite. An allchat id that has no chat_data
    // row simply yields nothing.
    final String _sql = "SELECT * FROM chat_data WHERE msg_id IN (SELECT last_message_id FROM allchat)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Works like getFailedMessage: the query runs per subscription, and the pooled statement is
    // released in finalize.
    return RxRoom.createSingle(new Callable<List<ChatData>>() {
      @Override
      public List<ChatData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatData _item;
            _item = __entityCursorConverter_comGarletixKalamtimeLocaldbEntitiesChatData(_cursor);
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

  // SELECT EXISTS always returns one row holding 0 or 1, so the result is false or true. The null
  // branches cover only a missing row or a NULL value.
  @Override
  public Object isRowIsExist(final String groupId, final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS(SELECT group_id FROM chat_data WHERE group_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, so this runs on the query dispatcher. Cancelling the calling
    // coroutine can trigger the cancellation signal created above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // LIMIT 1 makes the list hold zero or one full row. If several rows share the identifier, which
  // one comes back is not fixed, because there is no ORDER BY.
  @Override
  public Object getUnixTimeByIdentifierOfChatItem(final String identifier, final Continuation<? super List<ChatData>> continuation) {
    final String _sql = "SELECT * FROM chat_data WHERE identifier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatData>>() {
      @Override
      public List<ChatData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatData _item;
            _item = __entityCursorConverter_comGarletixKalamtimeLocaldbEntitiesChatData(_cursor);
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

  // id is bound first and chatId second, the reverse of the parameter order, because msg_id comes
  // first in the WHERE clause.
  @Override
  public Object isMessageExists(final String chatId, final String id, final Continuation<? super Boolean> continuation) {
    // count(*)>0 always returns one row with 0 or 1, so the coroutine resumes with true or false.
    final String _sql = "SELECT count(*)>0 FROM chat_data WHERE msg_id = ? AND chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Checks msg_id in any chat. A null id binds NULL, which matches nothing, so the result is
  // false.
  @Override
  public Object isMessageExists(final String id, final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT count(*)>0 FROM chat_data WHERE msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // True when at least one row of that type exists in the chat. A null type gives false, because
  // type = NULL is never true.
  @Override
  public Object isUnreadMessageExists(final String chatId, final String type, final Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT count(*)>0 FROM chat_data WHERE chat_id = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resumes with null when no row has this msg_id; otherwise the first matching row is mapped.
  @Override
  public Object getMesssageById(final long messageId, final Continuation<? super ChatData> continuation) {
    final String _sql = "SELECT * FROM chat_data WHERE msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatData>() {
      @Override
      public ChatData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ChatData _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGarletixKalamtimeLocaldbEntitiesChatData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Each element becomes one placeholder; for example, two ids give "IN (?,?)" and an argument
  // count of 2. A null list still gets one placeholder bound to NULL, which matches nothing, so
  // the result is an empty list.
  @Override
  public Object getItemsByIds(final List<Long> itemIds, final Continuation<? super List<ChatData>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_data WHERE identifier IN (");
    final int _inputSize = itemIds == null ? 1 : itemIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (itemIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Long _item : itemIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatData>>() {
      @Override
      public List<ChatData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatData _item;
            _item = __entityCursorConverter_comGarletixKalamtimeLocaldbEntitiesChatData(_cursor);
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

  // Each column index is looked up by name on every call. getColumnIndexOrThrow throws if a column
  // is absent, which cannot happen for the SELECT * queries that call this. Columns read with
  // getInt, getLong or getDouble come back as 0 if the stored value is NULL.
  private ChatData __entityCursorConverter_comGarletixKalamtimeLocaldbEntitiesChatData(Cursor cursor) {
    final ChatData _entity;
    final int _cursorIndexOfOriginalAudioText = CursorUtil.getColumnIndexOrThrow(cursor, "original_audio_text");
    final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(cursor, "audio_url");
    final int _cursorIndexOfOriginalAudioUrl = CursorUtil.getColumnIndexOrThrow(cursor, "original_audio_url");
    final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "sender_name");
    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id");
    final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(cursor, "receiver_id");
    final int _cursorIndexOfOriginalMessage = CursorUtil.getColumnIndexOrThrow(cursor, "original_message");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
    final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(cursor, "is_delivered");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
    final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(cursor, "unix_time");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
    final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(cursor, "profile_image");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
    final int _cursorIndexOfAudioText = CursorUtil.getColumnIndexOrThrow(cursor, "audio_text");
    final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(cursor, "file_id");
    final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(cursor, "chat_type");
    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
    final int _cursorIndexOfOriginalCaption = CursorUtil.getColumnIndexOrThrow(cursor, "original_caption");
    final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(cursor, "reply_id");
    final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(cursor, "reply");
    final int _cursorIndexOfAllowForwarding = CursorUtil.getColumnIndexOrThrow(cursor, "allow_forwarding");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    final int _cursorIndexOfCustomAudioUrl = CursorUtil.getColumnIndexOrThrow(cursor, "custom_audio_url");
    final int _cursorIndexOfPreviewJson = CursorUtil.getColumnIndexOrThrow(cursor, "preview_json");
    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
    final int _cursorIndexOfAllowSharing = CursorUtil.getColumnIndexOrThrow(cursor, "allow_sharing");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
    final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "is_group");
    final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(cursor, "story");
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
    final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
    final int _cursorIndexOfIsUnsent = CursorUtil.getColumnIndexOrThrow(cursor, "isUnsent");
    final int _cursorIndexOfIsTranslationEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "is_translation_enabled");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
    final int _cursorIndexOfDownloading = CursorUtil.getColumnIndexOrThrow(cursor, "downloading");
    final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(cursor, "retry");
    final int _cursorIndexOfHasTranslatedMsg = CursorUtil.getColumnIndexOrThrow(cursor, "has_translated_msg");
    final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(cursor, "is_forwarded");
    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "file_type");
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
    final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(cursor, "reaction");
    final int _cursorIndexOfScheduleTime = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleTime");
    final int _cursorIndexOfStoryMediaId = CursorUtil.getColumnIndexOrThrow(cursor, "storyMediaId");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
    final String _tmpOriginal_audio_text;
    if (cursor.isNull(_cursorIndexOfOriginalAudioText)) {
      _tmpOriginal_audio_text = null;
    } else {
      _tmpOriginal_audio_text = cursor.getString(_cursorIndexOfOriginalAudioText);
    }
    final String _tmpAudio_url;
    if (cursor.isNull(_cursorIndexOfAudioUrl)) {
      _tmpAudio_url = null;
    } else {
      _tmpAudio_url = cursor.getString(_cursorIndexOfAudioUrl);
    }
    final String _tmpOriginal_audio_url;
    if (cursor.isNull(_cursorIndexOfOriginalAudioUrl)) {
      _tmpOriginal_audio_url = null;
    } else {
      _tmpOriginal_audio_url = cursor.getString(_cursorIndexOfOriginalAudioUrl);
    }
    final String _tmpSender_name;
    if (cursor.isNull(_cursorIndexOfSenderName)) {
      _tmpSender_name = null;
    } else {
      _tmpSender_name = cursor.getString(_cursorIndexOfSenderName);
    }
    final long _tmpId;
    // msg_id is read as a long and passed on as the entity's id.
    _tmpId = cursor.getLong(_cursorIndexOfMsgId);
    final int _tmpChat_id;
    _tmpChat_id = cursor.getInt(_cursorIndexOfChatId);
    final Integer _tmpSender_id;
    // sender_id stays a nullable Integer, so a stored NULL comes back as null, not 0.
    if (cursor.isNull(_cursorIndexOfSenderId)) {
      _tmpSender_id = null;
    } else {
      _tmpSender_id = cursor.getInt(_cursorIndexOfSenderId);
    }
    final int _tmpReceiver_id;
    _tmpReceiver_id = cursor.getInt(_cursorIndexOfReceiverId);
    final String _tmpOriginal_message;
    if (cursor.isNull(_cursorIndexOfOriginalMessage)) {
      _tmpOriginal_message = null;
    } else {
      _tmpOriginal_message = cursor.getString(_cursorIndexOfOriginalMessage);
    }
    final int _tmpIs_read;
    _tmpIs_read = cursor.getInt(_cursorIndexOfIsRead);
    final int _tmpIs_delivered;
    _tmpIs_delivered = cursor.getInt(_cursorIndexOfIsDelivered);
    final String _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final int _tmpDeleted;
    _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted);
    final long _tmpDuration;
    _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
    final String _tmpMessage;
    if (cursor.isNull(_cursorIndexOfMessage)) {
      _tmpMessage = null;
    } else {
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
    }
    final String _tmpMessage_id;
    if (cursor.isNull(_cursorIndexOfMessageId)) {
      _tmpMessage_id = null;
    } else {
      _tmpMessage_id = cursor.getString(_cursorIndexOfMessageId);
    }
    final double _tmpUnix_time;
    _tmpUnix_time = cursor.getDouble(_cursorIndexOfUnixTime);
    final String _tmpLanguage;
    if (cursor.isNull(_cursorIndexOfLanguage)) {
      _tmpLanguage = null;
    } else {
      _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
    }
    final String _tmpProfile_image;
    if (cursor.isNull(_cursorIndexOfProfileImage)) {
      _tmpProfile_image = null;
    } else {
      _tmpProfile_image = cursor.getString(_cursorIndexOfProfileImage);
    }
    final String _tmpThumbnail;
    if (cursor.isNull(_cursorIndexOfThumbnail)) {
      _tmpThumbnail = null;
    } else {
      _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
    }
    final String _tmpAudio_text;
    if (cursor.isNull(_cursorIndexOfAudioText)) {
      _tmpAudio_text = null;
    } else {
      _tmpAudio_text = cursor.getString(_cursorIndexOfAudioText);
    }
    final String _tmpFile_id;
    if (cursor.isNull(_cursorIndexOfFileId)) {
      _tmpFile_id = null;
    } else {
      _tmpFile_id = cursor.getString(_cursorIndexOfFileId);
    }
    final String _tmpChat_type;
    if (cursor.isNull(_cursorIndexOfChatType)) {
      _tmpChat_type = null;
    } else {
      _tmpChat_type = cursor.getString(_cursorIndexOfChatType);
    }
    final String _tmpCaption;
    if (cursor.isNull(_cursorIndexOfCaption)) {
      _tmpCaption = null;
    } else {
      _tmpCaption = cursor.getString(_cursorIndexOfCaption);
    }
    final String _tmpOriginal_caption;
    if (cursor.isNull(_cursorIndexOfOriginalCaption)) {
      _tmpOriginal_caption = null;
    } else {
      _tmpOriginal_caption = cursor.getString(_cursorIndexOfOriginalCaption);
    }
    final String _tmpReply_id;
    if (cursor.isNull(_cursorIndexOfReplyId)) {
      _tmpReply_id = null;
    } else {
      _tmpReply_id = cursor.getString(_cursorIndexOfReplyId);
    }
    final String _tmpReply;
    if (cursor.isNull(_cursorIndexOfReply)) {
      _tmpReply = null;
    } else {
      _tmpReply = cursor.getString(_cursorIndexOfReply);
    }
    final int _tmpAllow_forwarding;
    _tmpAllow_forwarding = cursor.getInt(_cursorIndexOfAllowForwarding);
    final String _tmpUpdated_at;
    if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _tmpUpdated_at = null;
    } else {
      _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
    }
    final String _tmpCreated_at;
    if (cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreated_at = null;
    } else {
      _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpCustom_audio_url;
    if (cursor.isNull(_cursorIndexOfCustomAudioUrl)) {
      _tmpCustom_audio_url = null;
    } else {
      _tmpCustom_audio_url = cursor.getString(_cursorIndexOfCustomAudioUrl);
    }
    final String _tmpPreview_json;
    if (cursor.isNull(_cursorIndexOfPreviewJson)) {
      _tmpPreview_json = null;
    } else {
      _tmpPreview_json = cursor.getString(_cursorIndexOfPreviewJson);
    }
    final String _tmpLocal_path;
    if (cursor.isNull(_cursorIndexOfLocalPath)) {
      _tmpLocal_path = null;
    } else {
      _tmpLocal_path = cursor.getString(_cursorIndexOfLocalPath);
    }
    final int _tmpAllow_sharing;
    _tmpAllow_sharing = cursor.getInt(_cursorIndexOfAllowSharing);
    final String _tmpGroup_id;
    if (cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroup_id = null;
    } else {
      _tmpGroup_id = cursor.getString(_cursorIndexOfGroupId);
    }
    final boolean _tmpIs_group;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsGroup);
    // Any nonzero is_group value is read as true, matching how the binds store booleans.
    _tmpIs_group = _tmp != 0;
    final String _tmpStory;
    if (cursor.isNull(_cursorIndexOfStory)) {
      _tmpStory = null;
    } else {
      _tmpStory = cursor.getString(_cursorIndexOfStory);
    }
    final int _tmpSequence;
    _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
    final String _tmpFile_size;
    if (cursor.isNull(_cursorIndexOfFileSize)) {
      _tmpFile_size = null;
    } else {
      _tmpFile_size = cursor.getString(_cursorIndexOfFileSize);
    }
    final Reactions _tmpReactions;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfReactions)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfReactions);
    }
    // ReactionsConvertor receives null when the column is NULL; what it returns for that case
    // decides the entity's reactions.
    _tmpReactions = ReactionsConvertor.INSTANCE.stringToNestedData(_tmp_1);
    final int _tmpIsUnsent;
    _tmpIsUnsent = cursor.getInt(_cursorIndexOfIsUnsent);
    final int _tmpIs_translation_enabled;
    _tmpIs_translation_enabled = cursor.getInt(_cursorIndexOfIsTranslationEnabled);
    final boolean _tmpSelected;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfSelected);
    _tmpSelected = _tmp_2 != 0;
    final boolean _tmpDownloading;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfDownloading);
    _tmpDownloading = _tmp_3 != 0;
    final boolean _tmpRetry;
    final int _tmp_4;
    _tmp_4 = cursor.getInt(_cursorIndexOfRetry);
    _tmpRetry = _tmp_4 != 0;
    final boolean _tmpHas_translated_msg;
    final int _tmp_5;
    _tmp_5 = cursor.getInt(_cursorIndexOfHasTranslatedMsg);
    _tmpHas_translated_msg = _tmp_5 != 0;
    final boolean _tmpIs_forwarded;
    final int _tmp_6;
    _tmp_6 = cursor.getInt(_cursorIndexOfIsForwarded);
    _tmpIs_forwarded = _tmp_6 != 0;
    final String _tmpFile_type;
    if (cursor.isNull(_cursorIndexOfFileType)) {
      _tmpFile_type = null;
    } else {
      _tmpFile_type = cursor.getString(_cursorIndexOfFileType);
    }
    final String _tmpIdentifier;
    if (cursor.isNull(_cursorIndexOfIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
    }
    final String _tmpReaction;
    if (cursor.isNull(_cursorIndexOfReaction)) {
      _tmpReaction = null;
    } else {
      _tmpReaction = cursor.getString(_cursorIndexOfReaction);
    }
    final String _tmpScheduleTime;
    if (cursor.isNull(_cursorIndexOfScheduleTime)) {
      _tmpScheduleTime = null;
    } else {
      _tmpScheduleTime = cursor.getString(_cursorIndexOfScheduleTime);
    }
    final String _tmpStoryMediaId;
    if (cursor.isNull(_cursorIndexOfStoryMediaId)) {
      _tmpStoryMediaId = null;
    } else {
      _tmpStoryMediaId = cursor.getString(_cursorIndexOfStoryMediaId);
    }
    final double _tmpProgress;
    _tmpProgress = cursor.getDouble(_cursorIndexOfProgress);
    // The arguments are positional, so their order must match ChatData's constructor exactly;
    // swapping two fields of the same type would compile and still misassign values.
    _entity = new ChatData(_tmpOriginal_audio_text,_tmpAudio_url,_tmpOriginal_audio_url,_tmpSender_name,_tmpId,_tmpChat_id,_tmpSender_id,_tmpReceiver_id,_tmpOriginal_message,_tmpIs_read,_tmpIs_delivered,_tmpType,_tmpDeleted,_tmpDuration,_tmpMessage,_tmpMessage_id,_tmpUnix_time,_tmpLanguage,_tmpProfile_image,_tmpThumbnail,_tmpAudio_text,_tmpFile_id,_tmpChat_type,_tmpCaption,_tmpOriginal_caption,_tmpReply_id,_tmpReply,_tmpAllow_forwarding,_tmpUpdated_at,_tmpCreated_at,_tmpCustom_audio_url,_tmpPreview_json,_tmpLocal_path,_tmpAllow_sharing,_tmpGroup_id,_tmpIs_group,_tmpStory,_tmpSequence,_tmpFile_size,_tmpReactions,_tmpIsUnsent,_tmpIs_translation_enabled,_tmpSelected,_tmpDownloading,_tmpRetry,_tmpHas_translated_msg,_tmpIs_forwarded,_tmpFile_type,_tmpIdentifier,_tmpReaction,_tmpScheduleTime,_tmpStoryMediaId,_tmpProgress);
    return _entity;
  }

  // An empty list means the database builder need not be given a converter instance for this DAO;
  // ReactionsConvertor is reached directly through its INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
