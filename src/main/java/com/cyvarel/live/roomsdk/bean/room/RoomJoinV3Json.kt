package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.other.ActivityJson
import com.cyvarel.live.roomsdk.bean.other.AgoraInfoJson
import com.cyvarel.live.roomsdk.bean.other.MessageConfigJson

/**
 * @description: 加入房间
 */
data class RoomJoinV3Json(
    var room_id: Long = 0,
    var activity_info: ActivityJson? = null,
    var message_config: MessageConfigJson? = null,
    var member_cnt: Int? = null,
    var v3_available: Boolean = true,
    var agora_info: AgoraInfoJson,
    var room_base_info: RoomBaseInfo? = null
)
