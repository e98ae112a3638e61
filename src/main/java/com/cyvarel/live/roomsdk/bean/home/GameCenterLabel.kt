/*
 * Describes a game's label: type defaults to zero and the other fields to null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameCenterLabel(
    val type: Int = 0,
    val name: String? = null,
    val bg_color: String? = null
)
