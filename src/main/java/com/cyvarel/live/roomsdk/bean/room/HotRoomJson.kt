package com.cyvarel.live.roomsdk.bean.room

/**
 * 1、直播间
 */
data class HotRoomJson(
    var list: List<Int>?)
