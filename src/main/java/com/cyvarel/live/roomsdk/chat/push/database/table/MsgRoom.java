/*
 * Gives the room table's column names and a column list to append after a CREATE statement and
 * table name.
 */
package com.cyvarel.live.roomsdk.chat.push.database.table;

public interface MsgRoom {

    /**
     * Names are qualified because the constants are declared below. No key is declared.
     */
    String TABLE_BODY = " ("
            + MsgRoom.ROOM_ID + " integer(64),"
            + MsgRoom.ROOM_TYPE + " integer(32),"
            + MsgRoom.ROOM_NAME + " blob,"
            + MsgRoom.ROOM_MASK + " blob,"
            + MsgRoom.ROOM_DATA + " blob "
            + ");";

    String ROOM_ID = "room_id";
    String ROOM_TYPE = "room_type";
    String ROOM_NAME = "room_name";
    String ROOM_MASK = "room_mask";
    String ROOM_DATA = "room_data";
}
