/*
 * Optional label for a GameModeGameConfig, holding a name and a bg_color string.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameModeGameLabel(
    val name: String? = null,
    val bg_color: String? = null
)
