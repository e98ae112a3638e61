/*
 * Describes one reward; count and type are required ints, other fields nullable.
 */
package com.cyvarel.live.roomsdk.bean.acct.signup

data class SignUpReward(
    val count: Int,
    val icon: String? = null,
    val name: String? = null,
    val type: Int,
    val unit: String? = null
)
