/*
 * Five nullable string fields for a card, each defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameModeCard(
    var game_id: String? = null,
    var game_name: String? = null,
    var game_icon: String? = null,
    var title: String? = null,
    var button_text: String? = null
)
