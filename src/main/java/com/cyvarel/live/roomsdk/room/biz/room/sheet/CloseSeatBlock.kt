/*
 * Marks a seat blocked both on the given mic object and on RoomData's entry at the same position,
 * if that entry exists.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

internal class CloseSeatBlock(private val micJson: MicJson) : () -> Unit {
    override fun invoke() {
        micJson.is_blocked = true
        RoomData.getMicPos(micJson.pos)?.is_blocked = true
    }
}
