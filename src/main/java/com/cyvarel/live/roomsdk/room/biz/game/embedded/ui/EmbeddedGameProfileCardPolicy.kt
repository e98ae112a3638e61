/*
 * Profile cards opened from a game player icon hide room mic operations.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

object EmbeddedGameProfileCardPolicy {
    fun shouldHideRoomMicOperations(from: String?): Boolean =
        from == EmbeddedGameProfileCardSource.GAME_PLAYER_ICON
}
