/*
 * Lists the two swipe-card push kinds: anchor and user.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

enum class SwipeCardPushMessageType {
    ANCHOR,
    USER,
}
