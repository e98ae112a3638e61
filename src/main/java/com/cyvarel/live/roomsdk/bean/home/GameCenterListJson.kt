/*
 * Wraps a list of game-center items; games defaults to null, not to an empty list.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameCenterListJson(
    val games: List<GameCenterGameItem>? = null
)
