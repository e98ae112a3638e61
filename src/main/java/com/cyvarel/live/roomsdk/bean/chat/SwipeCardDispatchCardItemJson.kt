/*
 * Card item that pairs an optional MemberJson with three string fields; all four default to null,
 * so any may be omitted.
 */
package com.cyvarel.live.roomsdk.bean.chat

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class SwipeCardDispatchCardItemJson(
    val member: MemberJson? = null,
    val remained_time: String? = null,
    val bg_color: String? = null,
    val dispatch_id: String? = null//分发标识
)
