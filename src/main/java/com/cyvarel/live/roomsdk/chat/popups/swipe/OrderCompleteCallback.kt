/*
 * Applies the result of an order submission on the UI thread. Stale results are dropped: already
 * delivered, order session generation changed, account switched, or a different attempt. On
 * success the order is finished, removed from pendingQueue, its card removed if shown, and chat
 * opens after ACCEPT. On failure the shown banner leaves its submitting state.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import kotlin.jvm.internal.Ref

internal class OrderCompleteCallback(
    private val delivered: Ref.BooleanRef,
    private val sessionGeneration: Long,
    private val order: AnchorPushQueueItem.Order,
    private val attempt: Int,
    private val action: EntertainmentOrderPushAction
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        UiHandler.postAction {
            // delivered is a shared ref, so any second delivery of a result is ignored.
            if (delivered.element) return@postAction
            if (sessionGeneration != SwipeCardPushOverlayManager.orderSessionGeneration) return@postAction
            if (order.notice.ownerMid != AccountManager.getInstance().currentUserId) return@postAction
            // Only the result for the attempt number captured at submit time is applied.
            if (order.attempt != attempt) return@postAction
            delivered.element = true
            order.submitting = false
            if (success) {
                SwipeCardPushOverlayManager.finishOrder(order)
                SwipeCardPushOverlayManager.pendingQueue.remove(order)
                if (SwipeCardPushOverlayManager.currentPayload === order) SwipeCardPushOverlayManager.removeCurrentOrderCard()
                if (action == EntertainmentOrderPushAction.ACCEPT) {
                    SwipeCardPushOverlayManager.openOrderChat(order.notice.peerMid)
                }
            } else {
                // Reset the spinner only if this order is still displayed and was not completed
                // elsewhere.
                if (SwipeCardPushOverlayManager.currentPayload === order && !order.completed) {
                    (SwipeCardPushOverlayManager.currentBanner() as? EntertainmentOrderPushBannerLayout)?.setSubmitting(false)
                }
            }
            // Runs after both success and failure, so the order queue is tidied either way.
            SwipeCardPushOverlayManager.maintainOrders()
        }
    }
}
