/*
 * Finishes showing a banner once the overlay root has laid it out. It first sets the default
 * notify lane offset from the banner height. Then it either slides and fades the banner in from
 * its enter offset over 260 ms, or places it at once. Without animation it clears isAnimating and
 * starts auto dismiss right away; with animation, ShowPayloadEnterEndAction gets the generation
 * and handles the end.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

internal class ShowPayloadLayoutListener(
    private val generation: Long,
    private val activity: Activity,
    private val root: FrameLayout,
    private val animateEnter: Boolean,
    private val banner: View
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
        oldBottom: Int
    ) {
        // Removed first, so later layouts of the root do not run this again.
        v?.removeOnLayoutChangeListener(this)
        if (generation != SwipeCardPushOverlayManager.renderGeneration) return
        SwipeCardPushOverlayManager.applyDefaultNotifyLaneOffset(
            activity,
            SwipeCardPushOverlayManager.resolveOverlayBannerHeight(root)
        )
        if (animateEnter) {
            banner.translationX = SwipeCardPushOverlayManager.enterOffset(banner)
            banner.alpha = 0f
            banner.animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(260L)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction(
                    ShowPayloadEnterEndAction(generation)
                )
                .start()
        } else {
            banner.translationX = 0f
            banner.alpha = 1f
            SwipeCardPushOverlayManager.isAnimating = false
            SwipeCardPushOverlayManager.scheduleAutoDismiss(
                SwipeCardPushOverlayManager.currentPayloadRemainMs
            )
        }
    }
}
