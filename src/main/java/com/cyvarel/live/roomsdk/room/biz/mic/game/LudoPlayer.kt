package com.cyvarel.live.roomsdk.room.biz.mic.game

/**
 * A game player's avatar position as the game reports it (state
 * mg_common_game_player_icon_position), parsed from JSON with Gson: the player's uid and the
 * icon's rectangle in the game view.
 */
data class LudoPlayer(
    val uid: String = "",
    val position: Position = Position(),
) {
    data class Position(
        val x: Double = 0.0,
        val y: Double = 0.0,
        val width: Int = 0,
        val height: Int = 0,
    )
}
