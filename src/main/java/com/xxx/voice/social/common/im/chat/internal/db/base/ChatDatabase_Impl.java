/*
 * Room database implementation behind ChatDatabase for two tables, chat messages and the
 * conversation list. createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the
 * tables for schema version 2, checks the live schema against expected column sets, and forwards
 * create, open and destructive-migration events to the registered callbacks. The DAOs are created
 * lazily, once per instance, through double-checked locking on volatile fields. The invalidation
 * tracker watches both tables, and clearAllTables empties them in one transaction and then
 * compacts the file.
 */
package com.xxx.voice.social.common.im.chat.internal.db.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.xxx.voice.social.common.im.chat.internal.db.conversation.ChatConversationDao;
import com.xxx.voice.social.common.im.chat.internal.db.conversation.ChatConversationDao_Impl;
import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailDao;
import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * This field stays null until the first getChatDetailDao call. It is volatile so that the
   * unlocked read in the getter sees a fully built DAO.
   */
  private volatile ChatDetailDao _chatDetailDao;

  private volatile ChatConversationDao _chatConversationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version this delegate creates and validates. The two strings after the
    // delegate are the identity hash and the legacy hash, which RoomOpenHelper compares with what
    // the database file has recorded.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The defaults and NOT NULL flags here must match the TableInfo.Column entries in
        // onValidateSchema, or validation reports a mismatch when the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_chat_detail_data_v1` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL DEFAULT '0', `chat_id` TEXT NOT NULL DEFAULT '0', `inserted_ts` INTEGER NOT NULL DEFAULT 0, `create_time` INTEGER NOT NULL DEFAULT 0, `user_from` TEXT, `user_to` TEXT, `server_msg_id` TEXT, `client_msg_id` TEXT, `interact_type` TEXT DEFAULT 'user_msg', `direction` INTEGER NOT NULL DEFAULT 0, `read_flags` INTEGER NOT NULL DEFAULT 0, `send_flags` INTEGER NOT NULL DEFAULT 0, `payload` BLOB, `extras` BLOB, `edition` INTEGER NOT NULL DEFAULT 0)");
        // The composite primary key allows one row per (conv_type, conv_id) pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_chat_conv_list` (`conv_type` TEXT NOT NULL DEFAULT '', `conv_id` TEXT NOT NULL DEFAULT '', `inserted_ts` INTEGER NOT NULL DEFAULT 0, `last_time_millis` INTEGER NOT NULL DEFAULT 0, `display_group` TEXT NOT NULL DEFAULT '', `user_id` TEXT NOT NULL DEFAULT '', `spec_conv_id` TEXT NOT NULL DEFAULT '', `payload` BLOB, `group_sort_num` INTEGER NOT NULL DEFAULT '', `ct_mills` INTEGER NOT NULL DEFAULT '', PRIMARY KEY(`conv_type`, `conv_id`))");
        // The master table holds a single row under a fixed id, so INSERT OR REPLACE overwrites
        // the stored hash instead of adding rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This value must equal the identity hash passed to the RoomOpenHelper constructor,
        // because the stored value is read back on open and compared with it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e42917362a85342999e90a4d0443723')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two app tables are dropped; the master table stays. The callbacks are told
        // about the destructive migration after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `im_chat_detail_data_v1`");
        _db.execSQL("DROP TABLE IF EXISTS `im_chat_conv_list`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is set up before any user
        // callback runs, so callbacks can already query and observe.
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
        // This clears full-text-search triggers before a migration. The empty shadow-table map in
        // createInvalidationTracker shows there are no FTS tables here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 16 matches the 16 columns. Each Column takes a name, a type, a NOT NULL
        // flag, a 1-based primary key position (0 means not in the key) and a default SQL
        // expression.
        final HashMap<String, TableInfo.Column> _columnsIm_chat_detail_data_v1 = new HashMap<String, TableInfo.Column>(16);
        _columnsIm_chat_detail_data_v1.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("account", new TableInfo.Column("account", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("inserted_ts", new TableInfo.Column("inserted_ts", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("user_from", new TableInfo.Column("user_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("user_to", new TableInfo.Column("user_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("server_msg_id", new TableInfo.Column("server_msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("client_msg_id", new TableInfo.Column("client_msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("interact_type", new TableInfo.Column("interact_type", "TEXT", false, 0, "'user_msg'", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("read_flags", new TableInfo.Column("read_flags", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("send_flags", new TableInfo.Column("send_flags", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("payload", new TableInfo.Column("payload", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("extras", new TableInfo.Column("extras", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_detail_data_v1.put("edition", new TableInfo.Column("edition", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIm_chat_detail_data_v1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIm_chat_detail_data_v1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIm_chat_detail_data_v1 = new TableInfo("im_chat_detail_data_v1", _columnsIm_chat_detail_data_v1, _foreignKeysIm_chat_detail_data_v1, _indicesIm_chat_detail_data_v1);
        // TableInfo.read takes the schema actually stored in the file. equals compares columns,
        // foreign keys and indices against the expected set.
        final TableInfo _existingIm_chat_detail_data_v1 = TableInfo.read(_db, "im_chat_detail_data_v1");
        if (! _infoIm_chat_detail_data_v1.equals(_existingIm_chat_detail_data_v1)) {
          // Returning false makes RoomOpenHelper treat the create or migration as failed. The
          // message shows the expected and found schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, "im_chat_detail_data_v1(com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailEntity).\n"
                  + " Expected:\n" + _infoIm_chat_detail_data_v1 + "\n"
                  + " Found:\n" + _existingIm_chat_detail_data_v1);
        }
        final HashMap<String, TableInfo.Column> _columnsIm_chat_conv_list = new HashMap<String, TableInfo.Column>(10);
        // Key positions 1 and 2 give the order of the composite primary key, conv_type and then
        // conv_id.
        _columnsIm_chat_conv_list.put("conv_type", new TableInfo.Column("conv_type", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("inserted_ts", new TableInfo.Column("inserted_ts", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("last_time_millis", new TableInfo.Column("last_time_millis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("display_group", new TableInfo.Column("display_group", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("spec_conv_id", new TableInfo.Column("spec_conv_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("payload", new TableInfo.Column("payload", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("group_sort_num", new TableInfo.Column("group_sort_num", "INTEGER", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsIm_chat_conv_list.put("ct_mills", new TableInfo.Column("ct_mills", "INTEGER", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIm_chat_conv_list = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIm_chat_conv_list = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIm_chat_conv_list = new TableInfo("im_chat_conv_list", _columnsIm_chat_conv_list, _foreignKeysIm_chat_conv_list, _indicesIm_chat_conv_list);
        final TableInfo _existingIm_chat_conv_list = TableInfo.read(_db, "im_chat_conv_list");
        if (! _infoIm_chat_conv_list.equals(_existingIm_chat_conv_list)) {
          return new RoomOpenHelper.ValidationResult(false, "im_chat_conv_list(com.xxx.voice.social.common.im.chat.internal.db.conversation.ChatConversationEntity).\n"
                  + " Expected:\n" + _infoIm_chat_conv_list + "\n"
                  + " Found:\n" + _existingIm_chat_conv_list);
        }
        // Only when both tables match is the schema accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1e42917362a85342999e90a4d0443723", "fcc40e8b89c8452cfdb1808f264e0387");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration opens the database file with the named callback
    // configuration built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables and no views. Only the two tables
    // listed are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "im_chat_detail_data_v1","im_chat_conv_list");
  }

  @Override
  public void clearAllTables() {
    // Calls on the main thread are rejected, since this method does blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so the tables are cleared together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `im_chat_detail_data_v1`");
      _db.execSQL("DELETE FROM `im_chat_conv_list`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs. It commits only if setTransactionSuccessful was reached and
      // rolls back otherwise.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file. The cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an enclosing transaction
      // from the caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the type converters its implementation needs, so Room can
    // check them against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatDetailDao.class, ChatDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatConversationDao.class, ChatConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations, so any version change relies on migrations given to the
    // builder or on destructive fallback.
    return Arrays.asList();
  }

  @Override
  public ChatDetailDao getChatDetailDao() {
    // Once the DAO is set, callers take this path without locking.
    if (_chatDetailDao != null) {
      return _chatDetailDao;
    } else {
      // The lock on the database and the second null check make concurrent first callers share one
      // DAO instance.
      synchronized(this) {
        if(_chatDetailDao == null) {
          _chatDetailDao = new ChatDetailDao_Impl(this);
        }
        return _chatDetailDao;
      }
    }
  }

  @Override
  public ChatConversationDao getChatConversationDao() {
    if (_chatConversationDao != null) {
      return _chatConversationDao;
    } else {
      synchronized(this) {
        if(_chatConversationDao == null) {
          _chatConversationDao = new ChatConversationDao_Impl(this);
        }
        return _chatConversationDao;
      }
    }
  }
}
