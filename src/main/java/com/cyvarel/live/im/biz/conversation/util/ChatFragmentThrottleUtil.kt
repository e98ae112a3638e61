/*
 * A process-wide throttle: allow() returns true at most once per 500 ms. It is synchronized, and
 * the first call always passes because lastUpdateTime starts at 0.
 */
package com.cyvarel.live.im.biz.conversation.util

object ChatFragmentThrottleUtil {
    private const val THROTTLE_INTERVAL = 500 // 刷新的间隔时间，单位：ms
    private var lastUpdateTime = 0L // 上次刷新的时间

    @Synchronized
    fun allow(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastUpdateTime >= THROTTLE_INTERVAL) {
            lastUpdateTime = currentTime
            true
        } else false
    }
}
