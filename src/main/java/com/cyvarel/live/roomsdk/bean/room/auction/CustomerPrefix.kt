/*
 * Holds two nullable display strings, one per side of a pair.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class CustomerPrefix(
	val show_master: String?,
	val show_guest: String?
)
