/*
 * Event object carrying a cross-PK room invite payload, which may be null.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.event

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomInviteJson

data class CrossPkInviteRoomStatusUpdateEvent(
        var json: RoomCrossPkRoomInviteJson? = null,
)
