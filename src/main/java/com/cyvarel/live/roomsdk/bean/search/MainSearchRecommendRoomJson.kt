/*
 * Holds a nullable list of recommended rooms, null when none are given.
 */
package com.cyvarel.live.roomsdk.bean.search

import com.cyvarel.live.roomsdk.bean.room.RoomJson

data class MainSearchRecommendRoomJson(var rooms: ArrayList<RoomJson>?)
