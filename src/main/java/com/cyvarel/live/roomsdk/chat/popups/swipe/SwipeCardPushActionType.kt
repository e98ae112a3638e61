/*
 * Enumerates two swipe-card push actions: INVITE and OPEN_PROFILE.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

enum class SwipeCardPushActionType {
    INVITE,
    OPEN_PROFILE
}
