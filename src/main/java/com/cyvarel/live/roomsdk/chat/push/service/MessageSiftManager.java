/*
 * Keeps a record of consumed push message ids in the msg_push_sift table, with columns msg_id,
 * msg_type and create_time, in the database that MessageDBHelper provides. PushManager and
 * MessageDispatch save ids after handling a message, and PushManager checks them first so that
 * repeats are not shown. The same table gives how many type 2 records arrived since a given time
 * and when the latest one arrived. autoDeletePushId trims this table and the msg_sift table to
 * their newest rows once they reach their size limits.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.cyvarel.live.roomsdk.chat.push.database.MessageDBHelper;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * describe  推送消息筛选管理类
 */
final class MessageSiftManager {
    /**
     * 推送消息是否需要筛选掉
     *
     * @param type 消息类型
     * @param msgId 消息id
     * @return true 需要筛选掉
     */
    static boolean containsSiftPushId(int type, String msgId) {
        // Any type other than 1 counts as already consumed without a database lookup.
        // PushManager.post calls this only with source type 1, so the lookup always runs from
        // there.
        if (type != 1) {
            return true;
        }
        return containsSiftPushId(msgId);
    }

    /**
     * 检测推送id是否已经在消息筛选表中
     */
    private static boolean containsSiftPushId(String msgId) {
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        // 转义单引号，避免拼接SQL被注入
        String escapedId = String.valueOf(msgId).replace("'", "''");
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder
                .builder("msg_push_sift")
                .columns(new String[]{"msg_id", "create_time"})
                .selection("msg_id='" + escapedId + "'", null)
                ;
        try {
            cursor = db.rawQuery(queryBuilder.create().getSql(), null);
            // A match is any row with that msg_id; none of the row's columns are read.
            return cursor != null && cursor.moveToFirst();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Counts msg_type 2 rows created at or after afterTime, in the same milliseconds that
     * saveSiftPushId writes with System.currentTimeMillis. It returns 0 when the query gives no
     * cursor.
     */
    static int afterTimeCount(long afterTime) {
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder
                .builder("msg_push_sift")
                .columns(new String[]{"msg_id", "create_time"})
                .selection("create_time>=" + afterTime + " and msg_type=2", null)
                ;
        try {
            cursor = db.rawQuery(queryBuilder.create().getSql(), null);
            if (null == cursor) {
                return 0;
            }
            return cursor.getCount();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private static SQLiteDatabase getDatabase() {
        return MessageDBHelper.getDatabase();
    }

    static long getLastPostPushTime(){
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder
                .builder("msg_push_sift")
                .columns(new String[]{"msg_id", "create_time"})
                .selection("msg_type=2", null)
                .orderBy("create_time desc")
                .limit("1")
                ;
        try {
            cursor = db.rawQuery(queryBuilder.create().getSql(), null);
            if (cursor != null && cursor.moveToFirst()) {
                // Column 1 is create_time, because the columns are listed as msg_id, create_time.
                // The query is sorted newest first and limited to one row, so this is the latest
                // msg_type 2 time, or 0 when there is none.
                return cursor.getLong(1);
            } else {
                return 0;
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * 自动删除推送消息id
     */
    static void autoDeletePushId(){
        SQLiteDatabase db = getDatabase();
        Cursor cursor = null;
        try {
            // count(msg_id) is an aggregate, so one row always comes back and column 1 holds the
            // count. Once msg_sift holds 500 (MAX_SIFT_COUNT) ids or more, every row except the
            // 250 newest by create_time is deleted.
            cursor = db.rawQuery("select rowid,count(msg_id) from msg_sift", null);
            boolean beyond = cursor.moveToFirst() && cursor.getInt(1) >= PushManager.MAX_SIFT_COUNT;
            if (beyond) {
                db.execSQL("delete from msg_sift where rowid not in (select rowid from msg_sift order by create_time desc limit " + (PushManager.MAX_SIFT_COUNT / 2) + ");");
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        try {
            // The same trim applies to msg_push_sift: at 1000 rows or more, only the 500 newest
            // stay. The cursor variable is reused here after the first block has closed it.
            cursor = db.rawQuery("select rowid,count(msg_id) from msg_push_sift", null);
            boolean beyond = cursor.moveToFirst() && cursor.getInt(1) >= PushManager.MAX_PUSH_SIFT_COUNT;
            if (beyond) {
                db.execSQL("delete from msg_push_sift where rowid not in (select rowid from msg_push_sift order by create_time desc limit " + (PushManager.MAX_PUSH_SIFT_COUNT / 2) + ");");
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * 保存已经消费过的推送id
     */
    static void saveSiftPushId(String msgId, int type){
        if (TextUtils.isEmpty(msgId)){
            return;
        }
        SQLiteDatabase db = getDatabase();
        ContentValues values = new ContentValues();
        values.put("msg_id", msgId);
        values.put("msg_type", type);
        // 如果存在不重复存储
        long update = db.updateWithOnConflict("msg_push_sift", values, "msg_id=?", new String[]{msgId}, SQLiteDatabase.CONFLICT_IGNORE);
        // updateWithOnConflict returns the number of rows changed, so 0 means the id is new and it
        // is inserted with the current time. A repeated id only has msg_type rewritten and keeps
        // its first create_time; an id saved at 1000 and again at 5000 still reads 1000.
        if (update < 1) {
            values.put("create_time", System.currentTimeMillis());
            db.insert("msg_push_sift", null, values);
        }
    }
}
