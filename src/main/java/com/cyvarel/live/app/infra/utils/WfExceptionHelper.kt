package com.cyvarel.live.app.infra.utils

import com.cyvarel.live.util.log.HyLog

/**
 * Works around the FinalizerWatchdogDaemon TimeoutException ("finalize() timed out") by stopping
 * the watchdog daemon. Where the daemon does not exist nothing changes.
 */
object WfExceptionHelper {

    private const val TAG = "WfExceptionHelper"

    fun fixTimeoutException() {
        runCatching {
            val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            val instance = clazz.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
            clazz.superclass.getDeclaredMethod("stop").apply { isAccessible = true }.invoke(instance)
        }.onFailure {
            HyLog.d(TAG, "fixTimeoutException skipped [${it.message}]")
        }
    }
}
