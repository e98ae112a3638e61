/*
 * Wraps a single nullable list of game room tabs, which defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameTabListJson(
    val tab_list: List<GameRoomTabJson>? = null,
)
