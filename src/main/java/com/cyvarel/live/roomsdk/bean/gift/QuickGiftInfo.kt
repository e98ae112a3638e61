/*
 * Immutable record whose seven properties are all non-null and must each be passed.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class QuickGiftInfo(
	val id: Long,
	val name: String,
	val name_i18n: String,
	val url: String,
	val thumb_url: String,
	val show_url: String,
	val cost: Long
)
