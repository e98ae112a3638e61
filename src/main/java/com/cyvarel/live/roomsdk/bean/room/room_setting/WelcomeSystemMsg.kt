/*
 * Same shape as WelcomeMsg but without is_add; every field defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.room.room_setting

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class WelcomeSystemMsg(
    var from_member: MemberJson? = null,

    var to_member: MemberJson? = null,

    var msg: String? = null
)
