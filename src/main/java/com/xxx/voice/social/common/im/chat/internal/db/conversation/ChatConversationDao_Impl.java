/*
 * Stores chat conversation rows in the im_chat_conv_list table and reads them back one page at a
 * time, newest first by inserted_ts. Writes go through a single insertion adapter, built once in
 * the constructor, that maps each entity's ten fields onto the INSERT statement in column order.
 * Both read methods do keyset paging: the caller passes the lowest inserted_ts it has already seen
 * as the anchor, and gets the next rows below it. The second read method also filters by
 * display_group. Every method runs blocking on the calling thread against the shared RoomDatabase.
 */
package com.xxx.voice.social.common.im.chat.internal.db.conversation;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatConversationDao_Impl implements ChatConversationDao {
  /**
   * Shared by every method here for transactions and queries; the insertion adapter is also bound
   * to it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insertAll call, so the INSERT text and the bind order in its
   * bind method stay paired for the life of this DAO.
   */
  private final EntityInsertionAdapter<ChatConversationEntity> __insertionAdapterOfChatConversationEntity;

  public ChatConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatConversationEntity = new EntityInsertionAdapter<ChatConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row that clashes on a unique or primary key overwrites the
        // stored row rather than failing. The column order here defines the placeholder indexes 1
        // to 10 that bind must follow.
        return "INSERT OR REPLACE INTO `im_chat_conv_list` (`conv_type`,`conv_id`,`inserted_ts`,`last_time_millis`,`display_group`,`user_id`,`spec_conv_id`,`payload`,`group_sort_num`,`ct_mills`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatConversationEntity value) {
        // SQLite statements reject a null passed to bindString, so each nullable field is checked
        // first and stored as SQL NULL instead.
        if (value.getConvType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConvType());
        }
        if (value.getConvId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConvId());
        }
        // Primitive long fields cannot be null, so they are bound directly with no check.
        stmt.bindLong(3, value.getInsertedTs());
        stmt.bindLong(4, value.getLastTimeMillis());
        if (value.getDisplayGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayGroup());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getSpecConvId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpecConvId());
        }
        if (value.getPayload() == null) {
          stmt.bindNull(8);
        } else {
          // The payload bytes are stored as-is in a BLOB column and come back unchanged through
          // getBlob in the queries.
          stmt.bindBlob(8, value.getPayload());
        }
        stmt.bindLong(9, value.getGroupSortNum());
        // The entity's createTimeMills field maps to the ct_mills column, the last placeholder.
        stmt.bindLong(10, value.getCreateTimeMills());
      }
    };
  }

  @Override
  public void insertAll(final ChatConversationEntity... conversationEntities) {
    // Room throws here if this blocking call is made inside a coroutine-suspending transaction,
    // where it could deadlock.
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction, so either every entity is written or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatConversationEntity.insert(conversationEntities);
      // This is reached only if every insert succeeded. An exception skips it, so endTransaction
      // rolls the batch back. An empty array commits an empty transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatConversationEntity> queryConversationList(final long anchor, final int limit) {
    // The anchor is an exclusive upper bound. For example, if the last page ended at inserted_ts
    // 700, passing 700 returns rows below 700 only, so rows that also have 700 are not returned.
    // An anchor above every stored value, such as Long.MAX_VALUE, returns the first page.
    final String _sql = "SELECT * FROM im_chat_conv_list WHERE inserted_ts < ? ORDER BY inserted_ts DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anchor);
    _argIndex = 2;
    // A limit of 0 returns an empty list. In SQLite a negative LIMIT means no limit, so every row
    // below the anchor is returned.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and not copied into memory first. No cancellation signal is
    // passed, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfConvType = CursorUtil.getColumnIndexOrThrow(_cursor, "conv_type");
      final int _cursorIndexOfConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "conv_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_millis");
      final int _cursorIndexOfDisplayGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "display_group");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSpecConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_conv_id");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfGroupSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sort_num");
      final int _cursorIndexOfCreateTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_mills");
      // Sizing the list to the row count avoids regrowth. No matching rows gives an empty list,
      // never null.
      final List<ChatConversationEntity> _result = new ArrayList<ChatConversationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatConversationEntity _item;
        _item = new ChatConversationEntity();
        final String _tmpConvType;
        // Nullable TEXT columns are checked with isNull so that a stored NULL reaches the entity
        // as null and not as a string.
        if (_cursor.isNull(_cursorIndexOfConvType)) {
          _tmpConvType = null;
        } else {
          _tmpConvType = _cursor.getString(_cursorIndexOfConvType);
        }
        _item.setConvType(_tmpConvType);
        final String _tmpConvId;
        if (_cursor.isNull(_cursorIndexOfConvId)) {
          _tmpConvId = null;
        } else {
          _tmpConvId = _cursor.getString(_cursorIndexOfConvId);
        }
        _item.setConvId(_tmpConvId);
        final long _tmpInsertedTs;
        // Primitive columns are read with getLong and no null check, so a NULL stored here would
        // read as 0.
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        _item.setInsertedTs(_tmpInsertedTs);
        final long _tmpLastTimeMillis;
        _tmpLastTimeMillis = _cursor.getLong(_cursorIndexOfLastTimeMillis);
        _item.setLastTimeMillis(_tmpLastTimeMillis);
        final String _tmpDisplayGroup;
        if (_cursor.isNull(_cursorIndexOfDisplayGroup)) {
          _tmpDisplayGroup = null;
        } else {
          _tmpDisplayGroup = _cursor.getString(_cursorIndexOfDisplayGroup);
        }
        _item.setDisplayGroup(_tmpDisplayGroup);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpSpecConvId;
        if (_cursor.isNull(_cursorIndexOfSpecConvId)) {
          _tmpSpecConvId = null;
        } else {
          _tmpSpecConvId = _cursor.getString(_cursorIndexOfSpecConvId);
        }
        _item.setSpecConvId(_tmpSpecConvId);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        _item.setPayload(_tmpPayload);
        final long _tmpGroupSortNum;
        _tmpGroupSortNum = _cursor.getLong(_cursorIndexOfGroupSortNum);
        _item.setGroupSortNum(_tmpGroupSortNum);
        final long _tmpCreateTimeMills;
        _tmpCreateTimeMills = _cursor.getLong(_cursorIndexOfCreateTimeMills);
        _item.setCreateTimeMills(_tmpCreateTimeMills);
        _result.add(_item);
      }
      // The returned list is a new ArrayList that the caller owns and may change.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws. The
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatConversationEntity> queryConversationList(final String group, final long anchor,
      final int limit) {
    // This is the same paging as the anchor-only overload, narrowed to one display_group. The
    // placeholders are bound in order: anchor, then group, then limit.
    final String _sql = "SELECT * FROM im_chat_conv_list WHERE inserted_ts < ? AND display_group = ? ORDER BY inserted_ts DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anchor);
    _argIndex = 2;
    // In SQL, display_group = NULL is never true, so a null group yields an empty list rather than
    // the rows with no group.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 3;
    // The limit sits at index 3 because the group placeholder comes before it in the SQL.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConvType = CursorUtil.getColumnIndexOrThrow(_cursor, "conv_type");
      final int _cursorIndexOfConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "conv_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_millis");
      final int _cursorIndexOfDisplayGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "display_group");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSpecConvId = CursorUtil.getColumnIndexOrThrow(_cursor, "spec_conv_id");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfGroupSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sort_num");
      final int _cursorIndexOfCreateTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "ct_mills");
      final List<ChatConversationEntity> _result = new ArrayList<ChatConversationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatConversationEntity _item;
        _item = new ChatConversationEntity();
        final String _tmpConvType;
        if (_cursor.isNull(_cursorIndexOfConvType)) {
          _tmpConvType = null;
        } else {
          _tmpConvType = _cursor.getString(_cursorIndexOfConvType);
        }
        _item.setConvType(_tmpConvType);
        final String _tmpConvId;
        if (_cursor.isNull(_cursorIndexOfConvId)) {
          _tmpConvId = null;
        } else {
          _tmpConvId = _cursor.getString(_cursorIndexOfConvId);
        }
        _item.setConvId(_tmpConvId);
        final long _tmpInsertedTs;
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        _item.setInsertedTs(_tmpInsertedTs);
        final long _tmpLastTimeMillis;
        _tmpLastTimeMillis = _cursor.getLong(_cursorIndexOfLastTimeMillis);
        _item.setLastTimeMillis(_tmpLastTimeMillis);
        final String _tmpDisplayGroup;
        if (_cursor.isNull(_cursorIndexOfDisplayGroup)) {
          _tmpDisplayGroup = null;
        } else {
          _tmpDisplayGroup = _cursor.getString(_cursorIndexOfDisplayGroup);
        }
        _item.setDisplayGroup(_tmpDisplayGroup);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpSpecConvId;
        if (_cursor.isNull(_cursorIndexOfSpecConvId)) {
          _tmpSpecConvId = null;
        } else {
          _tmpSpecConvId = _cursor.getString(_cursorIndexOfSpecConvId);
        }
        _item.setSpecConvId(_tmpSpecConvId);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        _item.setPayload(_tmpPayload);
        final long _tmpGroupSortNum;
        _tmpGroupSortNum = _cursor.getLong(_cursorIndexOfGroupSortNum);
        _item.setGroupSortNum(_tmpGroupSortNum);
        final long _tmpCreateTimeMills;
        _tmpCreateTimeMills = _cursor.getLong(_cursorIndexOfCreateTimeMills);
        _item.setCreateTimeMills(_tmpCreateTimeMills);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every field maps directly to TEXT, INTEGER or BLOB.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
