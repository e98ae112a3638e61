package com.cyvarel.live.roomsdk.bean.weeklycard

/**
 * 用于记录周卡相关入口是否已被展示
 */
data class WeeklyCardEntranceShowRecord(
    var meFragmentHasBeenShown: Boolean = false
)
