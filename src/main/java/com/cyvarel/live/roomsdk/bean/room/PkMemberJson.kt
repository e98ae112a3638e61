/*
 * Pairs an optional member with a required Int contribution and index.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class PkMemberJson(
    var member: MemberJson?,
    var contribution: Int,
    var index: Int
)
