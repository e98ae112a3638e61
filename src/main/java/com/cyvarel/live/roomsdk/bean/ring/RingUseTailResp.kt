/*
 * Holds ring display data for one person: avatar, colored name, corner image, jump link and
 * animations, each nullable.
 */
package com.cyvarel.live.roomsdk.bean.ring

data class RingUseTailResp(
    val ring_loop_animation_url: String? = null,
    val avatar: String? = null,
    val corner_url: String? = null,
    val jump_url: String? = null,
    val ring_entrance_animation_duration: Int? = null,
    val ring_entrance_animation_url: String? = null,
    val name: String? = null,
    val name_color: String? = null
)
