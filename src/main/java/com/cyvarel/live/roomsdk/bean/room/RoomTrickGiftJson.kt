/*
 * Trick record for one member in a room: giver id, nullable durations and an effectiveness flag.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomTrickGiftJson(

    val mid: Long,
    val trick_from_mid: Long,
    val trick_from: String?,
    val room_id: Long,
    val total_duration: Long?,
    val used_duration: Long?,
    val is_effective: Boolean,
    val avatar_url: String?
)
