/*
 * Bundles the passed and waiting guest lists with a trace string, each nullable.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class GuestsListRespJson(
	val pass_list: List<PassItem>?,
	val trace: String?,
	val wait_list: List<PendItem>?
)
