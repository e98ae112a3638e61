/*
 * Flat holder of strings for two mirrored participants, left and right, plus background, text and
 * label fields.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacyLimitH5Preview(
	val bg: String,
	val left_username: String,
	val left_relation: String,
	val left_avatar: String,
	val left_avatar_frame: String,
	val right_username: String,
	val right_relation: String,
	val right_avatar: String,
	val right_avatar_frame: String,
	val text: String,
	val label_url: String
)
