/*
 * Immutable view of one room's embedded game state, with every flag derived only from status,
 * countdown and the switch-blocking value.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

data class EmbeddedGameRoomSnapshot(
    val roomId: Long,
    val gameId: Long?,
    val status: EmbeddedGameRoomStatus,
    val countdown: EmbeddedGameCountdown?,
    val blocksGameSwitch: Boolean = false,
) {
    val isHoldingRoom: Boolean
        get() = status != EmbeddedGameRoomStatus.IDLE

    val hasCurrentGame: Boolean
        get() = isHoldingRoom

    val isGameInProgress: Boolean
        get() = blocksGameSwitch

    val canShowGamePage: Boolean
        get() = isHoldingRoom

    /**
     * A holding room already in CLOSING cannot be ended again.
     */
    val canEndGame: Boolean
        get() = isHoldingRoom && status != EmbeddedGameRoomStatus.CLOSING

    val hasWaitingStartCountdown: Boolean
        get() = countdown != null
}
