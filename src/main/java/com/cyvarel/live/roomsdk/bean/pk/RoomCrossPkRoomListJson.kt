/*
 * Wraps a nullable ArrayList of room list entries, so readers must handle a null list.
 */
package com.cyvarel.live.roomsdk.bean.pk

import java.util.ArrayList

data class RoomCrossPkRoomListJson(
    val room_list: ArrayList<RoomCrossPkRoomListItemJson>?
)
