/*
 * Holds a reward notice's icon, name, message, link and two time values; all fields nullable.
 */
package com.cyvarel.live.roomsdk.bean.chat.popups

data class WeeklyCardNotifyMsg(

    val reward_icon: String?,
    val reward_name: String?,
    // 奖励过期时间
    val reward_left_expire: Long?,
    val reward_msg: String?,
    val reward_link: String?,
    // 奖励结束时间
    val reward_end_time: Long?

)
