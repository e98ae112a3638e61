package com.cyvarel.live.roomsdk.chat.popups.swipe

internal class SwipeCardPushOverlayManagerShowPayloadRunnable(
    private val generation: Long
) : Runnable {
    override fun run() {
        // Ignore callbacks from a render that has since been replaced.
        if (generation != SwipeCardPushOverlayManager.renderGeneration) return
        // Cleared before the dismiss timer is scheduled, so the show animation counts as finished
        // once this render's callback runs.
        SwipeCardPushOverlayManager.isAnimating = false
        SwipeCardPushOverlayManager.scheduleAutoDismiss(SwipeCardPushOverlayManager.currentPayloadRemainMs)
    }
}
