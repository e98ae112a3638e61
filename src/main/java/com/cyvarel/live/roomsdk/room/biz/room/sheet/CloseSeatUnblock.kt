/*
 * Mirror of the block action: clears the blocked flag on the given mic object and on RoomData's
 * seat at the same position.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

internal class CloseSeatUnblock(private val micJson: MicJson) : () -> Unit {
    override fun invoke() {
        micJson.is_blocked = false
        RoomData.getMicPos(micJson.pos)?.is_blocked = false
    }
}
