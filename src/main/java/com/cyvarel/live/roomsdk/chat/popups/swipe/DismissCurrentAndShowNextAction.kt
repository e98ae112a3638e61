/*
 * Finishes dismissing the current banner and lets the manager show the next queued item. It
 * removes the view, clears the banner and payload, resets the notify lane offset to zero and
 * detaches the overlay root. Then it clears isAnimating, runs the optional callback and calls
 * tryConsume.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity
import android.view.View

internal class DismissCurrentAndShowNextAction(
    private val generation: Long,
    private val outgoing: View,
    private val hostActivity: Activity,
    private val afterDismiss: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // A newer render has bumped renderGeneration, so this stale callback must not touch its
        // views.
        if (generation != SwipeCardPushOverlayManager.renderGeneration) return
        SwipeCardPushOverlayManager.removeBannerFromParent(outgoing)
        SwipeCardPushOverlayManager.clearCurrentBanner()
        SwipeCardPushOverlayManager.clearCurrentPayload()
        SwipeCardPushOverlayManager.currentDefaultNotifyLaneOffset = 0f
        SwipeCardPushOverlayManager.restoreDefaultNotifyLane(hostActivity, 0f)
        SwipeCardPushOverlayManager.detachOverlayRoot(hostActivity, false)
        SwipeCardPushOverlayManager.isAnimating = false
        afterDismiss?.invoke()
        SwipeCardPushOverlayManager.tryConsume()
    }
}
