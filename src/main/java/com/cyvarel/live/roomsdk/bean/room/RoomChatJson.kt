/*
 * Holds a chat room's id, name, live flag and avatar URLs, each nullable and reassignable.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.other.URLStruct

data class RoomChatJson(
    var room_id: Long?,
    var room_name: String?,
    var is_live: Boolean?,
    var avatar_list: List<URLStruct>?
)
