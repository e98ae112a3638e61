/*
 * calc_status has no default and must be given, while both lists default to null.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkCalc(
    val calc_status: Int,
    val pk_room_calc: List<RoomCrossPkRoomCalc>? = null,
    val winner: List<Long>? = null
)
