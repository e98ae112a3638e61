/*
 * Source tag for a profile card opened from a game player icon.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

object EmbeddedGameProfileCardSource {
    const val GAME_PLAYER_ICON = "game_player_icon"
}
