/*
 * Room trick state with times and durations; every field has a default, so any may be omitted,
 * leaving is_effective false and the rest null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomTrickJson(
    val room_id: Long? = null,
    val trick_from: String? = null,
    val treat_from: String? = null,
    val total_duration: Long? = null,
    val used_duration: Long? = null,
    val start_time: Long? = null,
    val end_time: Long? = null,
    val early_end_time: Long? = null,
    val is_effective: Boolean = false,
    val avatar_url: String? = null
)
