/*
 * Marks a trigger as built from msgType 1501 (USER) or from any other type (ANCHOR).
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal enum class SwipeCardPushTriggerKind {
    ANCHOR,
    USER,
}
