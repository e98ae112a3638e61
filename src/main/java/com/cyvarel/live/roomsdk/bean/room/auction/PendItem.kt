/*
 * Waiting guest entry whose mutable index, default 0, is part of equals and hashCode.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class PendItem(
	val name: String?,
	val duration: Long?,
	val member: MemberJson?,
	var index: Int = 0
)
