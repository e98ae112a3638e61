/*
 * One gift love text with its id; both fields are nullable and mutable.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class CpGiftLoveTextJson(
	var id: Int?,
	var text: String?,
)
