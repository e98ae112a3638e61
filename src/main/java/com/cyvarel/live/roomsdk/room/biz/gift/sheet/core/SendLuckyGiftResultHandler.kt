/*
 * Maps a lucky gift send result to the sheet's reaction: status 4 and 3 show toasts, status 2
 * opens the recharge dialog with the sheet's context and origin, and any other status passes the
 * result and recipients to the sheet's lucky gift success handling.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SendLuckyGiftResult
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.log.HyLog

import java.util.ArrayList

class SendLuckyGiftResultHandler(private val sheet: GiftSheet,
                                 private val toMembers: ArrayList<MemberJson>) : (SendLuckyGiftResult?) -> Unit {

    override operator fun invoke(result: SendLuckyGiftResult?) {
        // A null result does nothing at all, so the send button is not re-enabled in that case.
        if (result != null) {
            HyLog.d("Gift.Const", "createTicket result [$result]")
            when (result.status) {
                4 -> {//异常状态
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_faild_send_backpack)
                }
                3 -> {
                    ToastUtil.showLong(RoomResources.string.xlvs_hy_gifts_current_gift_unavailable)
                }
                2 -> {//余额不足状态
                    RechargeUtil.showRechargeDialog(sheet.context, from = sheet.fromWhere)
                }
                else -> {//成功状态
                    sheet.sendLuckyGiftSuccess(result, toMembers)
                }
            }

            // Reached only for a non-null result, after whichever status branch ran.
            sheet.enableSendBtn()
        }
    }
}
