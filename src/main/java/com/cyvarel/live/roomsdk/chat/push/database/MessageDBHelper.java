/*
 * Provides one shared writable SQLite database, opened through WCDB with a cipher spec, that holds
 * message notification and push tables. getDatabase lazily builds a helper on the application
 * context and caches its database in a volatile static field under double-checked locking,
 * retrying the open once. closeDatabase releases it so the next call reopens. onCreate builds four
 * tables in one transaction, while onUpgrade picks its steps from the old version alone.
 */
package com.cyvarel.live.roomsdk.chat.push.database;

import android.content.Context;

import com.cyvarel.live.base.infra.environment.BuildEnv;
import com.cyvarel.live.util.database.AbsSQLiteOpenHelper;
import com.cyvarel.live.util.database.WCDBDelegate;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;
import com.cyvarel.live.util.encoding.MD5Util;
import com.tencent.wcdb.database.SQLiteCipherSpec;

import java.nio.charset.Charset;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class MessageDBHelper extends AbsSQLiteOpenHelper {
    private static final String TAG = "MessageDBHelper";

    public static final String DATABASE_NAME = BuildEnv.makeSdkDatabaseName("message.db");

    // increment this when schema changes
    // onUpgrade() and onDowngrade() will be called by SQLiteOpenHelper if the version has changed
    public static final int DATABASE_VERSION = 7;

    /**
     * Volatile so a thread that skips the lock in getDatabase sees a fully published reference;
     * null means the database is not yet opened or was closed by closeDatabase.
     */
    private static volatile SQLiteDatabase INSTANCE = null;

    // SQLCipher settings
    public static final SQLiteCipherSpec CIPHER_SPEC = new SQLiteCipherSpec();

    private MessageDBHelper(final Context context) {
        this(context, createSalt(context));
    }

    private MessageDBHelper(final Context context, final byte[] password) {
        super(context, DATABASE_NAME, null, CIPHER_SPEC, null, DATABASE_VERSION, null);
    }

    /**
     * Joins the package name and DATABASE_NAME with an underscore and encodes the result in the
     * platform default charset, which is UTF-8 on Android; package a.b with name x.db gives the
     * bytes of a.b_x.db.
     */
    public static byte[] createSalt(final Context context) {
        String password = context.getPackageName() + '_' + DATABASE_NAME;
        return password.getBytes(Charset.defaultCharset());
    }

    /**
     * The outer null check avoids locking once the database exists; the inner one stops a thread
     * that waited on the lock from opening it a second time.
     */
    public static SQLiteDatabase getDatabase() {
        if (INSTANCE == null) {
            synchronized (MessageDBHelper.class) {
                if (INSTANCE == null) {
                    // create a new DB helper
                    MessageDBHelper dbHelper = new MessageDBHelper(BaseApplication.getAppContext());

                    // get a writable database, retrying once on failure
                    try {
                        INSTANCE = WCDBDelegate.getWritableDatabase(dbHelper);
                    } catch (Throwable e) {
                        // Retries with the same helper; if this also throws, the throwable leaves
                        // getDatabase, INSTANCE stays null, and the next call starts over.
                        INSTANCE = WCDBDelegate.getWritableDatabase(dbHelper);
                    }
                }
            }
        }

        return INSTANCE;
    }

    // closes and releases the shared database instance
    public static void closeDatabase() {
        if (INSTANCE != null) {
            INSTANCE.close();
            // Clearing the field after close makes the next getDatabase call build a new helper
            // and reopen the file.
            INSTANCE = null;
        }
    }

    private static String generateSalt(final String packageName) {
        return MD5Util.encode(packageName + '_' + "zy_message");
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // All four CREATE statements share one transaction, and IF NOT EXISTS lets them run on a
        // file that already has some of the tables.
        db.beginTransaction();
        try {
            final String MESSAGE_NOTIFY_20190313_STMT = "CREATE TABLE IF NOT EXISTS msg_notify_201903 (notify_id integer(64),"
                    + "owner integer(64),type integer,subType integer,pid integer(64),"
                    + "rid integer(64),tid integer(64),vid integer(64),p_r_id integer(64),"
                    + "danmaku_id integer(64),is_read integer(1),content text,brief text,"
                    + "like integer,vote integer,review integer,danmaku integer,"
                    + "share integer,member blob,src blob,new blob,thumbnail integer(64),"
                    + "update_time integer(64),image_type integer);";
            db.execSQL(MESSAGE_NOTIFY_20190313_STMT);
            // msg_sift and msg_push_sift have the same columns, and msg_id as primary key keeps
            // one row per message id in each.
            final String MESSAGE_SIFT_STMT = "CREATE TABLE IF NOT EXISTS msg_sift (msg_id text,"
                    + "msg_type integer(32) default 0,create_time integer(64) default 0,PRIMARY KEY (msg_id));";
            db.execSQL(MESSAGE_SIFT_STMT);
            final String MESSAGE_PUSH_SIFT_STMT = "CREATE TABLE IF NOT EXISTS msg_push_sift (msg_id text,"
                    + "msg_type integer(32) default 0,create_time integer(64) default 0,PRIMARY KEY (msg_id));";
            db.execSQL(MESSAGE_PUSH_SIFT_STMT);
            final String MESSAGE_LOCAL_PUSH_STMT = "CREATE TABLE IF NOT EXISTS msg_local_push (msg_id text,"
                    + "msg_type integer(32) default 0,create_time integer(64) default 0,score integer(64) default 0,"
                    + "msg_style text,msg text,PRIMARY KEY (msg_id));";
            db.execSQL(MESSAGE_LOCAL_PUSH_STMT);
            // Reached only when every statement succeeded; if one throws, the catch swallows it
            // and endTransaction rolls all four back without telling the caller.
            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Blocks are chosen by oldVersion only and can both run: from version 5 both blocks run, while
     * from 6 only the second one does.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        HyLog.i(TAG, String.format("Upgrading database from version %d to version %d.",
                oldVersion, newVersion));

        // Uses the same statements as onCreate, so versions 4 and 5 end with the same msg_sift,
        // msg_push_sift and msg_local_push tables as a new file.
        if (oldVersion >= 4 && oldVersion < 6) {
            db.execSQL("CREATE TABLE IF NOT EXISTS msg_sift (msg_id text,"
                    + "msg_type integer(32) default 0,create_time integer(64) default 0,PRIMARY KEY (msg_id));");

            db.execSQL("CREATE TABLE IF NOT EXISTS msg_push_sift (msg_id text,"
                    + "msg_type integer(32) default 0,create_time integer(64) default 0,PRIMARY KEY (msg_id));");

            db.execSQL("CREATE TABLE IF NOT EXISTS msg_local_push (msg_id text,"
                    + "msg_type integer(32) default 0,create_time integer(64) default 0,score integer(64) default 0,"
                    + "msg_style text,msg text,PRIMARY KEY (msg_id));");

            db.execSQL("DROP TABLE IF EXISTS msg_push;");
        }

        if (oldVersion < 7) {
            db.execSQL("CREATE TABLE IF NOT EXISTS msg_notify_201903 (notify_id integer(64),"
                    + "owner integer(64),type integer,subType integer,pid integer(64),"
                    + "rid integer(64),tid integer(64),vid integer(64),p_r_id integer(64),"
                    + "danmaku_id integer(64),is_read integer(1),content text,brief text,"
                    + "like integer,vote integer,review integer,danmaku integer,"
                    + "share integer,member blob,src blob,new blob,thumbnail integer(64),"
                    + "update_time integer(64),image_type integer);");
            // The old msg_notify table is dropped without copying its rows into msg_notify_201903.
            db.execSQL("DROP TABLE IF EXISTS msg_notify;");
        }
    }

    /**
     * Downgrades leave the database unchanged.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
