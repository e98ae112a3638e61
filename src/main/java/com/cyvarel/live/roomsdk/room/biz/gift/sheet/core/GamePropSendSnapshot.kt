/*
 * Immutable value record holding the parameters of one game prop send, with equality by value.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

data class GamePropSendSnapshot(
    val roomId: Long,
    val gameId: String,
    val propId: Long,
    val count: Long,
    val targetMids: List<Long>,
    val requestUuid: String,
    val consecutiveTimes: Int
)
