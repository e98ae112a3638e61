package com.cyvarel.live.roomsdk.chat.popups.swipe

/**
 * Which banner button was tapped; delivered through the banner's onAction listener. CANCEL is the
 * banner's close button: the banner goes away and the order stays unanswered.
 */
internal enum class EntertainmentOrderPushAction {
    CHAT,
    ACCEPT,
    REJECT,
    CANCEL
}
