/*
 * Posted after a banner swap to set the default notify lane offset from the overlay banner's
 * measured height, skipped if a newer render has started since.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity
import android.widget.FrameLayout

internal class OnAnimFinishedRunnable(
    private val generation: Long,
    private val hostActivity: Activity,
    private val root: FrameLayout
) : Runnable {
    override fun run() {
        if (generation == SwipeCardPushOverlayManager.renderGeneration) {
            SwipeCardPushOverlayManager.applyDefaultNotifyLaneOffset(
                hostActivity,
                SwipeCardPushOverlayManager.resolveOverlayBannerHeight(root)
            )
        }
    }
}
