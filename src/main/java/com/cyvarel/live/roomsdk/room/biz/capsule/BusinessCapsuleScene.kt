package com.cyvarel.live.roomsdk.room.biz.capsule

/**
 * Scene keys passed to providers. GIFT_PANEL is the container's default scene.
 */
object BusinessCapsuleScene {
    const val GIFT_PANEL = "gift_panel"

    const val HALF_WEBVIEW = "half_webview"
}
