/*
 * Pairs a template type with its ordered preview seat slots.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

data class GameModeMicPreviewSeatSnapshot(
    val templateType: GameModeMicTemplateType,
    val seatSlots: List<GameModeMicPreviewSeatSlot>,
)
