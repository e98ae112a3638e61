/*
 * Tracks, behind one lock, whether a navigation is under way, together with its source and start
 * time. beginNavigation never refuses a second request: it logs the conflict and overwrites the
 * source and start time, so the record always describes the latest caller. completeNavigation, or
 * a timeout found by checkNavigationTimeout, clears the record.
 */
package com.cyvarel.live.roomsdk.chat.popups

import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.util.log.HyLog

object ChatNavigationManager {

    const val TAG = "ChatNavigationManager"

    /**
     * Volatile because getNavigationState reads the flag without taking navigationLock.
     */
    @Volatile
    var isNavigationInProgress = false
        private set

    private var lastNavigationTime = 0L

    private val navigationLock = Any()

    private var lastNavigationSource = ""

    fun beginNavigation(source: String) {
        synchronized(navigationLock) {
            if (isNavigationInProgress) {
                HyLog.w(TAG, "Navigation conflict! Navigation currently in progress from $lastNavigationSource", true)
            }
            isNavigationInProgress = true
            lastNavigationSource = source
            lastNavigationTime = System.currentTimeMillis()
        }
    }

    fun completeNavigation() {
        synchronized(navigationLock) {
            isNavigationInProgress = false
            lastNavigationSource = ""
            lastNavigationTime = 0L
        }
    }

    fun getNavigationState(): String {
        if (isNavigationInProgress) {
            return "Navigating (Source: $lastNavigationSource, Start time: " +
                    "${TimeUtils.getYmdTimeFormat(lastNavigationTime)})"
        }
        return "No navigation in progress"
    }

    // Forces a reset when a navigation has been pending for more than 5 seconds.
    fun checkNavigationTimeout() {
        synchronized(navigationLock) {
            if (isNavigationInProgress && System.currentTimeMillis() - lastNavigationTime > 5000L) {
                // Calling completeNavigation while already holding navigationLock works because
                // JVM monitors are reentrant. For example, with a start at 1000 ms, a check at
                // 6001 ms sees 5001 > 5000 and resets, while a check at 6000 ms does not.
                completeNavigation()
                HyLog.w(TAG, "Navigation timed out, state reset forced", true)
            }
        }
    }
}
