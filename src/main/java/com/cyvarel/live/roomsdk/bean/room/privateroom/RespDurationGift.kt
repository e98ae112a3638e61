/*
 * Carries a duration gift state: countdown and its message, personal-room flag, color, embedded
 * gift details and two interval values.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RespDurationGift(
    val count_down: Int? = null,
    val count_down_msg: String? = null,
    val is_personal_room: Boolean? = null,
    val background_color: String? = null,
    val gift_info: DurationGiftInfo? = null,
    val interval: Int? = null,
    val gift_interval: Float? = null,
    val status: Int = 0
)
