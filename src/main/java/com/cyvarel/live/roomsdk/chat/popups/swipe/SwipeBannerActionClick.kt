/*
 * Routes a click on the banner's action to handleActionClick, ignored while a banner animation is
 * running.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.app.Activity

internal class SwipeBannerActionClick(
    private val activity: Activity,
    private val payload: SwipeCardPushPayload
) : () -> Unit {
    override fun invoke() {
        if (!SwipeCardPushOverlayManager.isAnimating) {
            SwipeCardPushOverlayManager.handleActionClick(activity, payload)
        }
    }
}
