/*
 * Reacts to a musician send result on the gift sheet: status 2 opens recharge, 3 and 4 show
 * toasts, and everything else is treated as success, routed by whether the send targets the sender
 * or the given members. The send button is re-enabled in every case.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.util.log.HyLog

import java.util.ArrayList

class SendMusicianResultHandler(
        private val isMySelf: Boolean,
        private val sheet: GiftSheet,
        private val toMembers: ArrayList<MemberJson>
) : (SendMusicianResult?) -> Unit {

    override operator fun invoke(result: SendMusicianResult?) {
        // Reads the current selection from shared GiftBizHelper state, used here only for the log
        // line.
        val giftId = GiftBizHelper.wantSelectGiftId
        val giftName = GiftBizHelper.wantSelectGift?.name
        HyLog.d("Gift.Const", "makeSendMusicianObservable, giftId [${giftId}], giftName [$giftName], result status [${result?.status}], isMySelf [$isMySelf]", true)

        when (result?.status) {
            2 -> sheet.showRechargeDialog()
            3 -> ToastUtil.showLong(RoomResources.string.xlvs_hy_gifts_current_gift_unavailable)
            4 -> ToastUtil.showShort(result?.err_msg)
            else -> {
                // A null result also lands in this branch and is passed on as null.
                if (isMySelf) sheet.sendMusicianSuccessForMyself(result)
                else sheet.sendMusicianSuccessForOther(result, toMembers)
            }
        }
        sheet.enableSendBtn()
    }
}
