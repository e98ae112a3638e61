/*
 * Counts whole seconds down by reposting a Runnable on a WeakHandler instead of using a
 * CountDownTimer. setData releases any earlier run, stores the time and listener, then posts the
 * runnable one second later. Each run subtracts one second and reposts until the count reaches
 * zero.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.util

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.android.WeakHandler

class CountDownWithHandlerHelper {

    private var mLessTime = 0L//单位：秒
    private var mListener: ICountDownChanged? = null
    private var mCountDowning = false
    private val mHandler = WeakHandler()

    /**
     * Built once, so the same instance is posted and later removed, and removeCallbacks in release
     * matches it. Example: starting at 3, it reports 2, then 1, then 0 over three seconds.
     */
    private val countDownRunnable: Runnable by lazyFast {
        object : Runnable {
            override fun run() {
                mLessTime -= 1L
                if (mLessTime > 0L) {
                    mListener?.onCountDownChanged(mLessTime)
                    mHandler.postDelayed(this, 1_000L)
                } else {
                    mCountDowning = false
                    mListener?.onCountDownChanged(0)
                    mHandler.removeCallbacks(this);
                }
            }
        }
    }

    fun setData(totalTime: Long, listener: ICountDownChanged? = null) {
        release()
        mLessTime = totalTime
        mListener = listener
        mCountDowning = true
        mHandler.postDelayed(countDownRunnable, 1_000L)
    }

    /**
     * Only replaces the remaining seconds, and the next scheduled run counts down from the new
     * value.
     */
    fun updateTotalTime(totalTime: Long) {
        mLessTime = totalTime
    }

    fun isCountDowning() = mCountDowning

    fun release() {
        mHandler.removeCallbacks(countDownRunnable)
        mListener?.onRelease()
        mListener = null
        mCountDowning = false
    }

}
