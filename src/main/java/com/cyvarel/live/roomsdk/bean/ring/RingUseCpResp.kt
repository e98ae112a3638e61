/*
 * Holds ring display data for a pair: two avatars, a line image, colors, animations and an
 * invitation id.
 */
package com.cyvarel.live.roomsdk.bean.ring

/**
 * Every property defaults to null, so any of them may be absent.
 */
data class RingUseCpResp(
    val title: String? = null,
    val colors: List<String>? = null,
    val corner_url: String? = null,
    val jump_url: String? = null,
    val left_avatar: String? = null,
    val line_image_url: String? = null,
    val right_avatar: String? = null,
    val ring_entrance_animation_duration: Int? = null,
    val ring_entrance_animation_url: String? = null,
    val ring_loop_animation_url: String? = null,
    val ring_name: String? = null,
    val invitation_id: Long? = null
)
