/*
 * Holds arty photo ids and URLs plus id and last_login_ts; every field has a default.
 */
package com.cyvarel.live.roomsdk.bean.acct

import com.cyvarel.live.roomsdk.bean.other.URLStruct

data class MemberExtJson(
	val id: Long = 0,
	val arty_photo_ids: ArrayList<Long>? = null,
	val arty_photos: ArrayList<URLStruct>? = null,
	val last_login_ts: Long = 0,
)
