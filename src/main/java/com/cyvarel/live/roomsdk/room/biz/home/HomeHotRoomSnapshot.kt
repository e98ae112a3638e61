/*
 * Holds a saved home room list together with its card response and schema version, plus a filter
 * that picks which rooms to show.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCardGetResponse
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson

data class HomeHotRoomSnapshot(
    val schemaVersion: Int,
    val savedAtMillis: Long,
    val roomList: RoomListJson,
    val femaleCardResponse: GenderProfileTagCardGetResponse?,
    val femaleCardResolved: Boolean,
)

internal fun RoomListJson.displayableHotRooms(): List<RoomJson> {
    /**
     * rec_list is used only when list is null or empty, and rooms with dataType 1 are kept only if
     * live_on is 1.
     */
    return (list?.takeIf { it.isNotEmpty() } ?: rec_list.orEmpty())
        .filter { room -> room.dataType != 1 || room.live_on == 1 }
}
