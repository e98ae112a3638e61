/*
 * Names which of two waiting phases a countdown belongs to.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

enum class EmbeddedGameCountdownStage {
    NEW_GAME_WAITING_START,
    ROUND_FINISHED_WAITING_NEXT
}
