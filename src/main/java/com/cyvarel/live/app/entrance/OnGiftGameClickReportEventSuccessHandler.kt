/*
 * Handles the unblock check response by toasting a non-empty message, or else by queuing an
 * unblock sheet built from the event and the response.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.app.biz.dialog.AnnualUserUnblockSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.UnblockCheckJson
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockEvent

class OnGiftGameClickReportEventSuccessHandler(
    private val event: AnnualUserUnblockEvent
) : (UnblockCheckJson?) -> Unit {
    override fun invoke(json: UnblockCheckJson?) {
        val tip = json?.msg
        if (!tip.isNullOrEmpty()) {
            ToastUtil.showShort(tip)
        } else {
            // This branch is also reached when json is null, in which case the sheet receives a
            // null response.
            AnnualUserUnblockSheet().apply {
                setData(event, json)
                enqueue()
            }
        }
    }
}
