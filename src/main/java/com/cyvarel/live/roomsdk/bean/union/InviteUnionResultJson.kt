/*
 * Pairs an integer result code with a message string.
 */
package com.cyvarel.live.roomsdk.bean.union

data class InviteUnionResultJson(
    val code: Int,
    val msg: String
)
