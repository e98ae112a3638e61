/*
 * Groups a user's live count in a room with optional annual rights and member data.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class UserInRoomJson(
	val live_count: Int? = 0,
	val annual_rights: AnnualRightsJson? = null,
	val member: MemberJson? = null
)
