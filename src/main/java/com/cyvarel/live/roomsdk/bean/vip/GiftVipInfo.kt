package com.cyvarel.live.roomsdk.bean.vip

/**
 * level and score describe the current tier; tips, icon and next_level_name describe the next.
 */
data class GiftVipInfo(
    val level: Int,//当前vip等级
    val status: Int,//1未开通 2有效 3过期
    val score: Long,//当前vip分数
    val name: String,
    val tips: String,//下一等级tips
    val icon: String,//下一等级icon
    val next_level_name: String,//下一等级名字
    val next_month_level_score: Long,//下个等级需要的总分
)
