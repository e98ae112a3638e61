package com.cyvarel.live.roomsdk.chat.popups.swipe

/**
 * The kinds of action a swipe card push can request.
 */
internal enum class SwipeCardPushActionType {
    INVITE,
    OPEN_PROFILE
}
