/*
 * Holds three non-null numbers; the duration is a Long and the others are Int.
 */
package com.cyvarel.live.roomsdk.bean.chat.breakwhite

data class BreakWhitePendantDetailJson(
    val expire_in_days: Int,        //剩余到期天数
    val accompany_duration: Long,   //累计使用时长
    val grow_level: Int,            //播贴等级
)
