/*
 * Pairs a nullable room id with a nullable strategy code.
 */
package com.cyvarel.live.roomsdk.bean.room

data class EnterDirectRoomJson(
    val room_id: Long?,
    val strategy: Int?
)
