/*
 * Wraps one treasure box banner item: viewType selects the holder class, and data carries the
 * payload that holder expects.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox.adapter

data class RoomTreasureBoxViewData(val viewType: Int, var data: Any, var priority: Int) {
    companion object {
        const val VIEW_TYPE_DURATION_BOX = 1
        const val VIEW_TYPE_ROOM_UNIVERSAL_BOX = 2
        const val PRIORITY_UNIVERSAL_BOX = 1
        const val PRIORITY_DURATION = 2
    }
}
