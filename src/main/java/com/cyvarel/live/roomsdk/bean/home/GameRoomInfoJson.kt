/*
 * Holds the game-room details nested in a card: the game, an integer status with its text and
 * icon, an optional player list and card styling strings, each defaulting to null or zero.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameRoomInfoJson(
    val game_id: String? = null,
    val game_name: String? = null,
    val status: Int = 0,
    val status_text: String? = null,
    val status_icon: String? = null,
    val players: List<GameRoomPlayerJson>? = null,
    val room_card_tr_icon: String? = null,
    val room_card_bg_url: String? = null,
    val room_card_tint: String? = null,
    val status_name_text_color: String? = null
)
