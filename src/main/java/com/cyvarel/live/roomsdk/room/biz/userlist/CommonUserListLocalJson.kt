/*
 * Row model pairing a member id with its member data and a styled description.
 */
package com.cyvarel.live.roomsdk.room.biz.userlist

import android.text.SpannableString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class CommonUserListLocalJson(
    var mid: Long = 0,
    var memberJson: MemberJson? = null,
    var desc: SpannableString? = null,
)
