/*
 * Holds a family label's nullable display fields; only bg_colour is a list of strings.
 */
package com.cyvarel.live.roomsdk.bean.family

data class FamilyLabel(
    val nameplate: String?,
    val title_colour: String?,
    val level_icon: String?,
    val bg_colour: List<String>?,
    val rank_icon: String?,
    val tail_icon: String?,
    val bg_frame_colour: String?
)
