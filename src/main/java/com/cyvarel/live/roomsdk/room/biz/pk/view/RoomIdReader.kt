/*
 * Checks whether the given room's room_id equals RoomData's current room id; invoke returns Unit
 * either way.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoom
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

internal object RoomIdReader : Function1<RoomCrossPkRoom, Unit> {

    override fun invoke(it: RoomCrossPkRoom) {
        it.room_id == RoomData.getRoomIdV3()
    }
}
