/*
 * Dismisses the current banner and moves to the next, ignored while any banner animation runs.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal object SwipeBannerDismiss : () -> Unit {
    override fun invoke() {
        if (!SwipeCardPushOverlayManager.isAnimating) {
            SwipeCardPushOverlayManager.dismissCurrentAndShowNext()
        }
    }
}
