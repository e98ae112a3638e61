/*
 * Declares a table keyed by msg_id and the statement that creates it. It has the same columns as
 * MsgPushSift but its own table name.
 */
package com.cyvarel.live.roomsdk.chat.push.database.table;

public interface MsgSift {

    // 记录去重使用的id列表

    String TABLE_NAME = "msg_sift";

    String MSG_ID = "msg_id";
    String MSG_TYPE = "msg_type";   // 消息类型
    String CREATE_TIME = "create_time";          // 创建时间

    /**
     * A second insert with the same msg_id conflicts on the primary key.
     */
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            MSG_ID + " text," +
            MSG_TYPE + " integer(32) default 0," +
            CREATE_TIME + " integer(64) default 0," +

            "PRIMARY KEY (" + MSG_ID + ")" +
            ");";
}
