/*
 * Immutable value holding a mid with a language and an area string.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

internal data class EntertainmentOrderRequestContext(
	val mid: Long,
	val language: String,
	val area: String,
)
