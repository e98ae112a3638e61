/*
 * Response wrapper whose single status field stays null unless set.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GetGameModeStatusRsp(
    var status: RoomGameModeStatus? = null
)
