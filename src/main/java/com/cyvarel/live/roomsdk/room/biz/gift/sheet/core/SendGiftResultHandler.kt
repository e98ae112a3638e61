/*
 * Turns a regular gift-send result into the sheet's reaction: status 3 and 4 show toasts, status 2
 * opens a noble coins or recharge flow, and any other status passes the result and recipients to
 * the sheet's success handling.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SendGiftResult
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.noble.coins.NobleCoinsHelper
import com.cyvarel.live.util.log.HyLog

import java.util.ArrayList

class SendGiftResultHandler(private val sheet: GiftSheet,
                            private val toMembers: ArrayList<MemberJson>) : (SendGiftResult) -> Unit {

    override operator fun invoke(result: SendGiftResult) {
        HyLog.d("Gift.Const", "makeSendGiftObservable, giftId [${GiftBizHelper
                .wantSelectGiftId}], result status [${result.status}]", true)

        // Runs before the status check, so the CP love send sheet closes on failures as well as on
        // success.
        sheet.dismissCpLoveGiftSendSheet()

        when (result.status) {
            4 -> {//异常状态
                ToastUtil.showShort(sheet.resources.getString(RoomResources.string.xlvs_hy_faild_send_backpack))
            }
            3 -> {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_gifts_current_gift_unavailable)
            }
            2 -> {//余额不足状态
                // shortage_status 2 selects the noble coins unfreeze flow; if new_noble_coins_info
                // is null, nothing is shown.
                if (result.shortage_status == 2) {
                    result.new_noble_coins_info?.let {
                        NobleCoinsHelper.showNobleCoinsUnfreeze(sheet.context, it)
                    }
                } else {
                    RechargeUtil.showRechargeDialog(sheet.context, from = sheet.fromWhere)
                }
            }
            else -> {//成功状态
                sheet.sendGiftSuccess(result, toMembers)
            }
        }

        // Re-enabled after every status, so the button is usable again whichever branch ran.
        sheet.enableSendBtn()
    }
}
