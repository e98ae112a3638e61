/*
 * Defines the face table's column names and a column list for creating it. TABLE_BODY holds only
 * the parenthesized column definitions, so a caller must put the CREATE statement and a table name
 * in front of it.
 */
package com.cyvarel.live.roomsdk.chat.push.database.table;

public interface MsgFace {
    /**
     * Each column is written as MsgFace.X because those constants are declared further down, and
     * an unqualified name here would be an illegal forward reference. No primary key is declared,
     * so several rows may share one face_id.
     */
    String TABLE_BODY = " ("
            + MsgFace.FACE_ID + " integer(64),"
            + MsgFace.FACE_SOURCE + " text,"
            + MsgFace.FACE_URL + " text,"
            + MsgFace.FACE_SIZE + " integer DEFAULT 0,"
            + MsgFace.FACE_WIDTH + " integer DEFAULT 0,"
            + MsgFace.FACE_HEIGHT + " integer DEFAULT 0,"
            + MsgFace.FACE_FMT + " text,"
            + MsgFace.FACE_TYPE + " text,"
            + MsgFace.FACE_GROUP + " text,"
            + MsgFace.FACE_INDEX + " integer DEFAULT 0,"
            + MsgFace.FACE_CREATE_TIME + " integer(64),"
            + MsgFace.FACE_UPDATE_TIME + " integer(64),"
            + MsgFace.FACE_STATUS + " integer DEFAULT 0,"
            + MsgFace.FACE_MD5 + " text);";
    String SYSTEM_FACE_TYPE = "system_face_type";
    String FACE_TYPE = "face_type";
    String FACE_SOURCE = "face_source";
    String FACE_URL = "face_url";
    String FACE_SIZE = "face_size";
    String FACE_WIDTH = "face_width";
    String FACE_HEIGHT = "face_height";
    String FACE_FMT = "face_fmt";
    String FACE_ID = "face_id";
    String FACE_MD5 = "face_md5";
    String FACE_GROUP = "face_group";
    String FACE_INDEX = "face_index";
    String FACE_CREATE_TIME = "create_time";
    String FACE_UPDATE_TIME = "update_time";
    String FACE_STATUS = "face_status";
}
