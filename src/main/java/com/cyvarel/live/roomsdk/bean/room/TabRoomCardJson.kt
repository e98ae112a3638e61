/*
 * Wraps a non-null card list with an end flag and nullable cursor.
 */
package com.cyvarel.live.roomsdk.bean.room

data class TabRoomCardJson(
    var is_end: Boolean,
    var next_cursor: String?,
    var cards: ArrayList<TabRoomCardItemJson>
)
