/*
 * Wraps a MemberJson with nullable, mutable stats such as contribution and rank; only enter_times
 * and bg_img may be omitted when constructing it.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class MemberDataJson(
	var member: MemberJson?,
	//贡献值
	var contribution: Double?,
	//等级排名
	var rank: Int?,
	var role: Int?,
	var last_login_time_str: String?,
	var group_role: Int?,
	var joined: Boolean?,
	var isDown: Boolean?,
	var titleType: Int?,
	var member_cnt: Int?,
	var enter_times: Long? = null,
	var bg_img: String? = null
)
