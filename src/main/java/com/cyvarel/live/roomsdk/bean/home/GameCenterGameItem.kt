/*
 * Holds one game-center entry: id, name, banner URL and an optional label.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameCenterGameItem(
    val game_id: String? = null,
    val name: String? = null,
    val banner_url: String? = null,
    val label: GameCenterLabel? = null
)
