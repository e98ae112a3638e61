/*
 * Holds one entrance: an optional icon resource or URL, a required jump URL, and its type and id.
 */
package com.cyvarel.live.roomsdk.bean.weeklycard

data class EntertainmentPageTopEntranceConfig(
    val iconResId: Int? = null,
    val iconUrl: String? = null,
    val jumpUrl: String,
    val entranceType: String, // 入口类型
    val entranceId: String // 入口ID
)
