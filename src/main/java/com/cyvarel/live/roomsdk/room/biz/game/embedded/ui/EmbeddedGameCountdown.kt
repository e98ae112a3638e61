/*
 * Holds a countdown window in server time; remaining time is clamped at zero, so a deadline of
 * 10000 checked at 12000 gives 0 and counts as expired.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import kotlin.math.max

data class EmbeddedGameCountdown(
    val stage: EmbeddedGameCountdownStage,
    val startedAtServerMs: Long,
    val deadlineServerMs: Long,
    val timerToken: String? = null
) {
    fun remainingMillis(currentServerMs: Long): Long {
        return max(0L, deadlineServerMs - currentServerMs)
    }

    fun isExpired(currentServerMs: Long): Boolean {
        return remainingMillis(currentServerMs) <= 0L
    }
}
