/*
 * Groups three optional URL strings and an optional entrance-animation duration, all of which may
 * be null.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class RingCpEffect(
        val ring_entrance_animation_url: String?,
        val line_image_url: String?,
        val ring_loop_animation_url: String?,
        val ring_entrance_animation_duration: Int?
)
