/*
 * Debounces clicks with one timestamp shared by all callers: a call passes only when at least 500
 * ms have passed since the previous call.
 */
package com.cyvarel.live.base.infra.util.ui

import android.os.SystemClock

object FastClickUtils {
    private var lastClickTime: Long = 0   //最近一次点击时间
    private const val MIN_DELAY_TIME: Int = 500    //两次点击最小间隔

    fun isNotFastClick(): Boolean {
        val time = SystemClock.elapsedRealtime()
        val timeD = time - lastClickTime
        val isNotFastClick: Boolean = timeD >= MIN_DELAY_TIME
        // The timestamp is updated even for rejected clicks, so a steady stream of taps keeps
        // being blocked.
        lastClickTime = time
        return isNotFastClick
    }
}
