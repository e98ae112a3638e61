/*
 * Dismisses the current banner and shows the next one, unless an animation is running.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal object SwipeBannerAltDismiss : () -> Unit {
    override fun invoke() {
        if (!SwipeCardPushOverlayManager.isAnimating) {
            SwipeCardPushOverlayManager.dismissCurrentAndShowNext()
        }
    }
}
