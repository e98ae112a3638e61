/*
 * Wraps one MemberJson, declared non-null, unlike the other member holders.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class MemberDetailResponse(
	var member: MemberJson
)
