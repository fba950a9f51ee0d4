/*
 * Keeps one row per chat in the SQLite table allchat and turns rows into ChatListData objects
 * through Room's runtime classes, as the implementation of AllChatListDao. Whole rows are written
 * by one insertion adapter. Partial changes go through precompiled SharedSQLiteStatement objects,
 * each built once in the constructor and taken with acquire and handed back with release around
 * its own transaction. Reads build a pooled RoomSQLiteQuery per call and map each row into a
 * ChatListData column by column. Most list queries return RxJava Singles, one runs on the calling
 * thread, and the lookup by chat id runs as a Kotlin suspend call, all against the single
 * RoomDatabase given to the constructor.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garletix.kalamtime.localdb.entities.ChatListData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each public method carries out one method of AllChatListDao with one SQL statement. The write
 * methods return nothing and discard the affected-row count, so an UPDATE or DELETE whose chat id
 * matches no row simply changes nothing and the caller is not told.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AllChatListDao_Impl implements AllChatListDao {
  // Database handle shared by every method of this class; transactions, statement compilation and
  // queries all go through it, so every read and write here sees the same database and the same
  // transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binding of a full ChatListData; it is built once and
  // reused by both insertChat overloads.
  private final EntityInsertionAdapter<ChatListData> __insertionAdapterOfChatListData;

  // Backs deleteAll. Like every SharedSQLiteStatement field below, it is compiled when first
  // acquired and then shared: acquire hands out the cached compiled statement when no other caller
  // holds it, and release returns it, so a method that skipped release would make the next acquire
  // compile a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs the six-argument updateItem, which rewrites unix_time, message, un_read_count, both
  // sender columns and is_read of one chat.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  // Backs the five-argument updateItem, which rewrites unix_time, message, msg_type and both
  // sender columns and adds one to un_read_count inside SQL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemIncrement;

  // Backs updateItem(int, int), which sets is_muted only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMuted;

  // Backs updateItemWithoutMsgCount: the same columns as the incrementing update, with
  // un_read_count left as it is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemWithoutMsgCount;

  // Backs the three-argument updateChatItemDB, which sets un_read_count and is_read in one
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatItemDB;

  // Backs the two-argument updateChatItemDB, which sets is_read alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatItemReadFlag;

  // Backs updateChatItemReadStatus, which writes un_read_count only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatItemReadStatus;

  // Backs updateChatItemProfile, which writes profile_image only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatItemProfile;

  // Backs updateChatItemName; it writes the nickname column, the same column that
  // __preparedStmtOfUpdateChatNickName writes.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatItemName;

  // Backs updateChatItemReaction, which writes reaction only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatItemReaction;

  // Backs updateChatItemReactionAndMessage, which writes reaction and message together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatItemReactionAndMessage;

  // Backs updateChatStatus, which stores its status argument in the message column together with
  // msg_type.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatStatus;

  // Backs deleteChat, which removes the rows of one chat id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  // Backs updateChatNickName, which writes nickname only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatNickName;

  // Backs updateChatListDisappearMsg, which writes disappearing_duration only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatListDisappearMsg;

  // Only builds the adapter and statement objects; no SQL is compiled or run here, because each of
  // them turns its createQuery text into a compiled statement the first time it is acquired. The
  // database therefore has to be usable when a method is first called, not when this object is
  // built.
  public AllChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatListData = new EntityInsertionAdapter<ChatListData>(__db) {
      @Override
      public String createQuery() {
        // The 26 column names and the 26 placeholders are matched by position: bind writes
        // placeholder n from the n-th column's field, so adding, removing or reordering a column
        // means changing this list and every index in bind together. OR REPLACE means a row that
        // clashes with a stored row on a unique or primary-key constraint is deleted and the new
        // one written, so every column, counters and flags included, takes its value from the
        // object being inserted.
        return "INSERT OR REPLACE INTO `allchat` (`chat_id`,`updated_at`,`unix_time`,`firstname`,`lastname`,`profile_image`,`message`,`un_read_count`,`user_id`,`nickname`,`last_message_id`,`is_read`,`sender_id`,`type`,`is_muted`,`message_sender_id`,`msg_type`,`duration`,`reaction`,`is_Online`,`is_selected`,`is_typing`,`user_typing`,`typing_id`,`mobile`,`disappearing_duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListData value) {
        // chat_id comes from a primitive getter and is bound directly, so an inserted row never
        // has a NULL chat_id.
        stmt.bindLong(1, value.getChat_id());
        // Nullable text fields all follow this pattern: a null getter result is bound as SQL NULL
        // and anything else as text, because bindString does not accept null.
        if (value.getUpdated_at() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdated_at());
        }
        // unix_time is bound as a double here, while the update methods below fill the same column
        // from a String argument.
        stmt.bindDouble(3, value.getUnix_time());
        if (value.getFirstname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastname());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfile_image());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        // un_read_count and user_id are primitive ints, so they are bound without a null check.
        stmt.bindLong(8, value.getUn_read_count());
        stmt.bindLong(9, value.getUser_id());
        if (value.getNickname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickname());
        }
        // last_message_id, and duration further down, are primitive longs and are bound directly.
        stmt.bindLong(11, value.getLast_message_id());
        // is_read, is_muted and is_Online are nullable numbers rather than booleans: null is
        // stored as NULL and any other value as that integer, so the three states NULL, 0 and
        // non-zero all survive a round trip through the readers below.
        if (value.is_read() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.is_read());
        }
        // sender_id and message_sender_id are nullable numbers stored the same way; the insert
        // keeps them independent, while the update statements fill both from one argument.
        if (value.getSender_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSender_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        if (value.is_muted() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_muted());
        }
        if (value.getMessage_sender_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMessage_sender_id());
        }
        if (value.getMsg_type() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMsg_type());
        }
        stmt.bindLong(18, value.getDuration());
        if (value.getReaction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReaction());
        }
        if (value.is_Online() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.is_Online());
        }
        // is_selected and is_typing are Java booleans stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.is_selected() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.is_typing() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        if (value.getUser_typing() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUser_typing());
        }
        if (value.getTyping_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTyping_id());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMobile());
        }
        // disappearing_duration is stored as text, the same way updateChatListDisappearMsg writes
        // it.
        if (value.getDisappearing_duration() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDisappearing_duration());
        }
      }
    };
    // No placeholders, so deleteAll binds nothing before executing.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM allchat";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: positions 4 and 5 both receive the single sender_id argument, so
        // after this update sender_id and message_sender_id hold the same value; msg_type is not
        // touched.
        final String _query = "UPDATE allchat SET unix_time = ? , message = ? , un_read_count = ? , sender_id = ?, message_sender_id = ? , is_read = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemIncrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The unread counter is raised inside SQL rather than read into Java and written back, so
        // each call adds exactly one on top of whatever is stored at that moment; a row holding 3
        // holds 5 after two calls.
        final String _query = "UPDATE allchat SET unix_time = ? , message = ? , msg_type=?, un_read_count = un_read_count + 1 , sender_id = ?, message_sender_id = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMuted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE allchat SET is_muted = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemWithoutMsgCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the incrementing statement without the counter; positions 4 and 5 again share
        // the one sender_id argument.
        final String _query = "UPDATE allchat SET unix_time = ? , message = ? , msg_type=? , sender_id = ?, message_sender_id = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatItemDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // un_read_count is set to an absolute value here, not added to.
        final String _query = "UPDATE allchat SET un_read_count = ?,is_read = ?  WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatItemReadFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE allchat SET is_read = ?  WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatItemReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE allchat SET un_read_count = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatItemProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE allchat SET profile_image = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatItemName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE allchat SET nickname = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatItemReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Written in lower case, which changes nothing because SQLite keywords are
        // case-insensitive.
        final String _query = "update allchat set reaction =? where chat_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatItemReactionAndMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update allchat set reaction =? , message =? where chat_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value bound first goes into message, so a status string replaces the stored message
        // text.
        final String _query = "UPDATE allchat SET message = ?, msg_type = ?  WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound here matches no row, because a comparison with NULL is never true in SQL.
        final String _query = "DELETE FROM allchat WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatNickName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE allchat SET nickname = ?  WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatListDisappearMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE allchat SET disappearing_duration = ? WHERE chat_id = ?";
        return _query;
      }
    };
  }

  // Inserts every element in one transaction: the adapter binds and executes its statement once
  // per element, and setTransactionSuccessful is reached only if all of them succeed, so a failure
  // on any element rolls back the ones before it in the same call. An empty iterable commits an
  // empty transaction and changes nothing.
  @Override
  public void insertChat(final Iterable<ChatListData> chatListItem) {
    // Room rejects blocking calls made inside a suspending transaction; this check throws instead
    // of running the write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through bind above, so a null field becomes NULL and a matching existing
      // row is replaced.
      __insertionAdapterOfChatListData.insert(chatListItem);
      // Marks the transaction for commit; when insert throws, this line is skipped and
      // endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths out of the try block and commits only when the success flag was set
      // before it.
      __db.endTransaction();
    }
  }

  // Single-row form, with the same transaction shape as the batch form; it replaces an existing
  // row on a key clash just as the batch does.
  @Override
  public void insertChat(final ChatListData chatListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatListData.insert(chatListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of allchat in one transaction; the compiled statement is borrowed before the
  // transaction begins and handed back after it ends.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows; that count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction in the same finally block, so it goes back
      // to the shared slot even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Overwrites the latest-message fields of the chat with chatId: unix_time and message from the
  // strings, un_read_count set to unReadcount, both sender columns to sender_id and is_read to
  // isRead. For example updateItem("t", "hi", 7, 0, 12, 1) leaves chat 7 with count 0, both sender
  // columns 12 and is_read 1.
  @Override
  public void updateItem(final String unix_time, final String message, final int chatId,
      final int unReadcount, final Integer sender_id, final Integer isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItem.acquire();
    // Placeholders are numbered from 1 in the order the ? marks appear in the SQL; _argIndex is
    // set before each bind, so bindings follow the statement text rather than the parameter order,
    // and chatId, the third parameter, fills the last placeholder.
    int _argIndex = 1;
    if (unix_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unix_time);
    }
    _argIndex = 2;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 3;
    // unReadcount replaces the stored counter outright; a stored 5 and a passed 0 leave 0.
    _stmt.bindLong(_argIndex, unReadcount);
    _argIndex = 4;
    if (sender_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sender_id);
    }
    // Placeholder 5, message_sender_id, is bound from the same sender_id argument as placeholder
    // 4; the method has no separate parameter for it.
    _argIndex = 5;
    if (sender_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sender_id);
    }
    _argIndex = 6;
    // A null isRead stores NULL, which the readers turn back into null rather than 0.
    if (isRead == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, isRead);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, chatId);
    // All binding happens before beginTransaction; the transaction wraps only the execution.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItem.release(_stmt);
    }
  }

  // Records a new latest message for one chat and raises its unread counter by one in the same
  // statement: unix_time, message and msg_type come from the arguments, both sender columns from
  // sender_id, and un_read_count becomes its old value plus 1. is_read is left as it was; the
  // counter is set back to an absolute value only by updateChatItemDB or updateChatItemReadStatus.
  @Override
  public void updateItem(final String unix_time, final String message, final int chatId,
      final Integer sender_id, final String msgType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemIncrement.acquire();
    int _argIndex = 1;
    if (unix_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unix_time);
    }
    _argIndex = 2;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    // msgType is the last parameter but fills placeholder 3, because msg_type comes third in the
    // SET list.
    _argIndex = 3;
    if (msgType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgType);
    }
    _argIndex = 4;
    if (sender_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sender_id);
    }
    _argIndex = 5;
    // As in the six-argument form, message_sender_id receives the same value as sender_id.
    if (sender_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sender_id);
    }
    _argIndex = 6;
    // chatId fills placeholder 6, the one in the WHERE clause.
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemIncrement.release(_stmt);
    }
  }

  // Sets is_muted of one chat to the given integer exactly as passed; because the parameter is
  // primitive, this path cannot store NULL, unlike the insert.
  @Override
  public void updateItem(final int is_muted, final int chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMuted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, is_muted);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMuted.release(_stmt);
    }
  }

  // Makes the same column changes as the five-argument updateItem except un_read_count, which
  // keeps its value: a stored counter of 3 is still 3 afterwards. Both sender columns again take
  // the one sender_id argument.
  @Override
  public void updateItemWithoutMsgCount(final String unix_time, final String message,
      final int chatId, final Integer sender_id, final String msgType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemWithoutMsgCount.acquire();
    int _argIndex = 1;
    if (unix_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unix_time);
    }
    _argIndex = 2;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    // msgType fills placeholder 3 here for the same reason as in the incrementing update.
    _argIndex = 3;
    if (msgType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgType);
    }
    _argIndex = 4;
    if (sender_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sender_id);
    }
    _argIndex = 5;
    if (sender_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sender_id);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemWithoutMsgCount.release(_stmt);
    }
  }

  // Sets un_read_count to unReadcount and is_read to isRead in one statement, so both change
  // together or, if it fails, neither does. A null isRead stores NULL.
  @Override
  public void updateChatItemDB(final int chatId, final int unReadcount, final Integer isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatItemDB.acquire();
    int _argIndex = 1;
    // unReadcount is bound first because un_read_count comes first in the SET list, although
    // chatId is the first parameter.
    _stmt.bindLong(_argIndex, unReadcount);
    _argIndex = 2;
    if (isRead == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, isRead);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatItemDB.release(_stmt);
    }
  }

  // Two-argument overload that sets only is_read, through its own compiled statement;
  // un_read_count is untouched.
  @Override
  public void updateChatItemDB(final int chatId, final Integer isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatItemReadFlag.acquire();
    int _argIndex = 1;
    if (isRead == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, isRead);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatItemReadFlag.release(_stmt);
    }
  }

  // Writes un_read_count alone, as an absolute value; passing 0 clears whatever the incrementing
  // updateItem has added.
  @Override
  public void updateChatItemReadStatus(final int chatId, final int unReadcount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatItemReadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unReadcount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatItemReadStatus.release(_stmt);
    }
  }

  // Writes profile_image only; a null profile stores NULL.
  @Override
  public void updateChatItemProfile(final int chatId, final String profile) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatItemProfile.acquire();
    int _argIndex = 1;
    if (profile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profile);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatItemProfile.release(_stmt);
    }
  }

  // Writes name into the nickname column; the effect is the same as updateChatNickName, through a
  // separate compiled statement.
  @Override
  public void updateChatItemName(final int chatId, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatItemName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatItemName.release(_stmt);
    }
  }

  // Writes reaction only; message and the other columns stay as they were, and a null reactions
  // stores NULL.
  @Override
  public void updateChatItemReaction(final int chatId, final String reactions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatItemReaction.acquire();
    int _argIndex = 1;
    if (reactions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reactions);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatItemReaction.release(_stmt);
    }
  }

  // The parameters come as (chatId, message, reactions) but the placeholders are reaction first
  // and message second, so the binding below takes the arguments in reverse to match the SQL.
  @Override
  public void updateChatItemReactionAndMessage(final int chatId, final String message,
      final String reactions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatItemReactionAndMessage.acquire();
    int _argIndex = 1;
    // reactions goes to placeholder 1 although it is the last parameter.
    if (reactions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reactions);
    }
    _argIndex = 2;
    if (message == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, message);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatItemReactionAndMessage.release(_stmt);
    }
  }

  // Replaces message with status and msg_type with messageType in one statement; unix_time, the
  // sender columns and the counter are untouched.
  @Override
  public void updateChatStatus(final int chatId, final String status, final String messageType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (messageType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageType);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatStatus.release(_stmt);
    }
  }

  // Deletes the rows whose chat_id equals chatId. chatId is a boxed Integer: a null is bound as
  // NULL, and since chat_id = NULL is never true, nothing is deleted.
  @Override
  public void deleteChat(final Integer chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChat.release(_stmt);
    }
  }

  // Writes nickName into nickname; a null stores NULL.
  @Override
  public void updateChatNickName(final int chatId, final String nickName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatNickName.acquire();
    int _argIndex = 1;
    if (nickName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatNickName.release(_stmt);
    }
  }

  // The value comes first and chatId second, matching the placeholder order, unlike most methods
  // here that take chatId first.
  @Override
  public void updateChatListDisappearMsg(final String disappearing_duration, final int chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatListDisappearMsg.acquire();
    int _argIndex = 1;
    if (disappearing_duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disappearing_duration);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatListDisappearMsg.release(_stmt);
    }
  }

  // Returns every chat row, largest unix_time first, as a Single. The query runs on the thread
  // that subscribes, once per subscription, and later changes to the table are not pushed. An
  // empty table gives an empty list, not an error.
  @Override
  public Single<List<ChatListData>> getAllChats() {
    // DESC puts the largest unix_time first; rows with equal times come back in no set order.
    final String _sql = "SELECT * FROM allchat ORDER BY unix_time DESC";
    // The argument count is 0 because the SQL has no placeholders; the query object comes from
    // Room's shared pool and goes back to it through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ChatListData>>() {
      @Override
      public List<ChatListData> call() throws Exception {
        // The cursor is read in place rather than copied, and no cancellation signal is passed;
        // the finally block closes it even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so SELECT * works
          // whatever order the table stores its columns in; a missing column makes
          // getColumnIndexOrThrow throw and the Single fails.
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
          final int _cursorIndexOfMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_id");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Online");
          final int _cursorIndexOfIs_selected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "is_typing");
          final int _cursorIndexOfUser_typing = CursorUtil.getColumnIndexOrThrow(_cursor, "user_typing");
          final int _cursorIndexOfTypingId = CursorUtil.getColumnIndexOrThrow(_cursor, "typing_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDisappearingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing_duration");
          // Sized to the row count so the list does not grow while being filled.
          final List<ChatListData> _result = new ArrayList<ChatListData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatListData _item;
            final int _tmpChat_id;
            // chat_id, unix_time, un_read_count, user_id, last_message_id and duration go into
            // primitives and are read without an isNull check; every other column except the two
            // flags is tested with isNull first, so SQL NULL becomes Java null instead of a
            // default value.
            _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final double _tmpUnix_time;
            // Read as a double, matching the insert's bindDouble for this column.
            _tmpUnix_time = _cursor.getDouble(_cursorIndexOfUnixTime);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpUn_read_count;
            _tmpUn_read_count = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final long _tmpLast_message_id;
            _tmpLast_message_id = _cursor.getLong(_cursorIndexOfLastMessageId);
            // Read into an Integer so a stored NULL reaches ChatListData as null, keeping it apart
            // from a stored 0.
            final Integer _tmpIs_read;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIs_read = null;
            } else {
              _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
            }
            final Integer _tmpSender_id;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSender_id = null;
            } else {
              _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpIs_muted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIs_muted = null;
            } else {
              _tmpIs_muted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Integer _tmpMessage_sender_id;
            if (_cursor.isNull(_cursorIndexOfMessageSenderId)) {
              _tmpMessage_sender_id = null;
            } else {
              _tmpMessage_sender_id = _cursor.getInt(_cursorIndexOfMessageSenderId);
            }
            final String _tmpMsg_type;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsg_type = null;
            } else {
              _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpReaction;
            if (_cursor.isNull(_cursorIndexOfReaction)) {
              _tmpReaction = null;
            } else {
              _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
            }
            final Integer _tmpIs_Online;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmpIs_Online = null;
            } else {
              _tmpIs_Online = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIs_selected);
            // Any non-zero stored integer reads as true: 1 or 2 give true, 0 gives false.
            _tmpIs_selected = _tmp != 0;
            final boolean _tmpIs_typing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
            _tmpIs_typing = _tmp_1 != 0;
            final String _tmpUser_typing;
            if (_cursor.isNull(_cursorIndexOfUser_typing)) {
              _tmpUser_typing = null;
            } else {
              _tmpUser_typing = _cursor.getString(_cursorIndexOfUser_typing);
            }
            final String _tmpTyping_id;
            if (_cursor.isNull(_cursorIndexOfTypingId)) {
              _tmpTyping_id = null;
            } else {
              _tmpTyping_id = _cursor.getString(_cursorIndexOfTypingId);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpDisappearing_duration;
            if (_cursor.isNull(_cursorIndexOfDisappearingDuration)) {
              _tmpDisappearing_duration = null;
            } else {
              _tmpDisappearing_duration = _cursor.getString(_cursorIndexOfDisappearingDuration);
            }
            // The 26 values are passed in the same order as the insert's column list;
            // ChatListData's constructor takes them by position, so a reordering there would swap
            // fields of matching types without any error.
            _item = new ChatListData(_tmpChat_id,_tmpUpdated_at,_tmpUnix_time,_tmpFirstname,_tmpLastname,_tmpProfile_image,_tmpMessage,_tmpUn_read_count,_tmpUser_id,_tmpNickname,_tmpLast_message_id,_tmpIs_read,_tmpSender_id,_tmpType,_tmpIs_muted,_tmpMessage_sender_id,_tmpMsg_type,_tmpDuration,_tmpReaction,_tmpIs_Online,_tmpIs_selected,_tmpIs_typing,_tmpUser_typing,_tmpTyping_id,_tmpMobile,_tmpDisappearing_duration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, not after each
      // run, so it stays bound and usable for every subscription to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs synchronously on the caller's thread and returns at most ten rows, those with the largest
  // unix_time; a smaller table gives a shorter list and an empty table an empty list.
  @Override
  public List<ChatListData> getAllChatsFirst20() {
    final String _sql = "SELECT * FROM allchat ORDER BY unix_time DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking read, so the same suspending-transaction check as the writes applies.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
      final int _cursorIndexOfMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Online");
      final int _cursorIndexOfIs_selected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "is_typing");
      final int _cursorIndexOfUser_typing = CursorUtil.getColumnIndexOrThrow(_cursor, "user_typing");
      final int _cursorIndexOfTypingId = CursorUtil.getColumnIndexOrThrow(_cursor, "typing_id");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfDisappearingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing_duration");
      // Rows are mapped exactly as in getAllChats; only the limit and the threading differ.
      final List<ChatListData> _result = new ArrayList<ChatListData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatListData _item;
        final int _tmpChat_id;
        _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final double _tmpUnix_time;
        _tmpUnix_time = _cursor.getDouble(_cursorIndexOfUnixTime);
        final String _tmpFirstname;
        if (_cursor.isNull(_cursorIndexOfFirstname)) {
          _tmpFirstname = null;
        } else {
          _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        }
        final String _tmpLastname;
        if (_cursor.isNull(_cursorIndexOfLastname)) {
          _tmpLastname = null;
        } else {
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        }
        final String _tmpProfile_image;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfile_image = null;
        } else {
          _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpUn_read_count;
        _tmpUn_read_count = _cursor.getInt(_cursorIndexOfUnReadCount);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final long _tmpLast_message_id;
        _tmpLast_message_id = _cursor.getLong(_cursorIndexOfLastMessageId);
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpSender_id;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSender_id = null;
        } else {
          _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpIs_muted;
        if (_cursor.isNull(_cursorIndexOfIsMuted)) {
          _tmpIs_muted = null;
        } else {
          _tmpIs_muted = _cursor.getInt(_cursorIndexOfIsMuted);
        }
        final Integer _tmpMessage_sender_id;
        if (_cursor.isNull(_cursorIndexOfMessageSenderId)) {
          _tmpMessage_sender_id = null;
        } else {
          _tmpMessage_sender_id = _cursor.getInt(_cursorIndexOfMessageSenderId);
        }
        final String _tmpMsg_type;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsg_type = null;
        } else {
          _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpReaction;
        if (_cursor.isNull(_cursorIndexOfReaction)) {
          _tmpReaction = null;
        } else {
          _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
        }
        final Integer _tmpIs_Online;
        if (_cursor.isNull(_cursorIndexOfIsOnline)) {
          _tmpIs_Online = null;
        } else {
          _tmpIs_Online = _cursor.getInt(_cursorIndexOfIsOnline);
        }
        final boolean _tmpIs_selected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIs_selected);
        _tmpIs_selected = _tmp != 0;
        final boolean _tmpIs_typing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
        _tmpIs_typing = _tmp_1 != 0;
        final String _tmpUser_typing;
        if (_cursor.isNull(_cursorIndexOfUser_typing)) {
          _tmpUser_typing = null;
        } else {
          _tmpUser_typing = _cursor.getString(_cursorIndexOfUser_typing);
        }
        final String _tmpTyping_id;
        if (_cursor.isNull(_cursorIndexOfTypingId)) {
          _tmpTyping_id = null;
        } else {
          _tmpTyping_id = _cursor.getString(_cursorIndexOfTypingId);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpDisappearing_duration;
        if (_cursor.isNull(_cursorIndexOfDisappearingDuration)) {
          _tmpDisappearing_duration = null;
        } else {
          _tmpDisappearing_duration = _cursor.getString(_cursorIndexOfDisappearingDuration);
        }
        // Same positional constructor call as in getAllChats.
        _item = new ChatListData(_tmpChat_id,_tmpUpdated_at,_tmpUnix_time,_tmpFirstname,_tmpLastname,_tmpProfile_image,_tmpMessage,_tmpUn_read_count,_tmpUser_id,_tmpNickname,_tmpLast_message_id,_tmpIs_read,_tmpSender_id,_tmpType,_tmpIs_muted,_tmpMessage_sender_id,_tmpMsg_type,_tmpDuration,_tmpReaction,_tmpIs_Online,_tmpIs_selected,_tmpIs_typing,_tmpUser_typing,_tmpTyping_id,_tmpMobile,_tmpDisappearing_duration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Single-returning queries, this one releases the pooled query as soon as the
      // cursor is closed, because it runs exactly once.
      _statement.release();
    }
  }

  // Yields the full rows whose chat_id equals chatId rather than a number; the unread count is the
  // un_read_count field of those rows, and an unknown id gives an empty list.
  @Override
  public Single<List<ChatListData>> getUnreadMsgCounter(final int chatId) {
    final String _sql = "SELECT * FROM allchat WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // chatId is bound when the Single is created, not when it is subscribed, so every subscription
    // queries the same id.
    _statement.bindLong(_argIndex, chatId);
    return RxRoom.createSingle(new Callable<List<ChatListData>>() {
      @Override
      public List<ChatListData> call() throws Exception {
        // The mapping below is the same as in getAllChats.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
          final int _cursorIndexOfMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_id");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Online");
          final int _cursorIndexOfIs_selected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "is_typing");
          final int _cursorIndexOfUser_typing = CursorUtil.getColumnIndexOrThrow(_cursor, "user_typing");
          final int _cursorIndexOfTypingId = CursorUtil.getColumnIndexOrThrow(_cursor, "typing_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDisappearingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing_duration");
          final List<ChatListData> _result = new ArrayList<ChatListData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatListData _item;
            final int _tmpChat_id;
            _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final double _tmpUnix_time;
            _tmpUnix_time = _cursor.getDouble(_cursorIndexOfUnixTime);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpUn_read_count;
            _tmpUn_read_count = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final long _tmpLast_message_id;
            _tmpLast_message_id = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpIs_read;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIs_read = null;
            } else {
              _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
            }
            final Integer _tmpSender_id;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSender_id = null;
            } else {
              _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpIs_muted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIs_muted = null;
            } else {
              _tmpIs_muted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Integer _tmpMessage_sender_id;
            if (_cursor.isNull(_cursorIndexOfMessageSenderId)) {
              _tmpMessage_sender_id = null;
            } else {
              _tmpMessage_sender_id = _cursor.getInt(_cursorIndexOfMessageSenderId);
            }
            final String _tmpMsg_type;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsg_type = null;
            } else {
              _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpReaction;
            if (_cursor.isNull(_cursorIndexOfReaction)) {
              _tmpReaction = null;
            } else {
              _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
            }
            final Integer _tmpIs_Online;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmpIs_Online = null;
            } else {
              _tmpIs_Online = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIs_selected);
            _tmpIs_selected = _tmp != 0;
            final boolean _tmpIs_typing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
            _tmpIs_typing = _tmp_1 != 0;
            final String _tmpUser_typing;
            if (_cursor.isNull(_cursorIndexOfUser_typing)) {
              _tmpUser_typing = null;
            } else {
              _tmpUser_typing = _cursor.getString(_cursorIndexOfUser_typing);
            }
            final String _tmpTyping_id;
            if (_cursor.isNull(_cursorIndexOfTypingId)) {
              _tmpTyping_id = null;
            } else {
              _tmpTyping_id = _cursor.getString(_cursorIndexOfTypingId);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpDisappearing_duration;
            if (_cursor.isNull(_cursorIndexOfDisappearingDuration)) {
              _tmpDisappearing_duration = null;
            } else {
              _tmpDisappearing_duration = _cursor.getString(_cursorIndexOfDisappearingDuration);
            }
            _item = new ChatListData(_tmpChat_id,_tmpUpdated_at,_tmpUnix_time,_tmpFirstname,_tmpLastname,_tmpProfile_image,_tmpMessage,_tmpUn_read_count,_tmpUser_id,_tmpNickname,_tmpLast_message_id,_tmpIs_read,_tmpSender_id,_tmpType,_tmpIs_muted,_tmpMessage_sender_id,_tmpMsg_type,_tmpDuration,_tmpReaction,_tmpIs_Online,_tmpIs_selected,_tmpIs_typing,_tmpUser_typing,_tmpTyping_id,_tmpMobile,_tmpDisappearing_duration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllChats, the query with its bound chatId lives until this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the rows whose type column is the literal 'single' and whose user_id equals userId; a
  // row with any other type, or a NULL type, is left out even when user_id matches.
  @Override
  public Single<List<ChatListData>> getChatObject(final int userId) {
    final String _sql = "SELECT * FROM allchat WHERE type='single' AND user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound once, when the Single is built.
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<List<ChatListData>>() {
      @Override
      public List<ChatListData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
          final int _cursorIndexOfMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_id");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Online");
          final int _cursorIndexOfIs_selected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "is_typing");
          final int _cursorIndexOfUser_typing = CursorUtil.getColumnIndexOrThrow(_cursor, "user_typing");
          final int _cursorIndexOfTypingId = CursorUtil.getColumnIndexOrThrow(_cursor, "typing_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDisappearingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing_duration");
          // An empty list, not an error, comes back when no row matches both conditions.
          final List<ChatListData> _result = new ArrayList<ChatListData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatListData _item;
            final int _tmpChat_id;
            _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final double _tmpUnix_time;
            _tmpUnix_time = _cursor.getDouble(_cursorIndexOfUnixTime);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpUn_read_count;
            _tmpUn_read_count = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final long _tmpLast_message_id;
            _tmpLast_message_id = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpIs_read;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIs_read = null;
            } else {
              _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
            }
            final Integer _tmpSender_id;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSender_id = null;
            } else {
              _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpIs_muted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIs_muted = null;
            } else {
              _tmpIs_muted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Integer _tmpMessage_sender_id;
            if (_cursor.isNull(_cursorIndexOfMessageSenderId)) {
              _tmpMessage_sender_id = null;
            } else {
              _tmpMessage_sender_id = _cursor.getInt(_cursorIndexOfMessageSenderId);
            }
            final String _tmpMsg_type;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsg_type = null;
            } else {
              _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpReaction;
            if (_cursor.isNull(_cursorIndexOfReaction)) {
              _tmpReaction = null;
            } else {
              _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
            }
            final Integer _tmpIs_Online;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmpIs_Online = null;
            } else {
              _tmpIs_Online = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIs_selected);
            _tmpIs_selected = _tmp != 0;
            final boolean _tmpIs_typing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
            _tmpIs_typing = _tmp_1 != 0;
            final String _tmpUser_typing;
            if (_cursor.isNull(_cursorIndexOfUser_typing)) {
              _tmpUser_typing = null;
            } else {
              _tmpUser_typing = _cursor.getString(_cursorIndexOfUser_typing);
            }
            final String _tmpTyping_id;
            if (_cursor.isNull(_cursorIndexOfTypingId)) {
              _tmpTyping_id = null;
            } else {
              _tmpTyping_id = _cursor.getString(_cursorIndexOfTypingId);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpDisappearing_duration;
            if (_cursor.isNull(_cursorIndexOfDisappearingDuration)) {
              _tmpDisappearing_duration = null;
            } else {
              _tmpDisappearing_duration = _cursor.getString(_cursorIndexOfDisappearingDuration);
            }
            _item = new ChatListData(_tmpChat_id,_tmpUpdated_at,_tmpUnix_time,_tmpFirstname,_tmpLastname,_tmpProfile_image,_tmpMessage,_tmpUn_read_count,_tmpUser_id,_tmpNickname,_tmpLast_message_id,_tmpIs_read,_tmpSender_id,_tmpType,_tmpIs_muted,_tmpMessage_sender_id,_tmpMsg_type,_tmpDuration,_tmpReaction,_tmpIs_Online,_tmpIs_selected,_tmpIs_typing,_tmpUser_typing,_tmpTyping_id,_tmpMobile,_tmpDisappearing_duration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query with its bound userId only when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Substring search: each LIKE pattern is '%' followed by str and another '%', so str may appear
  // anywhere in firstname, lastname or nickname, and a row matching any one of the three is
  // returned once. SQLite's LIKE ignores case for ASCII letters by default, so "ab" also matches
  // "xAby", and % or _ inside str act as wildcards. With no ORDER BY, row order is left to SQLite.
  @Override
  public Single<List<ChatListData>> getSearchedChat(final String str) {
    final String _sql = "SELECT * FROM allchat WHERE firstname LIKE '%'||?||'%' OR lastname LIKE '%'||?||'%' OR nickname LIKE '%'||?||'%'";
    // Three placeholders, all filled with the same str, one for each column tested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null str binds NULL into each pattern; concatenating NULL gives NULL and a LIKE against
    // NULL is never true, so the result is an empty list.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 2;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 3;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    return RxRoom.createSingle(new Callable<List<ChatListData>>() {
      @Override
      public List<ChatListData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
          final int _cursorIndexOfMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_id");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Online");
          final int _cursorIndexOfIs_selected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "is_typing");
          final int _cursorIndexOfUser_typing = CursorUtil.getColumnIndexOrThrow(_cursor, "user_typing");
          final int _cursorIndexOfTypingId = CursorUtil.getColumnIndexOrThrow(_cursor, "typing_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDisappearingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing_duration");
          // Each matching row is mapped once, whichever of the three columns matched.
          final List<ChatListData> _result = new ArrayList<ChatListData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatListData _item;
            final int _tmpChat_id;
            _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final double _tmpUnix_time;
            _tmpUnix_time = _cursor.getDouble(_cursorIndexOfUnixTime);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpUn_read_count;
            _tmpUn_read_count = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final long _tmpLast_message_id;
            _tmpLast_message_id = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpIs_read;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIs_read = null;
            } else {
              _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
            }
            final Integer _tmpSender_id;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSender_id = null;
            } else {
              _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpIs_muted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIs_muted = null;
            } else {
              _tmpIs_muted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Integer _tmpMessage_sender_id;
            if (_cursor.isNull(_cursorIndexOfMessageSenderId)) {
              _tmpMessage_sender_id = null;
            } else {
              _tmpMessage_sender_id = _cursor.getInt(_cursorIndexOfMessageSenderId);
            }
            final String _tmpMsg_type;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsg_type = null;
            } else {
              _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpReaction;
            if (_cursor.isNull(_cursorIndexOfReaction)) {
              _tmpReaction = null;
            } else {
              _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
            }
            final Integer _tmpIs_Online;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmpIs_Online = null;
            } else {
              _tmpIs_Online = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIs_selected);
            _tmpIs_selected = _tmp != 0;
            final boolean _tmpIs_typing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
            _tmpIs_typing = _tmp_1 != 0;
            final String _tmpUser_typing;
            if (_cursor.isNull(_cursorIndexOfUser_typing)) {
              _tmpUser_typing = null;
            } else {
              _tmpUser_typing = _cursor.getString(_cursorIndexOfUser_typing);
            }
            final String _tmpTyping_id;
            if (_cursor.isNull(_cursorIndexOfTypingId)) {
              _tmpTyping_id = null;
            } else {
              _tmpTyping_id = _cursor.getString(_cursorIndexOfTypingId);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpDisappearing_duration;
            if (_cursor.isNull(_cursorIndexOfDisappearingDuration)) {
              _tmpDisappearing_duration = null;
            } else {
              _tmpDisappearing_duration = _cursor.getString(_cursorIndexOfDisappearingDuration);
            }
            _item = new ChatListData(_tmpChat_id,_tmpUpdated_at,_tmpUnix_time,_tmpFirstname,_tmpLastname,_tmpProfile_image,_tmpMessage,_tmpUn_read_count,_tmpUser_id,_tmpNickname,_tmpLast_message_id,_tmpIs_read,_tmpSender_id,_tmpType,_tmpIs_muted,_tmpMessage_sender_id,_tmpMsg_type,_tmpDuration,_tmpReaction,_tmpIs_Online,_tmpIs_selected,_tmpIs_typing,_tmpUser_typing,_tmpTyping_id,_tmpMobile,_tmpDisappearing_duration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query holding the three bound copies of str is released when the Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A Kotlin suspend function as seen from Java: the extra Continuation parameter and the Object
  // return are how a suspend call appears on the JVM. CoroutinesRoom.execute runs the Callable on
  // Room's query dispatcher, or on the transaction dispatcher when called inside a transaction,
  // and resumes the coroutine with the row, or with null when no row has that chat_id.
  @Override
  public Object getConversationItemById(final int chatId, Continuation<? super ChatListData> $completion) {
    final String _sql = "SELECT * From allchat WHERE chat_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatListData>() {
      @Override
      public ChatListData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUnixTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unix_time");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "un_read_count");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_muted");
          final int _cursorIndexOfMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_id");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Online");
          final int _cursorIndexOfIs_selected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsTyping = CursorUtil.getColumnIndexOrThrow(_cursor, "is_typing");
          final int _cursorIndexOfUser_typing = CursorUtil.getColumnIndexOrThrow(_cursor, "user_typing");
          final int _cursorIndexOfTypingId = CursorUtil.getColumnIndexOrThrow(_cursor, "typing_id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfDisappearingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "disappearing_duration");
          final ChatListData _result;
          // Only the first row is mapped; if several rows share the chat_id, the others are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpChat_id;
            _tmpChat_id = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final double _tmpUnix_time;
            _tmpUnix_time = _cursor.getDouble(_cursorIndexOfUnixTime);
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpUn_read_count;
            _tmpUn_read_count = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final long _tmpLast_message_id;
            _tmpLast_message_id = _cursor.getLong(_cursorIndexOfLastMessageId);
            final Integer _tmpIs_read;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmpIs_read = null;
            } else {
              _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
            }
            final Integer _tmpSender_id;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSender_id = null;
            } else {
              _tmpSender_id = _cursor.getInt(_cursorIndexOfSenderId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpIs_muted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIs_muted = null;
            } else {
              _tmpIs_muted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Integer _tmpMessage_sender_id;
            if (_cursor.isNull(_cursorIndexOfMessageSenderId)) {
              _tmpMessage_sender_id = null;
            } else {
              _tmpMessage_sender_id = _cursor.getInt(_cursorIndexOfMessageSenderId);
            }
            final String _tmpMsg_type;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsg_type = null;
            } else {
              _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpReaction;
            if (_cursor.isNull(_cursorIndexOfReaction)) {
              _tmpReaction = null;
            } else {
              _tmpReaction = _cursor.getString(_cursorIndexOfReaction);
            }
            final Integer _tmpIs_Online;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmpIs_Online = null;
            } else {
              _tmpIs_Online = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            final boolean _tmpIs_selected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIs_selected);
            _tmpIs_selected = _tmp != 0;
            final boolean _tmpIs_typing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTyping);
            _tmpIs_typing = _tmp_1 != 0;
            final String _tmpUser_typing;
            if (_cursor.isNull(_cursorIndexOfUser_typing)) {
              _tmpUser_typing = null;
            } else {
              _tmpUser_typing = _cursor.getString(_cursorIndexOfUser_typing);
            }
            final String _tmpTyping_id;
            if (_cursor.isNull(_cursorIndexOfTypingId)) {
              _tmpTyping_id = null;
            } else {
              _tmpTyping_id = _cursor.getString(_cursorIndexOfTypingId);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpDisappearing_duration;
            if (_cursor.isNull(_cursorIndexOfDisappearingDuration)) {
              _tmpDisappearing_duration = null;
            } else {
              _tmpDisappearing_duration = _cursor.getString(_cursorIndexOfDisappearingDuration);
            }
            _result = new ChatListData(_tmpChat_id,_tmpUpdated_at,_tmpUnix_time,_tmpFirstname,_tmpLastname,_tmpProfile_image,_tmpMessage,_tmpUn_read_count,_tmpUser_id,_tmpNickname,_tmpLast_message_id,_tmpIs_read,_tmpSender_id,_tmpType,_tmpIs_muted,_tmpMessage_sender_id,_tmpMsg_type,_tmpDuration,_tmpReaction,_tmpIs_Online,_tmpIs_selected,_tmpIs_typing,_tmpUser_typing,_tmpTyping_id,_tmpMobile,_tmpDisappearing_duration);
          } else {
            // No matching row gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally block because this Callable runs once per call, so the pooled
          // query is not needed afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column here is a String, a number or a boolean that the code above binds
  // and reads directly, so no TypeConverter classes are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
