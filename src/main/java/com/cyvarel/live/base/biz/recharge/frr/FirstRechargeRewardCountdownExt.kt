/*
 * Formats a millisecond countdown as a clock with a tenths digit, leaving out hours below one
 * hour; negative input prints 00:00.0.
 */
package com.cyvarel.live.base.biz.recharge.frr

import java.util.Locale

// Receiver is a countdown in milliseconds; formatted with a tenths-of-a-second digit.
fun Long.formatFirstRechargeUrgentCountdown(): String {
    val safeCountdown = coerceAtLeast(0L)
    // Counting in tenths keeps every field an integer: 3725600 ms is 37256 tenths, printed
    // 01:02:05.6, while 59999 ms is 599 tenths, printed 00:59.9.
    val measureUnit1OfTenth = safeCountdown / 100
    val hours = measureUnit1OfTenth / 36000
    val minutes = (measureUnit1OfTenth / 600) % 60
    val seconds = (measureUnit1OfTenth / 10) % 60
    val oneOfTenth = measureUnit1OfTenth % 10
    return if (hours <= 0) {
        String.format(
            Locale.US,
            "%02d:%02d.%d",
            minutes,
            seconds,
            oneOfTenth
        )
    } else {
        String.format(
            Locale.US,
            "%02d:%02d:%02d.%d",
            hours,
            minutes,
            seconds,
            oneOfTenth
        )
    }
}
