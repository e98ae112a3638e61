/*
 * Card entry with level, name and count; every field may be null.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class CardJson(
	val level: Int? = null,
	val name: String? = null,
	val count: Long? = null
)
