/*
 * Room description like RoomCrossPkRoom, except that every field is optional and auto-match
 * defaults to false.
 */
package com.cyvarel.live.roomsdk.bean.pk

import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson

data class RoomCrossPkRoomInfo(
        val room_id: Long? = null,
        val room_icon: String? = null,
        val room_name: String? = null,
        val is_auto_match: Boolean = false,
        var room_template_data: RoomTemplateJson? = null,
)
