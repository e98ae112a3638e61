/*
 * Stores upload progress as one SQLite row per (path, md5) pair. The table is reached through a
 * lazily built singleton. The save methods write the whole record, replacing any row with the same
 * pair, and queryRecord turns that row back into a ResourceTrace. deleteRecord removes the row.
 * The synchronized methods share the instance's lock, so one thread's read, write or delete
 * finishes before another starts.
 */
package com.cyvarel.live.base.infra.upload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

/**
 * Keeps one ResourceTrace per file (path + md5) in a small SQLite table, so that an upload
 * interrupted by a crash or a lost connection can resume where it stopped.
 */
public class UploadResumeDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "upload_resume.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "upload_resume";

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    private static volatile UploadResumeDatabase sInstance;

    public static UploadResumeDatabase getInstance() {
        if (sInstance == null) {
            synchronized (UploadResumeDatabase.class) {
                if (sInstance == null) {
                    sInstance = new UploadResumeDatabase(BaseApplication.getAppContext());
                }
            }
        }
        return sInstance;
    }

    private UploadResumeDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key allows at most one row per path and md5 pair; save depends on
        // this to replace the row instead of adding one.
        db.execSQL("CREATE TABLE " + TABLE + " (path TEXT NOT NULL, md5 TEXT NOT NULL, oss_key TEXT, thumb_url TEXT,"
                + " upload_id INTEGER, bsize INTEGER, block_index INTEGER, PRIMARY KEY (path, md5))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops all stored progress, so queryRecord returns null for every file
        // afterwards.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** The record of the file, or null when it was never started (or the file changed). */
    public synchronized ResourceTrace queryRecord(String path, String md5) {
        if (path == null || md5 == null) {
            return null;
        }
        // Both columns must match. If the same path now has a new md5, it misses the old row,
        // which stays until it is deleted by its own path and md5.
        try (Cursor c = getReadableDatabase().query(TABLE, null, "path = ? AND md5 = ?",
                new String[]{path, md5}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            ResourceTrace record = new ResourceTrace();
            record.path = path;
            record.md5 = md5;
            record.key = c.getString(c.getColumnIndexOrThrow("oss_key"));
            record.thumb_url = c.getString(c.getColumnIndexOrThrow("thumb_url"));
            record.uploadId = c.getLong(c.getColumnIndexOrThrow("upload_id"));
            record.bsize = c.getInt(c.getColumnIndexOrThrow("bsize"));
            record.block_index = c.getInt(c.getColumnIndexOrThrow("block_index"));
            return record;
        }
    }

    /** Stores the progress of a block upload. */
    public void saveBlockRecord(ResourceTrace record) {
        // save writes every column, so a field left unset in the record overwrites the stored
        // value.
        save(record);
    }

    /** Stores the object-store key (and thumbnail) of an OSS upload. */
    public void saveOSSRecord(ResourceTrace record) {
        // This writes the full row just as saveBlockRecord does, so a record missing its block
        // fields overwrites the stored block progress too.
        save(record);
    }

    public synchronized void deleteRecord(ResourceTrace record) {
        if (record == null || record.path == null || record.md5 == null) {
            return;
        }
        getWritableDatabase().delete(TABLE, "path = ? AND md5 = ?", new String[]{record.path, record.md5});
    }

    /**
     * Takes the same lock as queryRecord and deleteRecord.
     */
    private synchronized void save(ResourceTrace record) {
        if (record == null || record.path == null || record.md5 == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("path", record.path);
        values.put("md5", record.md5);
        values.put("oss_key", record.key);
        values.put("thumb_url", record.thumb_url);
        values.put("upload_id", record.uploadId);
        values.put("bsize", record.bsize);
        values.put("block_index", record.block_index);
        // On a key clash, REPLACE deletes the old row and inserts this one.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
