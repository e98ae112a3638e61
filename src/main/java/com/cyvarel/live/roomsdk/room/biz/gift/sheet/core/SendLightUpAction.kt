/*
 * Captures the recipients and the self-send flag so that the sheet's real light-up send runs when
 * this function is invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

import java.util.ArrayList

class SendLightUpAction(
        private val sheet: GiftSheet,
        private val toMembers: ArrayList<MemberJson>,
        private val isMySelf: Boolean
) : () -> Unit {
    override operator fun invoke() {
        sheet.realSendLightUp(toMembers, isMySelf)
    }
}
