/*
 * Kicks the user out when a non-null reply reports is_kick_out, the owner is joined, and the room
 * id still matches RoomData.roomIdV3.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import com.cyvarel.live.roomsdk.bean.room.RoomKickOutStatusJson

internal class KickOutStatusHandler(
    private val owner: BaseRoomInstance,
    private val roomId: Long,
) : (RoomKickOutStatusJson?) -> Unit {
    override fun invoke(json: RoomKickOutStatusJson?) {
        if (owner.isJoin && roomId == RoomData.roomIdV3 && json != null && json.is_kick_out) {
            owner.kickOutRoom(835, json.msg ?: "")
        }
    }
}
