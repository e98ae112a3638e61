/*
 * Countdown timer with a 100 ms tick that forwards the remaining milliseconds to the popup's
 * renderCountdown. It ends with one final call that passes 0 and the finished flag.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.os.CountDownTimer

/**
 * 礼包 3 倒计时 Timer
 */
internal class RenderCountdownTimer(
    millisInFuture: Long,
    private val view: FirstRechargeRewardPacket3PopupView
) : CountDownTimer(millisInFuture, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        // Ticks pass false, so only onFinish marks the countdown as finished.
        view.renderCountdown(millisUntilFinished, false)
    }

    override fun onFinish() {
        view.renderCountdown(0L, true)
    }
}
