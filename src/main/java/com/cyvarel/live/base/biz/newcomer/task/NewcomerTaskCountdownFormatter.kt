/*
 * Turns a remaining time in seconds into countdown text: an optional whole-day count, plus hours,
 * minutes, seconds and one tenth digit formatted as HH:MM:SS.t. The value is truncated to tenths,
 * never rounded.
 */
package com.cyvarel.live.base.biz.newcomer.task

import java.util.Locale

object NewcomerTaskCountdownFormatter {
    private const val DAY_SECONDS = 60L * 60L * 24L
    private const val HOUR_SECONDS = 60L * 60L
    private const val MINUTE_SECONDS = 60L

    fun format(remainingSeconds: Double): CountdownText {
        // Negative input is clamped to zero and the value is cut to whole tenths. For example,
        // 3725.37 gives 37253 tenths and 3725 whole seconds, which is 0 days and 01:02:05.3.
        val remainingTenths = (remainingSeconds.coerceAtLeast(0.0) * 10).toLong()
        val remainingWholeSeconds = remainingTenths / 10
        val days = remainingWholeSeconds / DAY_SECONDS
        // Days are split off first, so hours stay in 0..23 and the time text never shows a full
        // day.
        val hours = (remainingWholeSeconds % DAY_SECONDS) / HOUR_SECONDS
        val minutes = (remainingWholeSeconds % HOUR_SECONDS) / MINUTE_SECONDS
        val seconds = remainingWholeSeconds % MINUTE_SECONDS
        val tenths = remainingTenths % 10
        // dayText is null when there is less than one day left, so callers can hide the day part.
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return CountdownText(
            dayText = days.takeIf { it > 0L }?.toString(),
            timeText = java.lang.String.format(Locale.US, "%02d:%02d:%02d.%d", hours, minutes, seconds, tenths)
        )
    }

    data class CountdownText(
        val dayText: String?,
        val timeText: String
    )
}
