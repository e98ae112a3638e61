/*
 * Holds the seat positions shown in one preview row, in list order.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

data class GameModeMicPreviewRowSpec(
    val seatPositions: List<Int>,
)
