/*
 * Holds settlement state for the room panel; settle_status is 0 when the constructor omits it.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RespRoomPanel(
    val is_settled: Boolean?,
    val settle_users: List<SettleUser>?,
    val settle_status: Int = 0
)
