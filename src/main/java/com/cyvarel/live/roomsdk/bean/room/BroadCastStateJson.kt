/*
 * Carries broadcast state flags and counts; both word strings may be null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class BroadCastStateJson(
	val broadcast_cd: Int,
	val can_publish: Boolean,
	val is_black_list_room: Boolean,
	val mid: Int,
	val random_words: String?,
	val words: String?
)
