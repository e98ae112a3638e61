/*
 * Holds a show flag and an optional text color for a game center.
 */
package com.cyvarel.live.roomsdk.bean.home

data class QuickTemplateGameCenter(
    val is_show: Boolean = false,
    val text_color: String? = null
)
