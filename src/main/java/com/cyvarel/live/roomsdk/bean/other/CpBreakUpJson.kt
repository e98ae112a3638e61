package com.cyvarel.live.roomsdk.bean.other

/**
 * cp情侣主页cp关系破裂
 */
data class CpBreakUpJson(
    var status: Int? = null /* 当前双方的cp状态 */,
    var content: String? = null, /* 气泡文案 */
)
