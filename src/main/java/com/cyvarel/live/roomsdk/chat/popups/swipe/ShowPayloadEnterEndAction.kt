package com.cyvarel.live.roomsdk.chat.popups.swipe

/**
 * Runs when a banner's enter animation ends: unless a newer render has taken over, the overlay
 * is no longer animating and the banner's auto-dismiss starts with the time it has left.
 */
internal class ShowPayloadEnterEndAction(
    private val generation: Long
) : Runnable {
    override fun run() {
        if (generation != SwipeCardPushOverlayManager.renderGeneration) return
        SwipeCardPushOverlayManager.isAnimating = false
        SwipeCardPushOverlayManager.scheduleAutoDismiss(
            SwipeCardPushOverlayManager.currentPayloadRemainMs
        )
    }
}
