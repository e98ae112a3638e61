/*
 * Breaks the wrapped comparator's ties by comparing the ids as Long values; for example, unseated
 * ids 9 and 4 put 4 first.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import kotlin.comparisons.compareValues

class BaseLiveRoomActivityGetCurrentEmbeddedGamePlayerIdsThenBy1(
    private val comparator: Comparator<Number>
) : Comparator<Number> {
    override fun compare(a: Number, b: Number): Int {
        val primary = comparator.compare(a, b)
        return if (primary != 0) primary else compareValues(a.toLong(), b.toLong())
    }
}
