/*
 * Shared end callback for the outgoing and incoming banner animations, which count through one
 * Ref.IntRef. The second call removes the outgoing view, clears isAnimating, runs the optional
 * callback, posts a lane offset refresh and restarts auto dismiss.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

internal class OnAnimFinishedAction(
    private val finishedCount: Ref.IntRef,
    private val generation: Long,
    private val outgoing: View,
    private val afterDismiss: (() -> Unit)?,
    private val root: FrameLayout,
    private val hostActivity: Activity
) : () -> Unit {
    override fun invoke() {
        // Both callbacks must share this counter; a count of 1 returns early.
        finishedCount.element++
        if (finishedCount.element != 2) return
        if (generation != SwipeCardPushOverlayManager.renderGeneration) return
        SwipeCardPushOverlayManager.removeBannerFromParent(outgoing)
        SwipeCardPushOverlayManager.isAnimating = false
        afterDismiss?.invoke()
        root.post(OnAnimFinishedRunnable(generation, hostActivity, root))
        SwipeCardPushOverlayManager.scheduleAutoDismiss(
            SwipeCardPushOverlayManager.currentPayloadRemainMs
        )
    }
}
