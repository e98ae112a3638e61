/*
 * Gives the session table's column names and a column list to append after a CREATE statement and
 * table name. The list ends with a primary key on target.
 */
package com.cyvarel.live.roomsdk.chat.push.database.table;

public interface MsgSession {

    /**
     * Because target is the primary key, each target has at most one session row, and a second
     * insert for the same target conflicts. session_id is not unique. The constants are qualified
     * because they are declared below.
     */
    String TABLE_BODY = " ("
            + MsgSession.SESSION_ID + " integer(64),"
            + MsgSession.TARGET + " integer(64),"   // 用于标识唯一性
            + MsgSession.AVATAR + " integer(64),"
            + MsgSession.NAME + " text,"
            + MsgSession.GENDER + " integer,"
            + MsgSession.ROLE + " integer DEFAULT 0,"
            + MsgSession.MSG_ID + " integer(64),"
            + MsgSession.MSG_MID + " integer(64),"
            + MsgSession.CONTENT + " blob,"
            + MsgSession.TYPE + " integer,"    // 消息类型
            + MsgSession.TIME + " integer(64),"
            + MsgSession.SYNC + " integer(64),"  // 同步状态
            + MsgSession.UNREAD + " integer,"
            + MsgSession.STATUS + " integer DEFAULT 0,"
            + "PRIMARY KEY (" + MsgSession.TARGET + ")" + ");";

    String SESSION_ID = "session_id";
    // 目标id
    String TARGET = "target";
    String AVATAR = "avatar";
    String NAME = "name";
    String GENDER = "gender";
    String ROLE = "role";

    String MSG_ID = "msg_id";
    String MSG_MID = "msg_mid";
    String TYPE = "type";
    String CONTENT = "content";
    String TIME = "time";
    String UNREAD = "unread";
    String STATUS = "status";
    String SYNC = "sync";
}
