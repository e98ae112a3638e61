/*
 * Counts a whole-second remaining time down to zero with an Android CountDownTimer and reports
 * each tick and the end to an ICountDownChanged listener. setData first releases any earlier run,
 * then stores the time and listener and starts a new timer. updateTotalTime restarts the timer
 * with a new length and keeps the current listener.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.util

import android.os.CountDownTimer

import com.cyvarel.live.util.log.HyLog

class CountDownHelper {

    private var mCountDownTimer: CountDownTimer? = null
    private var mLessTime = 0L//单位：秒
    private var mListener: ICountDownChanged? = null
    private var mCountDowning = false

    /**
     * Because release runs first, the previous listener gets onRelease before the new one replaces
     * it.
     */
    fun setData(totalTime: Long, listener: ICountDownChanged? = null) {
        release()
        mLessTime = totalTime
        mListener = listener
        startCountDown()
    }

    fun updateTotalTime(totalTime: Long) {
        mLessTime = totalTime
        startCountDown()
    }

    /**
     * Any running timer is cancelled before a new one is built, so two timers never tick into the
     * same listener. Example: mLessTime 5 makes a 5000 ms timer ticking every 1000 ms, and a tick
     * at 3999 ms reports 3 because of integer division.
     */
    private fun startCountDown() {
        mCountDowning = true
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(mLessTime * 1_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                mListener?.onCountDownChanged(millisUntilFinished / 1_000)
            }

            override fun onFinish() {
                HyLog.d("RoomCrossPk", "onFinish========================")
                // Ticks report floored seconds, so the finish reports 0 explicitly.
                mListener?.onCountDownChanged(0)
                mCountDowning = false
                this.cancel()
            }
        }.apply {
            start()
        }
    }

    fun isCountDowning() = mCountDowning

    fun release() {
        mListener?.onRelease()
        mListener = null
        mCountDowning = false
        mCountDownTimer?.cancel()
    }

}
