/*
 * Runs the swap from an outgoing banner to a newly added incoming one after the overlay root lays
 * out. It sizes the default notify lane to the measured banner height, then slides the incoming
 * view in from its enter offset while the outgoing view animates out. When both animations end, it
 * removes the outgoing view, clears isAnimating, runs the optional callback and restarts auto
 * dismiss with the current payload's remaining time.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

internal class DismissLayoutListener(
    private val generation: Long,
    private val hostActivity: Activity,
    private val root: FrameLayout,
    private val incoming: View,
    private val outgoing: View,
    private val afterDismiss: (() -> Unit)?,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Detach first so the swap starts only on the first layout pass, not on every later one.
        v?.removeOnLayoutChangeListener(this)
        if (generation != SwipeCardPushOverlayManager.renderGeneration) return
        SwipeCardPushOverlayManager.applyDefaultNotifyLaneOffset(
            hostActivity,
            SwipeCardPushOverlayManager.resolveOverlayBannerHeight(root)
        )
        // Place the incoming view at its enter offset before animating, so it slides from there to
        // 0.
        incoming.translationX = SwipeCardPushOverlayManager.enterOffset(incoming)

        // Runs once both the outgoing and the incoming animations have ended.
        var finishedCount = 0
        fun performFinish() {
            finishedCount += 1
            // Both animations call this; the first call sees 1 and returns, the second sees 2 and
            // finishes the swap.
            if (finishedCount != 2) return
            if (generation != SwipeCardPushOverlayManager.renderGeneration) return
            SwipeCardPushOverlayManager.removeBannerFromParent(outgoing)
            SwipeCardPushOverlayManager.isAnimating = false
            afterDismiss?.invoke()
            // Measures the banner height again on a later loop pass, after the outgoing view has
            // been removed.
            root.post {
                if (generation != SwipeCardPushOverlayManager.renderGeneration) return@post
                SwipeCardPushOverlayManager.applyDefaultNotifyLaneOffset(
                    hostActivity,
                    SwipeCardPushOverlayManager.resolveOverlayBannerHeight(root)
                )
            }
            SwipeCardPushOverlayManager.scheduleAutoDismiss(SwipeCardPushOverlayManager.currentPayloadRemainMs)
        }

        // The outgoing exit and the 260 ms incoming slide run at the same time and may end in
        // either order.
        SwipeCardPushOverlayManager.animateOut(outgoing) { performFinish() }
        incoming.animate()
            .translationX(0f)
            .setDuration(260L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { performFinish() }
            .start()
    }
}
