/*
 * Event object holding one required, reassignable room trick payload.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.event

import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson

data class PkStealScoreTrickEvent(
        var roomTrickJson: RoomTrickJson,
)
