/*
 * Bundles two limit flags and two counts, each with a zero or false default, so a constructor call
 * can omit any of them.
 */
package com.cyvarel.live.roomsdk.bean.chat.newim

data class SendStrangerCheckJson(
    val max_num: Long = 0L,
    val exist_limit: Boolean = false,
    val oppose_exist_limit: Boolean = false,
    val available_num: Long = 0L,
)
