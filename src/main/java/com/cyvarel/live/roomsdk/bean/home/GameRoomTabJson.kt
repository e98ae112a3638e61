/*
 * Describes one game room tab with four nullable strings, each defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameRoomTabJson(
    val tab_id: String? = null,
    val game_id: String? = null,
    val name: String? = null,
    val icon: String? = null,
)
