/*
 * Holds one list of selected gift-target members, created by lazyFast and shared by all callers.
 */
package com.cyvarel.live.roomsdk.room.biz.view.gift

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

object GiftSelectTargetHelper {
    val selectedMemberList by lazyFast {
        arrayListOf<MemberJson>()
    }
}
