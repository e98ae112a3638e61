/*
 * Groups a day, a SignUpReward list and a room_id, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.acct.signup

data class SignUpResultJson(
    val day: Int? = null,
    val rewards: List<SignUpReward>? = null,
    val room_id: Long? = null
)
