/*
 * A deferred order-history scroll that runs only if the account and order push session it was
 * created for are still current when invoked.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

internal class OrderHistoryScrollAction(
    private val ownerMid: Long,
    private val generation: Long,
    private val activity: ChatDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // If either the user or the session generation has changed, the call does nothing;
        // otherwise both are recorded on the activity before the scroll is posted.
        if (
            ownerMid == AccountManager.getInstance().currentUserId &&
            generation == OrderStatusPushStore.sessionGeneration()
        ) {
            activity.pendingOrderHistoryScrollOwnerMid = ownerMid
            activity.pendingOrderHistoryScrollGeneration = generation
            activity.postOrderHistoryScroll()
        }
    }
}
