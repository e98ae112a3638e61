package com.cyvarel.live.roomsdk.bean.annual

/**
 * 开屏动画内容
 */
data class AnnualUserOpenAnimMsgData(
    val area_regions: ArrayList<String>? = null,
    val mid: Long? = null,
    val avatar: String? = null,
    val msg_url: String? = null,
    val msg_up: String? = null,
    val msg_down: String? = null,
    val text_color: String? = null,
    val animation: String? = null,
    var member_nick: String? = null
)
