/*
 * Posts pay-close events on the default EventBus and decides, for each receiver, whether an event
 * closes its popup. Socket events start a detail refresh before posting; matched Google events
 * refresh detail inside handleClose, before marking and closing.
 */
package com.cyvarel.live.base.biz.recharge.frr

import org.greenrobot.eventbus.EventBus

object FirstRechargeRewardPayCloseSignalHandler {

    fun postSignal(event: FirstRechargeRewardPayCloseEvent) {
        syncDetailWhenPost(event.source)
        EventBus.getDefault().post(event)
    }

    /**
     * @return true 表示本次事件已匹配并已关闭，false 表示未处理（已处理过或不匹配）。
     */
    fun handleClose(
        event: FirstRechargeRewardPayCloseEvent,
        targetProductId: String?,
        alreadyHandled: Boolean,
        markHandled: () -> Unit,
        onClose: () -> Unit,
    ): Boolean {
        if (alreadyHandled) return false
        if (!isMatched(event, targetProductId)) return false
        syncDetailWhenMatched(event.source)
        // markHandled runs before onClose, so once the caller's flag reflects it, a repeated
        // matching event returns false.
        markHandled()
        onClose()
        return true
    }

    private fun isMatched(
        event: FirstRechargeRewardPayCloseEvent,
        targetProductId: String?,
    ): Boolean {
        return when (event.source) {
            FirstRechargeRewardPayCloseEvent.SOURCE_SOCKET_5131 -> true
            // Socket events match any target, even null. Google events match only a non-empty
            // equal id: "p1" against "p1" closes, but a null or empty productId never does.
            FirstRechargeRewardPayCloseEvent.SOURCE_GOOGLE_PURCHASE_OK -> !event.productId.isNullOrEmpty() && event.productId == targetProductId
            else -> false
        }
    }

    private fun syncDetailWhenPost(source: String) {
        when (source) {
            FirstRechargeRewardPayCloseEvent.SOURCE_SOCKET_5131 -> FirstRechargeRewardCoordinator.refreshDetailFromRechargeSuccessSocket()
        }
    }

    private fun syncDetailWhenMatched(source: String) {
        when (source) {
            FirstRechargeRewardPayCloseEvent.SOURCE_GOOGLE_PURCHASE_OK -> FirstRechargeRewardCoordinator.refreshDetailFromGooglePurchaseOk()
        }
    }
}
