/*
 * Holds one ring linking a left and a right member, each with name, avatar and frame, plus the
 * ring's animation URLs and duration, level, day total and display flags.
 */
package com.cyvarel.live.roomsdk.bean.ring

/**
 * Every property defaults to null, false or zero, so any subset of values may be supplied.
 */
data class RingCp(
    val ring_id: Long? = null,
    val left_mid: Long? = null,
    val right_mid: Long? = null,
    val right_avatar_frame: String? = null,
    val ring_entrance_animation_duration: Int? = null,
    val ring_entrance_animation_url: String? = null,
    val total_days: Int? = null,
    val right_name: String? = null,
    val left_avatar_frame: String? = null,
    val right_avatar: String? = null,
    val line_image_url: String? = null,
    val ring_loop_animation_url: String? = null,
    val bg_cover: String? = null,
    val left_name: String? = null,
    val left_avatar: String? = null,
    val jump_url: String? = null,
    val is_wear: Boolean = false,
    val ring_level:Int? = null,
    val ring_corner_url: String? = null,
    val hidden_style: Int = 0,
)
