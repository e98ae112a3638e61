package com.cyvarel.live.roomsdk.bean.gift

/**
 * Only id has a default; icon and num must be passed, even if null.
 */
data class Prop(
	var icon: String?,
	var num: Int?,
	var id: Long? = null
)
