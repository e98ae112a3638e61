package com.cyvarel.live.roomsdk.bean.other

/**
 * 退房间信息
 */
data class QuitJson(
    //是否可以退出
    var is_ok: Boolean,
    var user_mission_popup: Int
)
