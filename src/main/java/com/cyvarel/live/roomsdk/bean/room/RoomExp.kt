/*
 * Room experience and level values, each field defaulting to zero.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomExp(
    var room_id: Long = 0L,
    var exp: Long = 0L,
    var level: Int = 0,
    var cur_exp: Long = 0L,
    var upgrade_exp: Long = 0L,
    var cur_rate: Int = 0
) {
}
