/*
 * Pairs a nullable room id with a score and level id, each defaulting to zero.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkRoomLevelJson(
    val room_id: Long?,
    val score: Long = 0,
    val level_id: Int = 0
)
