/*
 * Wraps a nullable list of SessionReadStatusItem, so callers must handle both null and empty.
 */
package com.cyvarel.live.roomsdk.bean.chat.auto_strike_up

data class SessionReadStatus(
    val sessions: List<SessionReadStatusItem>?
)
