/*
 * Combines one member's union and contract details with status, role, redirect URL and entry
 * fields.
 */
package com.cyvarel.live.roomsdk.bean.union

data class UserUnionDetails(
	val mid: Long?,
	val guild_info: UnionDetails?,
	val contract_info: UnionContractDetail? = null,
	val guild_id: Int?,
	val status: Int?,
	val role: Int?,
	val redirect_url: String?,
	val msg_count: Int? = 0,
	val show_entry: Boolean = false
)
