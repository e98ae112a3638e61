/*
 * Lets a tab be given the member it should show, which may be null.
 */
package com.cyvarel.live.roomsdk.room.biz.me.api

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

interface IUserDetailTabFragment {
    fun setMemberInfo(info: MemberJson?)
}
