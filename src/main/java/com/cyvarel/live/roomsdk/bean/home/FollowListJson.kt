/*
 * Groups rooms into online, offline and history lists plus one own room, each defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.room.RoomJson

data class FollowListJson(
        val online_list: ArrayList<RoomJson>? = null,
        val offline_list: ArrayList<RoomJson>? = null,
        val history_list: ArrayList<RoomJson>? = null,
        val my_room_info: RoomJson? = null
)
