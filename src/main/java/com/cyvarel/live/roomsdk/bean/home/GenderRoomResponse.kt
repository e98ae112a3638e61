/*
 * Room list response; firstRoomId picks the first entry whose room_id is positive.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GenderRoomResponse(
    val list: List<GenderRoomInfo>? = null,
) {

    /**
     * A null room_id counts as 0 and is skipped; a null list, an empty list or no positive id
     * yields 0L.
     */
    fun firstRoomId(): Long = list?.firstOrNull { (it.room_id ?: 0L) > 0L }?.room_id ?: 0L
}
