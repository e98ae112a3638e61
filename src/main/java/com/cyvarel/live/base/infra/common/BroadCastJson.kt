/*
 * Mutable data holder in which cost and expires_in must be supplied, while every other field
 * defaults to null.
 */
package com.cyvarel.live.base.infra.common

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class BroadCastJson(
    var content: String? = null,
    var cost: Int,
    var expires_in: Int,
    var member: MemberJson? = null,
    var room_id: Long? = null
)
