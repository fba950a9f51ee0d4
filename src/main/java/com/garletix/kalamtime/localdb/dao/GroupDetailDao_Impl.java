/*
 * Stores and reads group details in the `group_detail` table through Room, with each `GroupDetail`
 * field mapped to one column. An insertion adapter binds the eleven columns in order and turns the
 * user list into one string with `GroupUserConvertor`. The read path reverses that mapping column
 * by column. Each write runs in its own transaction on the shared `RoomDatabase`. The delete
 * statement is a shared compiled statement, so it must be acquired before each use and released
 * after it.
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

import com.garletix.kalamtime.localdb.convertors.GroupUserConvertor;
import com.garletix.kalamtime.localdb.entities.GroupDetail;
import com.garletix.kalamtime.repository.model.GroupUsers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDetailDao_Impl implements GroupDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupDetail> __insertionAdapterOfGroupDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupDetail = new EntityInsertionAdapter<GroupDetail>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a uniqueness
        // constraint and then write this one, so inserting the same group twice overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `group_detail` (`id`,`is_mute`,`group_name`,`group_image`,`is_admin`,`am_i_admin`,`created_at`,`creator_name`,`allow_forwarding`,`allow_sharing`,`users_results`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupDetail value) {
        // Placeholder indexes start at 1 and follow the column list in `createQuery`; if either
        // side is reordered without the other, values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.is_mute());
        // Null strings are bound explicitly as SQL NULL, and the reader maps NULL back to null, so
        // absent values round-trip unchanged.
        if (value.getGroup_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroup_name());
        }
        if (value.getGroup_image() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup_image());
        }
        stmt.bindLong(5, value.is_admin());
        final int _tmp;
        // SQLite has no boolean type: true is stored as 1 and false as 0, and the reader treats
        // any non-zero value as true.
        _tmp = value.getAm_i_admin() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        if (value.getCreator_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreator_name());
        }
        stmt.bindLong(9, value.getAllow_forwarding());
        stmt.bindLong(10, value.getAllow_sharing());
        final String _tmp_1;
        // The whole user list is stored as one text column; if the convertor returns null, the
        // column gets NULL.
        _tmp_1 = GroupUserConvertor.INSTANCE.nestedDataToString(value.getUsers_results());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_detail";
        return _query;
      }
    };
  }

  @Override
  public void insertGroupDetail(final GroupDetail groupDetail) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The commit happens only if `setTransactionSuccessful` is reached; if `insert` throws,
    // `endTransaction` rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupDetail.insert(groupDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in `finally`, so it goes
    // back for reuse even when the delete throws.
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
  public List<GroupDetail> getGroupDetail(final long groupId) {
    // Limit 1 means the list holds at most one group, and it is empty when no row has that id.
    final String _sql = "SELECT * FROM group_detail where id=? Limit 1";
    // The pooled query object takes one argument and is returned to the pool in the `finally`
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and an exception is thrown
      // if any expected column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mute");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfGroupImage = CursorUtil.getColumnIndexOrThrow(_cursor, "group_image");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
      final int _cursorIndexOfAmIAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "am_i_admin");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfAllowForwarding = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_forwarding");
      final int _cursorIndexOfAllowSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_sharing");
      final int _cursorIndexOfUsersResults = CursorUtil.getColumnIndexOrThrow(_cursor, "users_results");
      final List<GroupDetail> _result = new ArrayList<GroupDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpIs_mute;
        _tmpIs_mute = _cursor.getInt(_cursorIndexOfIsMute);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpGroup_image;
        if (_cursor.isNull(_cursorIndexOfGroupImage)) {
          _tmpGroup_image = null;
        } else {
          _tmpGroup_image = _cursor.getString(_cursorIndexOfGroupImage);
        }
        final int _tmpIs_admin;
        _tmpIs_admin = _cursor.getInt(_cursorIndexOfIsAdmin);
        final boolean _tmpAm_i_admin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAmIAdmin);
        // For example, a stored 1 (written for true by `bind`) gives true, and 0 gives false.
        _tmpAm_i_admin = _tmp != 0;
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpCreator_name;
        if (_cursor.isNull(_cursorIndexOfCreatorName)) {
          _tmpCreator_name = null;
        } else {
          _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        }
        final int _tmpAllow_forwarding;
        _tmpAllow_forwarding = _cursor.getInt(_cursorIndexOfAllowForwarding);
        final int _tmpAllow_sharing;
        _tmpAllow_sharing = _cursor.getInt(_cursorIndexOfAllowSharing);
        final ArrayList<GroupUsers> _tmpUsers_results;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUsersResults)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUsersResults);
        }
        // A NULL column reaches the convertor as null; whatever list, or null, the convertor
        // returns goes straight into the `GroupDetail`.
        _tmpUsers_results = GroupUserConvertor.INSTANCE.stringToNestedData(_tmp_1);
        _item = new GroupDetail(_tmpId,_tmpIs_mute,_tmpGroup_name,_tmpGroup_image,_tmpIs_admin,_tmpAm_i_admin,_tmpCreated_at,_tmpCreator_name,_tmpAllow_forwarding,_tmpAllow_sharing,_tmpUsers_results);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter classes are reported here; `GroupUserConvertor` is called directly through its
  // `INSTANCE` in `bind` and in the query.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
