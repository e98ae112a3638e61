/*
 * Helpers for cross-room PK that compare the current room id from RoomData with an invite's room
 * ids, and post a text message into the live message list.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.util

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomInviteJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager

object CrossPkExt {
    /**
     * True when the current room is the invited one. A null json gives false.
     */
    fun isInvitedRoom(json: RoomCrossPkRoomInviteJson?): Boolean {
        if (json != null && RoomData.getRoomIdV3() == json.invited_room_id) {
            return true
        }
        return false
    }

    /**
     * True when the current room sent the invite.
     */
    fun isInviteRoom(json: RoomCrossPkRoomInviteJson?): Boolean {
        if (json != null && RoomData.getRoomIdV3() == json.room_id) {
            return true
        }
        return false
    }

    /**
     * Wraps the text in a MsgJson of type 113 and hands it to LiveMsgManager.
     */
    fun addBulletMsg(regretMsg: String) {
        val json = MsgJson()
        json.type = 113
        json.msg = regretMsg
        LiveMsgManager.addMsg(json)
    }
}
