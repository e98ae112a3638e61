/*
 * Carries a nullable status and a nullable recharge_num, both filled from data.
 */
package com.cyvarel.live.roomsdk.bean.room

data class FlyDmkJson(
    var status: Int?,
    var recharge_num: Long?
)
