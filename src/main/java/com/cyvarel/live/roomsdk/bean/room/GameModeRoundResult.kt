/*
 * Outcome of one round: summary text, game and round IDs, and per-player results.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameModeRoundResult(
    var text: String? = null,
    var game_id: String? = null,
    var mg_id: String? = null,
    var round_id: String? = null,
    var player_results: List<GameModePlayerResult>? = null
)
