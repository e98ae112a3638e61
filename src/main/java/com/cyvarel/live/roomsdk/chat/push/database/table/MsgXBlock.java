/*
 * Holds two column names only. No schema string is defined here.
 */
package com.cyvarel.live.roomsdk.chat.push.database.table;

public interface MsgXBlock {

    String B_MID = "b_mid";
    String STATUS = "status";

}
