/*
 * Immutable pair of a room id and that room's final score.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkRoomCalc(
        val final_score: Long,
        val room_id: Long
)
