/*
 * Value holder for room, owner, game and prop identifiers plus an untyped session object.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

data class GiftSheetGamePropPreset(
    val roomId: Long,
    val ownerId: Long,
    val gameId: String,
    val propId: Long,
    val session: Any
)
