package com.cyvarel.live.roomsdk.room.biz.home

import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson

internal fun RoomListJson.displayableHotRooms(): List<RoomJson> {
    // Falls back to rec_list only when list is null or empty.
    return (list?.takeIf { it.isNotEmpty() } ?: rec_list.orEmpty())
        .filter { room -> room.dataType != 1 || room.live_on == 1 }
}
