/*
 * Static calls share one lazily created ServerClockImpl, so setServerTimeMillis shifts all later
 * currentTimeMillis results.
 */
package com.xxx.voice.social.common.im.core.util.clock

import android.os.SystemClock

abstract class ServerClock {

    companion object {

        private val serverClock by lazy { ServerClockImpl() }

        @JvmStatic
        fun currentTimeMillis() = serverClock.currentTimeMillis()

        @JvmStatic
        fun currentTimeSeconds() = currentTimeMillis() / 1000

        @JvmStatic
        fun elapsedRealtime() = SystemClock.elapsedRealtime()

        @JvmStatic
        fun setServerTimeMillis(ts: Long) {
            serverClock.setServerTimeMillis(ts)
        }

    }

}
