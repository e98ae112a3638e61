/*
 * Mutable message linking two optional MemberJson entries with text; every field has a default, so
 * a no-argument constructor exists and is_add starts false.
 */
package com.cyvarel.live.roomsdk.bean.room.room_setting

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class WelcomeMsg(
    var from_member: MemberJson? = null,

    var to_member: MemberJson? = null,

    var msg: String? = null,

    var is_add: Boolean = false
)
