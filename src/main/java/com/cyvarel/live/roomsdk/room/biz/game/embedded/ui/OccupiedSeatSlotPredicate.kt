/*
 * Adapts the bar's occupancy check to a function type, e.g. for the isOccupied argument of
 * buildVisibleSlots.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

/**
 * 判断座位槽是否被占用,委托给 [GameModeMicPreviewBar.isOccupiedSeatSlot]。
 */
internal class OccupiedSeatSlotPredicate(
    private val bar: GameModeMicPreviewBar
) : (GameModeMicPreviewSeatSlot) -> Boolean {
    override fun invoke(slot: GameModeMicPreviewSeatSlot): Boolean = bar.isOccupiedSeatSlot(slot)
}
