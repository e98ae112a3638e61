package com.cyvarel.live.roomsdk.bean.annual

/**
 * 年度观众跨房入场消息
 */
data class AnnualUserArrivalMsgData(
    val area_regions: ArrayList<String>? = null,
    val mid: Long? = null,
    val avatar: String? = null,
    val avatar_frame: String? = null,
    val msg: String? = null,
    val highlights: ArrayList<String>? = null,
    val img_url: String? = null,
    val expire :Long? = null,
    val exclude_room_id :Long? = null
)
