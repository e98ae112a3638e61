/*
 * Flags for a weekly card's red dot and entry, plus a top icon URL.
 */
package com.cyvarel.live.roomsdk.bean.vip

data class WeeklyCardRedDotJson(
    val is_show_red_hot: Boolean,
    val top_icon_url: String?,
    val is_show_entry: Boolean = false
)
