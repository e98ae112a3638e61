/*
 * Wraps a nullable list of messages; null differs from empty.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

import com.cyvarel.live.roomsdk.bean.room.MsgJson

class NiudanWinRoomMsgList(
    val messages: List<MsgJson>?
)
