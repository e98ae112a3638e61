/*
 * Opens the payload's jumpUrl through the manager when tapped, skipped while a banner animation is
 * in progress.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity

internal class SwipeBannerOpenJump(
    private val activity: Activity,
    private val payload: SwipeCardPushPayload
) : () -> Unit {
    override fun invoke() {
        if (!SwipeCardPushOverlayManager.isAnimating) {
            SwipeCardPushOverlayManager.openJumpUrl(activity, payload.jumpUrl)
        }
    }
}
