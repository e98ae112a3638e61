/*
 * Callback for a completed gift send, carrying the gift id, count, content and optional
 * recipients.
 */
package com.cyvarel.live.base.biz.gift

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

interface OnSendGiftSuccess {
    fun onSendSuccess(
        giftId: Long,
        cnt: Int,
        content: String,
        toMembers: ArrayList<MemberJson>? = null
    )
}
