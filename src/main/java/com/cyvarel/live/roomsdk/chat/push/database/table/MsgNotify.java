/*
 * Names the notify table and its columns, and builds the full statement that creates it. Every
 * column constant declared here appears once in TABLE, in the same order as its declaration.
 */
package com.cyvarel.live.roomsdk.chat.push.database.table;

public interface MsgNotify {
    /**
     * TABLE creates the table under this name. Changing the name makes TABLE create a separate
     * table and leaves any table under the old name as it was.
     */
    String TABLE_NAME = "msg_notify_201903";

    String NOTIFY_ID = "notify_id";
    String OWNER = "owner";
    String TYPE = "type";
    String SUBTYPE = "subType";
    String P_ID = "pid";
    String R_ID = "rid";
    String T_ID = "tid";
    String V_ID = "vid";
    String P_R_ID = "p_r_id";
    String DANMAKU_ID = "danmaku_id";
    String IS_READ = "is_read";
    String CONTENT = "content";
    String BRIEF = "brief";

    String LIKE = "like";
    String VOTE = "vote";
    String REVIEW = "review";
    String DANMAKU = "danmaku";
    String SHARE = "share";
    String MEMBER = "member";
    String SRC = "src";
    String NEW = "new";
    String THUMBNAIL = "thumbnail";
    String UPDATE_TIME = "update_time";
    String IMAGE_TYPE = "image_type";

    /**
     * All constants are declared above, so simple names work here. No primary key or DEFAULT is
     * given, so duplicate notify_id rows are allowed and any column left out of an insert stays
     * null.
     */
    String TABLE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " ("
            + NOTIFY_ID + " integer(64),"
            + OWNER + " integer(64),"
            + TYPE + " integer,"
            + SUBTYPE + " integer,"
            + P_ID + " integer(64),"
            + R_ID + " integer(64),"
            + T_ID + " integer(64),"
            + V_ID + " integer(64),"
            + P_R_ID + " integer(64),"
            + DANMAKU_ID + " integer(64),"
            + IS_READ + " integer(1),"
            + CONTENT + " text,"
            + BRIEF + " text,"

            + LIKE + " integer,"
            + VOTE + " integer,"
            + REVIEW + " integer,"
            + DANMAKU + " integer,"
            + SHARE + " integer,"
            + MEMBER + " blob,"
            + SRC + " blob,"
            + NEW + " blob,"
            + THUMBNAIL + " integer(64),"
            + UPDATE_TIME + " integer(64),"
            + IMAGE_TYPE + " integer"
            + ");";


}
