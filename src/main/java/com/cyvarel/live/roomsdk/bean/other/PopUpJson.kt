package com.cyvarel.live.roomsdk.bean.other

/**
 * 平台弹窗活动
 */
data class PopUpJson(
    val img: String,
    val room_id: Int,
    val need_pop_ups: Boolean = false,
    val type: String,
    val url: String
)
