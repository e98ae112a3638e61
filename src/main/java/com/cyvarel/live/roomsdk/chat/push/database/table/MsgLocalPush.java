/*
 * Names the local push message table and its columns, and gives the full statement that creates
 * it.
 */
package com.cyvarel.live.roomsdk.chat.push.database.table;

public interface MsgLocalPush {
    String TABLE_NAME = "msg_local_push";

    String MSG_ID = "msg_id";
    String MSG_TYPE = "msg_type";   // 消息类型
    String CREATE_TIME = "create_time";          // 创建时间
    String SCORE = "score";       // 评分
    String MSG_STYLE = "msg_style";   // 推送的样式
    String MSG = "msg";       // 推送的内容

    /**
     * IF NOT EXISTS lets this run against an existing table without error. Because msg_id is the
     * primary key, inserting a second row with the same id conflicts.
     */
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            MSG_ID + " text," +
            MSG_TYPE + " integer(32) default 0," +
            CREATE_TIME + " integer(64) default 0," +
            SCORE + " integer(64) default 0," +
            MSG_STYLE + " text," +
            MSG + " text," +

            "PRIMARY KEY (" + MSG_ID + ")" +
            ");";

}
