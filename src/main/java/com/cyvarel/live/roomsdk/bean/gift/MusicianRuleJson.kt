/*
 * Wraps one nullable list of rule strings, fixed after construction.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class MusicianRuleJson(
	val process_rule_list: ArrayList<String>?,
)
