/*
 * Subscription state: total count, plan type, end time in seconds, days left and an expiry flag.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

data class OnlyFansSubscribeInfoJson(
    val subscriptionCount: Int = 0,//--订阅总数
    val type: Int,// --1:包月，2:半年，3:年付
    val end_time: Long = 0L,// --订阅时间,订阅套餐结束时间，精度秒
    val left_days: Int = 0,// --剩余天数
    val is_expired: Boolean,// --是否过期
)
