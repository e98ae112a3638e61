/*
 * Holds one apply entry; mid, ut, member and pos are required, and only expired_time may be null.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class ApplyList(
    val mid: Long,
    val ut: Int,
    val member: MemberJson,
    val pos:Int,
    val expired_time:Long?
)
