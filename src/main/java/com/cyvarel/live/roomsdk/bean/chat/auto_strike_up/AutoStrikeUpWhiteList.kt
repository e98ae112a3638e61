/*
 * Holds two flags and a non-null Long counter, all immutable.
 */
package com.cyvarel.live.roomsdk.bean.chat.auto_strike_up

data class AutoStrikeUpWhiteList(
    val is_exist: Boolean,          //	是否存在在出现实名中
    val is_deleted: Boolean,        //是否被主播删除
    val daily_send_count: Long,     //24小时内该主播主动发起聊天的次数
)
