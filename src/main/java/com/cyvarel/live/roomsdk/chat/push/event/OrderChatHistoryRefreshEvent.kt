/*
 * Carries the owner and peer mids, the session generation read when the event is built, and an
 * optional activity being closed.
 */
package com.cyvarel.live.roomsdk.chat.push.event

import android.app.Activity
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import java.lang.ref.WeakReference

class OrderChatHistoryRefreshEvent(
    val ownerMid: Long,
    val peerMid: Long,
    val generation: Long = OrderStatusPushStore.sessionGeneration(),
    val currentChatOnly: Boolean = false,
    closingActivity: Activity? = null,
) {
    /**
     * Held weakly, so a queued event does not keep the activity alive.
     */
    val closingActivity: WeakReference<Activity>? = closingActivity?.let { WeakReference(it) }
    var consumed: Boolean = false
}
