/*
 * Holds five mutable fields, each false or zero by default, so it can be built with no arguments.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkCatchUpScoreJson(
    var enable : Boolean = false,
    var has_danger_room : Boolean = false,
    var danger_room_id : Long = 0L,
    var min_score : Int = 0,
    var left_time : Long = 0L
)
