/*
 * Holds one page of a room list with its offset cursor, more flag, total count and my_room.
 */
package com.cyvarel.live.roomsdk.bean.room

class JoinRoomListDataJson {
    var tips: String? = null
    var list: List<RoomJson>? = null
    var offset: String? = null
    // 是否还有更多
    var more: Int = 0
    var total: Long? = null;
    var my_room: RoomJson? = null
    var isRefresh: Boolean = false
}
