/*
 * Orders player ids by the seat index stored under the id's Long decimal string. Ids with no seat
 * get Int.MAX_VALUE, so they sort last.
 */
package com.cyvarel.live.roomsdk.room.biz.room

class BaseLiveRoomActivityGetCurrentEmbeddedGamePlayerIdsCompareBy1(
    private val seats: Map<String, Int>
) : Comparator<Number> {
    override fun compare(a: Number, b: Number): Int {
        val aSeat = seats[a.toLong().toString()] ?: Int.MAX_VALUE
        val bSeat = seats[b.toLong().toString()] ?: Int.MAX_VALUE
        return aSeat.compareTo(bSeat)
    }
}
