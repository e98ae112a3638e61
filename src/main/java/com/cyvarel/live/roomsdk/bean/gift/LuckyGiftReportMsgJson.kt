/*
 * Holds an optional icon string and message string, both mutable.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class LuckyGiftReportMsgJson(
	var icon: String? = null,
	var msg: String? = null,
)
