package com.cyvarel.live.roomsdk.chat.popups.swipe

/**
 * Which banner button was tapped; delivered through the banner's onAction listener.
 */
internal enum class EntertainmentOrderPushAction {
    CHAT,
    ACCEPT,
    REJECT
}
