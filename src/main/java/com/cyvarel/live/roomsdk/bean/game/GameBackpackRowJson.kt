/*
 * One backpack row pairing an optional game prop with type and cnt, all defaulted.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameBackpackRowJson(
    val type: Int = 0,
    val cnt: Long = 0,
    val game_props: GamePropJson? = null,
)
