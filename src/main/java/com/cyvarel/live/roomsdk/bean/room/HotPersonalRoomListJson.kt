package com.cyvarel.live.roomsdk.bean.room

/**
 * 1、直播间
 */
data class HotPersonalRoomListJson(
    var rooms: ArrayList<RoomJson>?,
    var total: Int?)
