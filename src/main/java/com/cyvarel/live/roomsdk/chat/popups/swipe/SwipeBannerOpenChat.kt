/*
 * Opens the chat for the banner's payload through the manager, doing nothing while a banner
 * animation is in progress.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity

internal class SwipeBannerOpenChat(
    private val activity: Activity,
    private val payload: SwipeCardPushPayload
) : () -> Unit {
    override fun invoke() {
        if (!SwipeCardPushOverlayManager.isAnimating) {
            SwipeCardPushOverlayManager.openChat(activity, payload)
        }
    }
}
