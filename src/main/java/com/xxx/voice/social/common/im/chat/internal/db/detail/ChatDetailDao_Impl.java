/*
 * Implements ChatDetailDao over the im_chat_detail_data_v1 table of a Room database. It turns
 * ChatDetailEntity and ChatDetailReadFlags objects into bound SQL statements, and turns cursor
 * rows back into ChatDetailEntity objects. The constructor builds the write adapters and shared
 * statements once, and every write method reuses them inside its own beginTransaction,
 * setTransactionSuccessful and endTransaction block, so a batch commits as a whole or rolls back
 * as a whole. Read methods take a pooled query, bind the caller's arguments, map each cursor row
 * column by column into a new entity, and then close the cursor and release the query in a finally
 * block. A null string argument is bound as SQL NULL, and an equality filter on NULL matches no
 * rows.
 */
package com.xxx.voice.social.common.im.chat.internal.db.detail;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set only in the constructor, so every call on one instance goes through
 * the same adapters and statements tied to one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDetailDao_Impl implements ChatDetailDao {
  // Database that every method runs against. It opens and ends the transactions, executes the
  // pooled SELECT queries and compiles the SQL used by the adapters and shared statements below.
  private final RoomDatabase __db;

  // Used by insertAll. It binds all sixteen columns of an entity in table order and writes them
  // with INSERT OR REPLACE, so a row that conflicts on a key is replaced rather than rejected.
  private final EntityInsertionAdapter<ChatDetailEntity> __insertionAdapterOfChatDetailEntity;

  // Used by delete and deleteAll. It matches on _id alone, so only get_id() of the passed entity
  // matters and the other fields may hold any values.
  private final EntityDeletionOrUpdateAdapter<ChatDetailEntity> __deletionAdapterOfChatDetailEntity;

  // Used by updateAll. It overwrites every column of the row whose _id equals the entity's id and
  // reports how many rows each update changed.
  private final EntityDeletionOrUpdateAdapter<ChatDetailEntity> __updateAdapterOfChatDetailEntity;

  // Partial update for ChatDetailReadFlags objects. It changes only read_flags and writes _id back
  // with the same value, so no full entity has to be loaded to flip read state.
  private final EntityDeletionOrUpdateAdapter<ChatDetailReadFlags> __updateAdapterOfChatDetailReadFlagsAsChatDetailEntity;

  // Compiled once and handed out through acquire and release. A caller must release it before
  // another caller can reuse the cached compiled form.
  private final SharedSQLiteStatement __preparedStmtOfClearByChatId;

  // Shared the same way as the chat-clearing statement. It is bound with an account each time it
  // is acquired, because the bound value does not carry over between callers.
  private final SharedSQLiteStatement __preparedStmtOfClearAllSendingStatus;

  // Only stores the database and creates the helper objects. The SQL of each helper is compiled
  // when a statement is first acquired, not here.
  public ChatDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatDetailEntity = new EntityInsertionAdapter<ChatDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the sixteen placeholders are positional. bind below must set index 1
        // to _id, index 2 to account and so on up to index 16 for edition, so adding or reordering
        // a column means changing both lists. nullif(?, 0) turns a zero id into NULL. Where _id is
        // an integer primary key, SQLite then assigns a fresh rowid, so an entity built with id 0
        // is inserted as a new row. A non-zero id instead replaces the row holding that id.
        return "INSERT OR REPLACE INTO `im_chat_detail_data_v1` (`_id`,`account`,`chat_id`,`inserted_ts`,`create_time`,`user_from`,`user_to`,`server_msg_id`,`client_msg_id`,`interact_type`,`direction`,`read_flags`,`send_flags`,`payload`,`extras`,`edition`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDetailEntity value) {
        // Index 1 feeds nullif(?, 0), so an id of 0 bound here reaches the table as NULL rather
        // than as 0.
        stmt.bindLong(1, value.get_id());
        // Nullable text fields are checked one at a time because the framework statement's
        // bindString rejects null. Each null field is therefore bound explicitly as SQL NULL at
        // its own index.
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatId());
        }
        // The long and int fields are primitives and cannot be null. Indexes 4, 5, 11, 12, 13 and
        // 16 are therefore bound without checks.
        stmt.bindLong(4, value.getInsertedTs());
        stmt.bindLong(5, value.getCreateTimeMillis());
        if (value.getUserFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserFrom());
        }
        if (value.getUserTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTo());
        }
        if (value.getServerMsgId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServerMsgId());
        }
        if (value.getClientMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientMsgId());
        }
        if (value.getInteractType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInteractType());
        }
        stmt.bindLong(11, value.getDirection());
        stmt.bindLong(12, value.getReadFlags());
        stmt.bindLong(13, value.getSendFlags());
        // payload and extras are stored as BLOBs. The byte arrays are passed to the statement
        // directly, and a null array becomes SQL NULL at index 14 or 15.
        if (value.getPayload() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindBlob(14, value.getPayload());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, value.getExtras());
        }
        stmt.bindLong(16, value.getEdition());
      }
    };
    this.__deletionAdapterOfChatDetailEntity = new EntityDeletionOrUpdateAdapter<ChatDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Deleting an entity whose _id matches no row changes nothing and does not throw. The
        // change count comes back as zero.
        return "DELETE FROM `im_chat_detail_data_v1` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDetailEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfChatDetailEntity = new EntityDeletionOrUpdateAdapter<ChatDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw from this statement, which unwinds
        // updateAll before setTransactionSuccessful so the batch rolls back. The seventeenth
        // placeholder is the WHERE key, which comes after the sixteen SET values.
        return "UPDATE OR ABORT `im_chat_detail_data_v1` SET `_id` = ?,`account` = ?,`chat_id` = ?,`inserted_ts` = ?,`create_time` = ?,`user_from` = ?,`user_to` = ?,`server_msg_id` = ?,`client_msg_id` = ?,`interact_type` = ?,`direction` = ?,`read_flags` = ?,`send_flags` = ?,`payload` = ?,`extras` = ?,`edition` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDetailEntity value) {
        // These are the same sixteen bindings as the insert, except that index 1 here is a plain
        // placeholder with no nullif. An id of 0 is therefore set literally.
        stmt.bindLong(1, value.get_id());
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatId());
        }
        stmt.bindLong(4, value.getInsertedTs());
        stmt.bindLong(5, value.getCreateTimeMillis());
        if (value.getUserFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserFrom());
        }
        if (value.getUserTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTo());
        }
        if (value.getServerMsgId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServerMsgId());
        }
        if (value.getClientMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientMsgId());
        }
        if (value.getInteractType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInteractType());
        }
        stmt.bindLong(11, value.getDirection());
        stmt.bindLong(12, value.getReadFlags());
        stmt.bindLong(13, value.getSendFlags());
        if (value.getPayload() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindBlob(14, value.getPayload());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, value.getExtras());
        }
        stmt.bindLong(16, value.getEdition());
        // Index 17 repeats the id for the WHERE clause. Because it equals index 1, SET `_id` = ?
        // leaves the key unchanged. For example, an entity with id 42 runs SET _id = 42, ... WHERE
        // _id = 42.
        stmt.bindLong(17, value.get_id());
      }
    };
    this.__updateAdapterOfChatDetailReadFlagsAsChatDetailEntity = new EntityDeletionOrUpdateAdapter<ChatDetailReadFlags>(__db) {
      @Override
      public String createQuery() {
        // Only _id and read_flags appear in SET. Every other column of the row, including
        // send_flags and payload, keeps its stored value.
        return "UPDATE OR ABORT `im_chat_detail_data_v1` SET `_id` = ?,`read_flags` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDetailReadFlags value) {
        // Indexes 1 and 3 both take the same id, so the key is rewritten with itself and only
        // read_flags at index 2 actually changes.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getReadFlags());
        stmt.bindLong(3, value.get_id());
      }
    };
    this.__preparedStmtOfClearByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null chat id is bound as NULL, and chat_id = NULL is never true in SQL. Clearing with
        // null therefore deletes nothing.
        final String _query = "DELETE FROM im_chat_detail_data_v1 WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllSendingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets send_flags to 0 only where it is exactly 2 and the account matches. Rows with any
        // other send_flags value, and rows of other accounts, are left as they are.
        final String _query = "UPDATE im_chat_detail_data_v1 SET send_flags = 0 WHERE account = ? AND send_flags = 2";
        return _query;
      }
    };
  }

  // Inserts every record inside one transaction. If any record fails, insert throws before the
  // success mark, and endTransaction rolls back the records already written in this call. An empty
  // array commits an empty transaction and changes nothing.
  @Override
  public void insertAll(final ChatDetailEntity... records) {
    // Throws if the current thread is inside a suspending transaction, because this blocking
    // method must not run inside one. The check runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatDetailEntity.insert(records);
      // Marking the transaction successful is what makes endTransaction commit. If an exception
      // skips this line, the writes are rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction opened above is never left open on this
      // thread, even when the insert throws.
      __db.endTransaction();
    }
  }

  // Removes the single row with the entity's _id inside its own transaction. Any other field of
  // the entity is ignored.
  @Override
  public void delete(final ChatDetailEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatDetailEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Issues one delete per record within a single transaction. Records whose ids are absent add
  // nothing, and a repeated record matches no row the second time because its row is already gone.
  @Override
  public void deleteAll(final ChatDetailEntity... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatDetailEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were actually changed, summed across all records. For example, three
  // records where one id is missing from the table give 1 + 1 + 0 = 2.
  @Override
  public int updateAll(final ChatDetailEntity... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is taken from the single adapter call and returned only after the success mark.
      // The commit itself happens in endTransaction in the finally block, before the caller
      // receives the value.
      _total +=__updateAdapterOfChatDetailEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies every read-flag change in one transaction and discards the per-row counts, so callers
  // cannot tell from this method whether an id matched a row.
  @Override
  public void updateAllReadFlags(final ChatDetailReadFlags... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatDetailReadFlagsAsChatDetailEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the chat id before opening the transaction and then runs the delete inside it. Because
  // this is a single statement, the transaction only adds the same commit-or-rollback handling
  // used by the other writes.
  @Override
  public void clearByChatId(final String chatId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the compiled statement shared by every caller of this method. The argument
    // must be bound on this returned statement each time, because nothing from an earlier call can
    // be relied on.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByChatId.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so clearing a chat that has no rows succeeds
      // without any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally even when the delete throws, so the shared compiled statement can be
      // handed out to the next caller.
      __preparedStmtOfClearByChatId.release(_stmt);
    }
  }

  // Returns how many rows were reset. For example, an account with five rows, two of them with
  // send_flags 2, returns 2, and those two rows now hold 0.
  @Override
  public int clearAllSendingStatus(final String account) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllSendingStatus.acquire();
    int _argIndex = 1;
    if (account == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account);
    }
    __db.beginTransaction();
    try {
      // The result is captured inside the try block. endTransaction and release still run in
      // finally after the return value has been computed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllSendingStatus.release(_stmt);
    }
  }

  // Selects by _id but returns a list, which is empty when no row has that id. No transaction is
  // opened here because the single SELECT runs on its own.
  @Override
  public List<ChatDetailEntity> getChatDataById(final int _id) {
    final String _sql = "SELECT * FROM im_chat_detail_data_v1 WHERE _id = ?";
    // Takes a pooled query object sized for one argument. The release call in finally returns it
    // to the pool, so it must not be kept or used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is an int, so it is bound directly with no null check.
    _statement.bindLong(_argIndex, _id);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and the null argument
    // means there is no cancellation signal. Rows are read straight from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of the sixteen columns, so a table missing one fails here before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfCreateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUserFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_from");
      final int _cursorIndexOfUserTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_to");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_msg_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfInteractType = CursorUtil.getColumnIndexOrThrow(_cursor, "interact_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flags");
      final int _cursorIndexOfSendFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "send_flags");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      // getCount sizes the list in advance. The query has no ORDER BY, so the order of the
      // returned rows is not fixed.
      final List<ChatDetailEntity> _result = new ArrayList<ChatDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatDetailEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccount;
        // Each nullable column is tested with isNull before it is read, so a stored NULL becomes a
        // Java null in the entity.
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final long _tmpInsertedTs;
        // The timestamp, direction, flag and edition columns are read without null checks because
        // the matching entity fields are primitives.
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        final long _tmpCreateTimeMillis;
        _tmpCreateTimeMillis = _cursor.getLong(_cursorIndexOfCreateTimeMillis);
        final String _tmpUserFrom;
        if (_cursor.isNull(_cursorIndexOfUserFrom)) {
          _tmpUserFrom = null;
        } else {
          _tmpUserFrom = _cursor.getString(_cursorIndexOfUserFrom);
        }
        final String _tmpUserTo;
        if (_cursor.isNull(_cursorIndexOfUserTo)) {
          _tmpUserTo = null;
        } else {
          _tmpUserTo = _cursor.getString(_cursorIndexOfUserTo);
        }
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        final String _tmpClientMsgId;
        if (_cursor.isNull(_cursorIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        }
        final String _tmpInteractType;
        if (_cursor.isNull(_cursorIndexOfInteractType)) {
          _tmpInteractType = null;
        } else {
          _tmpInteractType = _cursor.getString(_cursorIndexOfInteractType);
        }
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadFlags;
        _tmpReadFlags = _cursor.getInt(_cursorIndexOfReadFlags);
        final int _tmpSendFlags;
        _tmpSendFlags = _cursor.getInt(_cursorIndexOfSendFlags);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final byte[] _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getBlob(_cursorIndexOfExtras);
        }
        final long _tmpEdition;
        _tmpEdition = _cursor.getLong(_cursorIndexOfEdition);
        // The constructor arguments follow the same sixteen-column order as the table. Swapping
        // two same-typed arguments, such as user_from and user_to, would still compile but would
        // store values in the wrong fields.
        _item = new ChatDetailEntity(_tmp_id,_tmpAccount,_tmpChatId,_tmpInsertedTs,_tmpCreateTimeMillis,_tmpUserFrom,_tmpUserTo,_tmpServerMsgId,_tmpClientMsgId,_tmpInteractType,_tmpDirection,_tmpReadFlags,_tmpSendFlags,_tmpPayload,_tmpExtras,_tmpEdition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose client_msg_id equals the argument, with no ordering and no limit, so
  // duplicate ids in the table all come back. A null argument matches nothing and yields an empty
  // list, not the rows whose id is NULL.
  @Override
  public List<ChatDetailEntity> getChatDataByClientMsgId(final String clientMsgId) {
    final String _sql = "SELECT * FROM im_chat_detail_data_v1 WHERE client_msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientMsgId);
    }
    __db.assertNotSuspendingTransaction();
    // The same plain query path as the id lookup is used here, with no transaction and no cursor
    // copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfCreateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUserFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_from");
      final int _cursorIndexOfUserTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_to");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_msg_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfInteractType = CursorUtil.getColumnIndexOrThrow(_cursor, "interact_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flags");
      final int _cursorIndexOfSendFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "send_flags");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      // The list is presized to the number of matches, which is normally zero or a few rows.
      final List<ChatDetailEntity> _result = new ArrayList<ChatDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatDetailEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final long _tmpInsertedTs;
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        final long _tmpCreateTimeMillis;
        _tmpCreateTimeMillis = _cursor.getLong(_cursorIndexOfCreateTimeMillis);
        final String _tmpUserFrom;
        if (_cursor.isNull(_cursorIndexOfUserFrom)) {
          _tmpUserFrom = null;
        } else {
          _tmpUserFrom = _cursor.getString(_cursorIndexOfUserFrom);
        }
        final String _tmpUserTo;
        if (_cursor.isNull(_cursorIndexOfUserTo)) {
          _tmpUserTo = null;
        } else {
          _tmpUserTo = _cursor.getString(_cursorIndexOfUserTo);
        }
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        final String _tmpClientMsgId;
        if (_cursor.isNull(_cursorIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        }
        final String _tmpInteractType;
        if (_cursor.isNull(_cursorIndexOfInteractType)) {
          _tmpInteractType = null;
        } else {
          _tmpInteractType = _cursor.getString(_cursorIndexOfInteractType);
        }
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadFlags;
        _tmpReadFlags = _cursor.getInt(_cursorIndexOfReadFlags);
        final int _tmpSendFlags;
        _tmpSendFlags = _cursor.getInt(_cursorIndexOfSendFlags);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final byte[] _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getBlob(_cursorIndexOfExtras);
        }
        final long _tmpEdition;
        _tmpEdition = _cursor.getLong(_cursorIndexOfEdition);
        // Each matching row becomes its own new entity object, so the list never holds the same
        // object twice.
        _item = new ChatDetailEntity(_tmp_id,_tmpAccount,_tmpChatId,_tmpInsertedTs,_tmpCreateTimeMillis,_tmpUserFrom,_tmpUserTo,_tmpServerMsgId,_tmpClientMsgId,_tmpInteractType,_tmpDirection,_tmpReadFlags,_tmpSendFlags,_tmpPayload,_tmpExtras,_tmpEdition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs on success and on failure, so the pooled query is always returned
      // even if a column read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose server_msg_id equals the argument, in no fixed order. As with the
  // client id lookup, a null argument matches no rows and gives an empty list.
  @Override
  public List<ChatDetailEntity> getChatDataByServerMsgId(final String serverMsgId) {
    final String _sql = "SELECT * FROM im_chat_detail_data_v1 WHERE server_msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverMsgId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction opened by this method, so it sees whatever has been
    // committed when it executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfCreateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUserFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_from");
      final int _cursorIndexOfUserTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_to");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_msg_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfInteractType = CursorUtil.getColumnIndexOrThrow(_cursor, "interact_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flags");
      final int _cursorIndexOfSendFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "send_flags");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      // The list size comes from the cursor count before any row is read.
      final List<ChatDetailEntity> _result = new ArrayList<ChatDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatDetailEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final long _tmpInsertedTs;
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        final long _tmpCreateTimeMillis;
        _tmpCreateTimeMillis = _cursor.getLong(_cursorIndexOfCreateTimeMillis);
        final String _tmpUserFrom;
        if (_cursor.isNull(_cursorIndexOfUserFrom)) {
          _tmpUserFrom = null;
        } else {
          _tmpUserFrom = _cursor.getString(_cursorIndexOfUserFrom);
        }
        final String _tmpUserTo;
        if (_cursor.isNull(_cursorIndexOfUserTo)) {
          _tmpUserTo = null;
        } else {
          _tmpUserTo = _cursor.getString(_cursorIndexOfUserTo);
        }
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        final String _tmpClientMsgId;
        if (_cursor.isNull(_cursorIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        }
        final String _tmpInteractType;
        if (_cursor.isNull(_cursorIndexOfInteractType)) {
          _tmpInteractType = null;
        } else {
          _tmpInteractType = _cursor.getString(_cursorIndexOfInteractType);
        }
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadFlags;
        _tmpReadFlags = _cursor.getInt(_cursorIndexOfReadFlags);
        final int _tmpSendFlags;
        _tmpSendFlags = _cursor.getInt(_cursorIndexOfSendFlags);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final byte[] _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getBlob(_cursorIndexOfExtras);
        }
        final long _tmpEdition;
        _tmpEdition = _cursor.getLong(_cursorIndexOfEdition);
        // The entity is built from the sixteen temporaries in table column order, matching the
        // constructor used by every other read method here.
        _item = new ChatDetailEntity(_tmp_id,_tmpAccount,_tmpChatId,_tmpInsertedTs,_tmpCreateTimeMillis,_tmpUserFrom,_tmpUserTo,_tmpServerMsgId,_tmpClientMsgId,_tmpInteractType,_tmpDirection,_tmpReadFlags,_tmpSendFlags,_tmpPayload,_tmpExtras,_tmpEdition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so an exception while mapping rows
      // does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  // Pages backward through one chat. It returns up to limit rows whose inserted_ts is strictly
  // below cursor, newest first. For example, with rows at 100, 200, 300 and 400, cursor 350 and
  // limit 2 return 300 then 200. Passing 200 as the next cursor returns 100.
  @Override
  public List<ChatDetailEntity> getChatDataByChatId(final String chatId, final long cursor,
      final int limit) {
    final String _sql = "SELECT * FROM im_chat_detail_data_v1 WHERE chat_id = ? AND inserted_ts < ? ORDER BY inserted_ts DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The three placeholders appear once each, in the order chat_id, inserted_ts, LIMIT. The
    // argument index is therefore set to 1, 2 and 3 in turn.
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // Because the comparison is strict, a row whose inserted_ts equals the cursor is excluded.
    // Other rows that share the last returned timestamp also fall outside the next page.
    _statement.bindLong(_argIndex, cursor);
    _argIndex = 3;
    // limit is bound as a number. A limit of 0 yields an empty list, and in SQLite a negative
    // LIMIT means no upper bound.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfCreateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUserFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_from");
      final int _cursorIndexOfUserTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_to");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_msg_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfInteractType = CursorUtil.getColumnIndexOrThrow(_cursor, "interact_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flags");
      final int _cursorIndexOfSendFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "send_flags");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      // Rows arrive in descending inserted_ts, so the last entry in the list holds the smallest
      // timestamp and serves as the cursor for the next, older page.
      final List<ChatDetailEntity> _result = new ArrayList<ChatDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatDetailEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final long _tmpInsertedTs;
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        final long _tmpCreateTimeMillis;
        _tmpCreateTimeMillis = _cursor.getLong(_cursorIndexOfCreateTimeMillis);
        final String _tmpUserFrom;
        if (_cursor.isNull(_cursorIndexOfUserFrom)) {
          _tmpUserFrom = null;
        } else {
          _tmpUserFrom = _cursor.getString(_cursorIndexOfUserFrom);
        }
        final String _tmpUserTo;
        if (_cursor.isNull(_cursorIndexOfUserTo)) {
          _tmpUserTo = null;
        } else {
          _tmpUserTo = _cursor.getString(_cursorIndexOfUserTo);
        }
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        final String _tmpClientMsgId;
        if (_cursor.isNull(_cursorIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        }
        final String _tmpInteractType;
        if (_cursor.isNull(_cursorIndexOfInteractType)) {
          _tmpInteractType = null;
        } else {
          _tmpInteractType = _cursor.getString(_cursorIndexOfInteractType);
        }
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadFlags;
        _tmpReadFlags = _cursor.getInt(_cursorIndexOfReadFlags);
        final int _tmpSendFlags;
        _tmpSendFlags = _cursor.getInt(_cursorIndexOfSendFlags);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final byte[] _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getBlob(_cursorIndexOfExtras);
        }
        final long _tmpEdition;
        _tmpEdition = _cursor.getLong(_cursorIndexOfEdition);
        _item = new ChatDetailEntity(_tmp_id,_tmpAccount,_tmpChatId,_tmpInsertedTs,_tmpCreateTimeMillis,_tmpUserFrom,_tmpUserTo,_tmpServerMsgId,_tmpClientMsgId,_tmpInteractType,_tmpDirection,_tmpReadFlags,_tmpSendFlags,_tmpPayload,_tmpExtras,_tmpEdition);
        // Order is kept as the cursor delivers it, so the list stays newest first.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one chat with minTs <= inserted_ts < maxTs, newest first and with no
  // limit. For example, minTs 100 and maxTs 300 include rows at 100 and 200 but not the row at
  // 300. When minTs is not below maxTs, the result is empty.
  @Override
  public List<ChatDetailEntity> getChatDataByRange(final String chatId, final long minTs,
      final long maxTs) {
    final String _sql = "SELECT * FROM im_chat_detail_data_v1 WHERE chat_id = ? AND inserted_ts >= ? AND inserted_ts < ? ORDER BY inserted_ts DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // minTs goes to the inclusive lower bound at index 2 and maxTs to the exclusive upper bound at
    // index 3. Swapping the two arguments would make the range empty instead of raising an error.
    _statement.bindLong(_argIndex, minTs);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxTs);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfCreateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUserFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_from");
      final int _cursorIndexOfUserTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_to");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_msg_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfInteractType = CursorUtil.getColumnIndexOrThrow(_cursor, "interact_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flags");
      final int _cursorIndexOfSendFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "send_flags");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      // The whole range is loaded into memory at once, because this query has no LIMIT to cap the
      // list size.
      final List<ChatDetailEntity> _result = new ArrayList<ChatDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatDetailEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final long _tmpInsertedTs;
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        final long _tmpCreateTimeMillis;
        _tmpCreateTimeMillis = _cursor.getLong(_cursorIndexOfCreateTimeMillis);
        final String _tmpUserFrom;
        if (_cursor.isNull(_cursorIndexOfUserFrom)) {
          _tmpUserFrom = null;
        } else {
          _tmpUserFrom = _cursor.getString(_cursorIndexOfUserFrom);
        }
        final String _tmpUserTo;
        if (_cursor.isNull(_cursorIndexOfUserTo)) {
          _tmpUserTo = null;
        } else {
          _tmpUserTo = _cursor.getString(_cursorIndexOfUserTo);
        }
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        final String _tmpClientMsgId;
        if (_cursor.isNull(_cursorIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        }
        final String _tmpInteractType;
        if (_cursor.isNull(_cursorIndexOfInteractType)) {
          _tmpInteractType = null;
        } else {
          _tmpInteractType = _cursor.getString(_cursorIndexOfInteractType);
        }
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadFlags;
        _tmpReadFlags = _cursor.getInt(_cursorIndexOfReadFlags);
        final int _tmpSendFlags;
        _tmpSendFlags = _cursor.getInt(_cursorIndexOfSendFlags);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final byte[] _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getBlob(_cursorIndexOfExtras);
        }
        final long _tmpEdition;
        _tmpEdition = _cursor.getLong(_cursorIndexOfEdition);
        _item = new ChatDetailEntity(_tmp_id,_tmpAccount,_tmpChatId,_tmpInsertedTs,_tmpCreateTimeMillis,_tmpUserFrom,_tmpUserTo,_tmpServerMsgId,_tmpClientMsgId,_tmpInteractType,_tmpDirection,_tmpReadFlags,_tmpSendFlags,_tmpPayload,_tmpExtras,_tmpEdition);
        // Rows are appended in the cursor's descending order, so the first element is the newest
        // row in the range.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest rows of one account across all of its chats, at most limit of them, ordered
  // by inserted_ts descending. A null accountId matches nothing and gives an empty list.
  @Override
  public List<ChatDetailEntity> getChatDataByAccountId(final String accountId, final int limit) {
    final String _sql = "SELECT * FROM im_chat_detail_data_v1 WHERE account = ? ORDER BY inserted_ts DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    // The same LIMIT rules as the chat paging apply here: 0 gives no rows and a negative value
    // gives every row of the account.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfCreateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUserFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_from");
      final int _cursorIndexOfUserTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_to");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_msg_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfInteractType = CursorUtil.getColumnIndexOrThrow(_cursor, "interact_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flags");
      final int _cursorIndexOfSendFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "send_flags");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      // The count used to size the list is already capped by LIMIT, so the list never grows past
      // limit entries.
      final List<ChatDetailEntity> _result = new ArrayList<ChatDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatDetailEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final long _tmpInsertedTs;
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        final long _tmpCreateTimeMillis;
        _tmpCreateTimeMillis = _cursor.getLong(_cursorIndexOfCreateTimeMillis);
        final String _tmpUserFrom;
        if (_cursor.isNull(_cursorIndexOfUserFrom)) {
          _tmpUserFrom = null;
        } else {
          _tmpUserFrom = _cursor.getString(_cursorIndexOfUserFrom);
        }
        final String _tmpUserTo;
        if (_cursor.isNull(_cursorIndexOfUserTo)) {
          _tmpUserTo = null;
        } else {
          _tmpUserTo = _cursor.getString(_cursorIndexOfUserTo);
        }
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        final String _tmpClientMsgId;
        if (_cursor.isNull(_cursorIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        }
        final String _tmpInteractType;
        if (_cursor.isNull(_cursorIndexOfInteractType)) {
          _tmpInteractType = null;
        } else {
          _tmpInteractType = _cursor.getString(_cursorIndexOfInteractType);
        }
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadFlags;
        _tmpReadFlags = _cursor.getInt(_cursorIndexOfReadFlags);
        final int _tmpSendFlags;
        _tmpSendFlags = _cursor.getInt(_cursorIndexOfSendFlags);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final byte[] _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getBlob(_cursorIndexOfExtras);
        }
        final long _tmpEdition;
        _tmpEdition = _cursor.getLong(_cursorIndexOfEdition);
        _item = new ChatDetailEntity(_tmp_id,_tmpAccount,_tmpChatId,_tmpInsertedTs,_tmpCreateTimeMillis,_tmpUserFrom,_tmpUserTo,_tmpServerMsgId,_tmpClientMsgId,_tmpInteractType,_tmpDirection,_tmpReadFlags,_tmpSendFlags,_tmpPayload,_tmpExtras,_tmpEdition);
        // Each row is mapped into a new entity and appended in newest-first order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest row for the account whose interact_type is 'user_msg' and whose user_from
  // differs from the account itself. It returns null when there is none.
  @Override
  public ChatDetailEntity getLastReceivedUserMessage(final String account) {
    // The 'user_msg' value is a literal in the SQL, not a parameter. Rows with a NULL user_from
    // are also left out, because NULL != ? evaluates to NULL rather than true.
    final String _sql = "SELECT * FROM im_chat_detail_data_v1 WHERE account = ? AND interact_type = 'user_msg' AND  user_from != ? ORDER BY inserted_ts DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // The account is bound a second time for the user_from != ? test. For example, for account A
    // with a 'user_msg' row from A at 500 and one from B at 400, the row from B is returned.
    _argIndex = 2;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfCreateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUserFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_from");
      final int _cursorIndexOfUserTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_to");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_msg_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfInteractType = CursorUtil.getColumnIndexOrThrow(_cursor, "interact_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flags");
      final int _cursorIndexOfSendFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "send_flags");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      // The result is declared without a value and assigned exactly once in one of the two
      // branches below.
      final ChatDetailEntity _result;
      // Only the first row is mapped. With LIMIT 1 and descending order that row is the newest
      // match, and an empty cursor gives null instead of an exception.
      if (_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final long _tmpInsertedTs;
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        final long _tmpCreateTimeMillis;
        _tmpCreateTimeMillis = _cursor.getLong(_cursorIndexOfCreateTimeMillis);
        final String _tmpUserFrom;
        if (_cursor.isNull(_cursorIndexOfUserFrom)) {
          _tmpUserFrom = null;
        } else {
          _tmpUserFrom = _cursor.getString(_cursorIndexOfUserFrom);
        }
        final String _tmpUserTo;
        if (_cursor.isNull(_cursorIndexOfUserTo)) {
          _tmpUserTo = null;
        } else {
          _tmpUserTo = _cursor.getString(_cursorIndexOfUserTo);
        }
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        final String _tmpClientMsgId;
        if (_cursor.isNull(_cursorIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        }
        final String _tmpInteractType;
        if (_cursor.isNull(_cursorIndexOfInteractType)) {
          _tmpInteractType = null;
        } else {
          _tmpInteractType = _cursor.getString(_cursorIndexOfInteractType);
        }
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadFlags;
        _tmpReadFlags = _cursor.getInt(_cursorIndexOfReadFlags);
        final int _tmpSendFlags;
        _tmpSendFlags = _cursor.getInt(_cursorIndexOfSendFlags);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final byte[] _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getBlob(_cursorIndexOfExtras);
        }
        final long _tmpEdition;
        _tmpEdition = _cursor.getLong(_cursorIndexOfEdition);
        // This method builds its single entity from the same sixteen columns, in the same order,
        // as the list methods.
        _result = new ChatDetailEntity(_tmp_id,_tmpAccount,_tmpChatId,_tmpInsertedTs,_tmpCreateTimeMillis,_tmpUserFrom,_tmpUserTo,_tmpServerMsgId,_tmpClientMsgId,_tmpInteractType,_tmpDirection,_tmpReadFlags,_tmpSendFlags,_tmpPayload,_tmpExtras,_tmpEdition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Applies the same filter as getLastReceivedUserMessage without the sender test. It returns the
  // newest 'user_msg' row for the account whichever side sent it, or null when the account has
  // none.
  @Override
  public ChatDetailEntity getLastUserMessage(final String account) {
    // Only one argument is needed, so the query is acquired with a single slot and the account is
    // bound once.
    final String _sql = "SELECT * FROM im_chat_detail_data_v1 WHERE account = ? AND interact_type = 'user_msg' ORDER BY inserted_ts DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfInsertedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_ts");
      final int _cursorIndexOfCreateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUserFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_from");
      final int _cursorIndexOfUserTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_to");
      final int _cursorIndexOfServerMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_msg_id");
      final int _cursorIndexOfClientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_msg_id");
      final int _cursorIndexOfInteractType = CursorUtil.getColumnIndexOrThrow(_cursor, "interact_type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flags");
      final int _cursorIndexOfSendFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "send_flags");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
      final ChatDetailEntity _result;
      // moveToFirst returns false on an empty result, and the method then returns null. Callers
      // must handle that case.
      if (_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final long _tmpInsertedTs;
        _tmpInsertedTs = _cursor.getLong(_cursorIndexOfInsertedTs);
        final long _tmpCreateTimeMillis;
        _tmpCreateTimeMillis = _cursor.getLong(_cursorIndexOfCreateTimeMillis);
        final String _tmpUserFrom;
        if (_cursor.isNull(_cursorIndexOfUserFrom)) {
          _tmpUserFrom = null;
        } else {
          _tmpUserFrom = _cursor.getString(_cursorIndexOfUserFrom);
        }
        final String _tmpUserTo;
        if (_cursor.isNull(_cursorIndexOfUserTo)) {
          _tmpUserTo = null;
        } else {
          _tmpUserTo = _cursor.getString(_cursorIndexOfUserTo);
        }
        final String _tmpServerMsgId;
        if (_cursor.isNull(_cursorIndexOfServerMsgId)) {
          _tmpServerMsgId = null;
        } else {
          _tmpServerMsgId = _cursor.getString(_cursorIndexOfServerMsgId);
        }
        final String _tmpClientMsgId;
        if (_cursor.isNull(_cursorIndexOfClientMsgId)) {
          _tmpClientMsgId = null;
        } else {
          _tmpClientMsgId = _cursor.getString(_cursorIndexOfClientMsgId);
        }
        final String _tmpInteractType;
        if (_cursor.isNull(_cursorIndexOfInteractType)) {
          _tmpInteractType = null;
        } else {
          _tmpInteractType = _cursor.getString(_cursorIndexOfInteractType);
        }
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final int _tmpReadFlags;
        _tmpReadFlags = _cursor.getInt(_cursorIndexOfReadFlags);
        final int _tmpSendFlags;
        _tmpSendFlags = _cursor.getInt(_cursorIndexOfSendFlags);
        final byte[] _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getBlob(_cursorIndexOfPayload);
        }
        final byte[] _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getBlob(_cursorIndexOfExtras);
        }
        final long _tmpEdition;
        _tmpEdition = _cursor.getLong(_cursorIndexOfEdition);
        // The result entity is created only when a row exists. Otherwise the null branch below
        // sets the result.
        _result = new ChatDetailEntity(_tmp_id,_tmpAccount,_tmpChatId,_tmpInsertedTs,_tmpCreateTimeMillis,_tmpUserFrom,_tmpUserTo,_tmpServerMsgId,_tmpClientMsgId,_tmpInteractType,_tmpDirection,_tmpReadFlags,_tmpSendFlags,_tmpPayload,_tmpExtras,_tmpEdition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed before the result reaches the caller, so the returned entity does
      // not depend on the cursor staying open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO asks the database for no type converters. Every column maps
  // directly to a primitive, a String or a byte array.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
