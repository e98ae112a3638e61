/*
 * Handles a special pack send result in two stages. When the server asks for tickets-to-coins
 * conversion and a current activity exists, it shows the diamond-to-gold sheet, re-enables sending
 * and stops without looking at the status. Otherwise the status drives the reaction: status 2
 * opens noble coins unfreeze or recharge, 3 and 4 show toasts, and anything else goes to the self
 * or other success path.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.base.biz.gift.check.DiamondToGoldSheet
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SendGiftResult
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.noble.coins.NobleCoinsHelper
import com.cyvarel.live.util.log.HyLog

import java.util.ArrayList

class SendSpecialPackResultHandler(
        private val isMySelf: Boolean,
        private val sheet: GiftSheet,
        private val toMembers: ArrayList<MemberJson>
) : (SendGiftResult) -> Unit {

    override operator fun invoke(result: SendGiftResult) {
        if (result.need_tickets_to_coins == true) {
            HyLog.d("Gift.Const", "need show DiamondToGoldSheet, server need_tickets_to_coins [${result.need_tickets_to_coins}]", true)
            val activity = ActivityInstanceUtils.getCurrentActivity()
            // Without a current activity, the conversion sheet is skipped and the status handling
            // below runs instead.
            if (activity != null) {
                // ShowNothingAction fills the callback slot with a function that does nothing.
                DiamondToGoldSheet(activity, null, ShowNothingAction).showOption()
                sheet.enableSendBtn()
                // Returning here means the send status is neither logged nor handled for this
                // result.
                return
            }
        } else {
            HyLog.d("Gift.Const", "don't need show DiamondToGoldSheet, server need_tickets_to_coins [false]", true)
        }

        val giftId = GiftBizHelper.wantSelectGiftId
        val giftName = GiftBizHelper.wantSelectGift?.name
        HyLog.d("Gift.Const", "makeSendSpecialPackObservable, specialPackId [${giftId}], specialPackName [$giftName], result status [${result.status}], isMySelf [$isMySelf]", true)

        when (result.status) {
            2 -> {
                // shortage_status 2 selects noble coins unfreeze, which shows nothing when
                // new_noble_coins_info is null.
                if (result.shortage_status == 2) {
                    result.new_noble_coins_info?.let {
                        NobleCoinsHelper.showNobleCoinsUnfreeze(sheet.context, it)
                    }
                } else {
                    sheet.showRechargeDialog()
                }
            }
            3 -> ToastUtil.showLong(RoomResources.string.xlvs_hy_gifts_current_gift_unavailable)
            4 -> ToastUtil.showShort(result.err_msg)
            else -> {
                if (isMySelf) sheet.sendSpecialPackSuccessForMyself(result)
                else sheet.sendSpecialPackSuccessForOther(result, toMembers)
            }
        }
        sheet.enableSendBtn()
    }
}
