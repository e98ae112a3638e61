/*
 * Passed guest entry whose mutable index, default 0, is part of equals and hashCode.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class PassItem(
	val duration: Long?,
	val member: MemberJson?,
	val name: String?,
	var index: Int = 0
)
