/*
 * Gives the column list for a table of sequence values keyed by _id. A row inserted without
 * x_sequence starts at 1000.
 */
package com.cyvarel.live.roomsdk.chat.push.database.table;

public interface MsgSequence {
    String TABLE_BODY = " ("
            + MsgSequence._ID + " integer(64) PRIMARY KEY,"
            + MsgSequence.SEQUENCE + " integer(64) default 1000);";

    String _ID = "_id";
    String SEQUENCE = "x_sequence";
}
