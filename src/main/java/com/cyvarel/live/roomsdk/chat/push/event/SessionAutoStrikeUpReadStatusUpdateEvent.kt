/*
 * Wraps a single session id and holds no other state.
 */
package com.cyvarel.live.roomsdk.chat.push.event

class SessionAutoStrikeUpReadStatusUpdateEvent(
    val sessionId: Long,
)
