/*
 * Works out the collapsed three-cell mic preview: which seat slots fill the cells, the badge count
 * of hidden occupants, and the avatar stroke colour for a gender code.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

internal object GameModeMicPreviewCollapsedState {
    const val SLOT_COUNT = 3
    const val MALE_STROKE_COLOR = "#5B9FFF"
    const val FEMALE_STROKE_COLOR = "#FF5EAD"
    const val UNKNOWN_STROKE_COLOR = "#E0E0E0"

    fun <T> buildVisibleSlots(
        seatSlots: List<T>,
        isOccupied: (T) -> Boolean
    ): List<T> {
        val occupiedSlots = seatSlots.filter(isOccupied)
        val emptySlots = seatSlots.filterNot(isOccupied)
        // Occupied slots come first and each group keeps its order, e.g. [empty, A, B] becomes [A,
        // B, empty].
        val ordered = occupiedSlots.take(SLOT_COUNT) + emptySlots

        return padToSlotCount(ordered.take(SLOT_COUNT))
    }

    fun resolveExtraCount(
        visibleIndex: Int,
        occupiedSeatCount: Int
    ): Int {
        // Only the last visible cell, index 2, shows the hidden count, and only when it is positive; e.g.
        // 5 occupied at index 2 gives 2.
        return if (visibleIndex == SLOT_COUNT - 1 && occupiedSeatCount > SLOT_COUNT) {
            occupiedSeatCount - SLOT_COUNT
        } else {
            0
        }
    }

    fun resolveAvatarStrokeColor(gender: Int?): String {
        return when (gender) {
            2 -> MALE_STROKE_COLOR
            1 -> FEMALE_STROKE_COLOR
            else -> UNKNOWN_STROKE_COLOR
        }
    }

    private fun <T> padToSlotCount(slots: List<T>): List<T> {
        if (slots.size >= SLOT_COUNT) {
            return slots
        }

        // Missing cells are null, so callers must treat null as an empty cell; e.g. one slot gives
        // [s, null, null].
        return slots + MutableList(SLOT_COUNT - slots.size) { null as T }
    }
}
