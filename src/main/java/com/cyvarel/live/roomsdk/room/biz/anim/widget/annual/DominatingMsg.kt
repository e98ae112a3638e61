package com.cyvarel.live.roomsdk.room.biz.anim.widget.annual

/**
 * 霸屏消息
 */
data class DominatingMsg(
    val content: String,
    // 期望停留时长
    val durationSec: Long? = null,
)
