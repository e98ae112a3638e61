/*
 * Groups the data returned on joining a room as mutable properties, with each nested part
 * optional.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.other.ActivityJson
import com.cyvarel.live.roomsdk.bean.other.AgoraInfoJson
import com.cyvarel.live.roomsdk.bean.other.MessageConfigJson

/**
 * Every property has a default, so a no-argument constructor exists; room_id falls back to 0 and
 * v4_available to true.
 */
data class RoomJoinV4Json(
    var room_id:Long = 0, //房间id
    // 当前活动
    var activity_info: ActivityJson? = null,

    var message_config: MessageConfigJson? = null,
    // 房间内人数
    var member_cnt: Int? = null,
    //房间是否能用v4
    var v4_available: Boolean = true,
    // Agora信息
    var agora_info: AgoraInfoJson? = null,
    //房间基本信息
    var room_base_info:RoomBaseInfo? = null

)
