/*
 * Holds track picture, colors, track_id and level, all nullable, so readers must null-check.
 */
package com.cyvarel.live.roomsdk.bean.vip

data class VipLevelInfo(
    val pass_track_picture: String?,
    val background_color: List<String>?,
    val font_color: String?,
    val track_id: Long?,
    val level: Long?,
)
