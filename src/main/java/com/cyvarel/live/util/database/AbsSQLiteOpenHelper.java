package com.cyvarel.live.util.database;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.storage.PathManagerV2;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.xl.basic.coreutils.application.XLApplicationBase;

import java.io.File;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public abstract class AbsSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = "AbsSQLiteOpenHelper";
    /**
     * Set in the finally blocks of both getters, so even a failed first attempt marks the setup as
     * done and later opens skip it.
     */
    private boolean mainTmpDirSet = false;

    public AbsSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * A null password opens the database unencrypted. SQLCipher keeps its own default cipher
     * settings, which the default spec callers pass asks for.
     */
    public AbsSQLiteOpenHelper(Context context, String name, byte[] password, SQLiteCipherSpec cipher, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        this(context, name, password, factory, version, errorHandler);
    }

    public AbsSQLiteOpenHelper(Context context, String name, byte[] password, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        // A null password is replaced by an empty byte array before it reaches the SQLCipher
        // helper.
        super(context, name, password == null ? new byte[0] : password, factory, version, 0, errorHandler, null, false);
    }

    public AbsSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public net.zetetic.database.sqlcipher.SQLiteDatabase getReadableDatabase() {
        if(!mainTmpDirSet){
            net.zetetic.database.sqlcipher.SQLiteDatabase db = null;
            try{
                db = super.getReadableDatabase();
                createTempStoreDir(db);
            }catch (Throwable t){
                HyLog.e(TAG, t);
                return super.getReadableDatabase();
            }finally {
                mainTmpDirSet = true;
            }
            return db;
        }else {
            return super.getReadableDatabase();
        }
    }

    @Override
    public net.zetetic.database.sqlcipher.SQLiteDatabase getWritableDatabase() {
        if(!mainTmpDirSet){
            net.zetetic.database.sqlcipher.SQLiteDatabase db = null;
            try{
                db = super.getWritableDatabase();
                createTempStoreDir(db);
            }catch (Throwable t){
                HyLog.e(TAG, t);
                return super.getWritableDatabase();
            }finally {
                mainTmpDirSet = true;
            }
            return db;
        }else {
            return super.getWritableDatabase();
        }
    }

    /**
     * Builds <filesDir>/temp/database/<databaseName>, so a database named "a.db" gets its own
     * folder named "a.db" and does not share temp files with other databases.
     */
    private void createTempStoreDir(net.zetetic.database.sqlcipher.SQLiteDatabase db){
        Context context = XLApplicationBase.getApplicationContext();
        File rootFile = context.getFilesDir();
        File tempDir = new File(rootFile,"temp");
        File databaseDir = new File(tempDir,"database");
        File dbTempDir = new File(databaseDir, getDatabaseName());
        PathManagerV2.checkDirectory(dbTempDir);
        if(dbTempDir.canWrite()){
            String dir = dbTempDir.getAbsolutePath();
            String sql = "PRAGMA temp_store_directory = "
                    + "'" + dir + "'";
            HyLog.d(TAG, sql);
            db.execSQL(sql);
        }else {
            HyLog.e(TAG, "Database temp can't write" );
        }
    }

    /**
     * A null or empty name returns false without querying.
     */
    public static boolean tableExist(net.zetetic.database.sqlcipher.SQLiteDatabase db, String table){
        if (TextUtils.isEmpty(table))
            return false;

        String tableEquals = "type='table' and name=?";
        // Produces SELECT type, name FROM sqlite_master WHERE type='table' and name=? LIMIT 1,
        // with the table name bound as the one argument.
        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("sqlite_master")
                .columns(new String[]{"type", "name"})
                .selection(tableEquals, null)
                .limit("1")
                .create();

        Cursor cursor = db.rawQuery(query.getSql(), new String[]{table});
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    return true;
                }
            } finally {
                // The cursor is closed in finally, so it is also released when returning true.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return false;
    }

    /**
     * The match is textual: any sqlite_master entry with this name whose CREATE sql contains the
     * column text passes, so "id" is also found in a table that only has "user_id". Exceptions are
     * logged and give false.
     */
    public static boolean columnExist(net.zetetic.database.sqlcipher.SQLiteDatabase db, String table, String column){
        Cursor cursor = null;
        boolean exist = false;
        try{
            String sql = "select * from sqlite_master where name = ? and sql like ?";
            String[] selectionArgs = { table, "%" + column + "%" };
            cursor = db.rawQuery(sql, selectionArgs);
            if (cursor != null && cursor.moveToFirst()) {
                exist = true;
            }
        } catch (Exception e) {
            HyLog.e(TAG, "columnExist exception : " + e.getMessage());
            exist = false;
        } finally {
            if ((cursor != null) && (!cursor.isClosed())) {
                cursor.close();
            }
        }
        return exist;
    }
}
