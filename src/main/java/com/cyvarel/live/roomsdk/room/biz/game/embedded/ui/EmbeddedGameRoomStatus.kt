/*
 * Embedded game room states; every value except IDLE counts as holding.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

enum class EmbeddedGameRoomStatus {
    IDLE,
    CREATED_WAITING_START,
    ROUND_PLAYING,
    ROUND_FINISHED_WAITING_NEXT,
    CLOSING,
    ERROR_HOLDING,
}
