/*
 * Tracks the offset of server time from local time and applies it on each read.
 */
package com.xxx.voice.social.common.im.core.util.clock

import java.util.concurrent.atomic.AtomicLong

internal class ServerClockImpl {

    private val mTimeDiff = AtomicLong(0)

    fun currentTimeMillis() = System.currentTimeMillis() + mTimeDiff.get()

    fun setServerTimeMillis(ts: Long) {
        val clientTs = System.currentTimeMillis()
        // For example, server 5000 at local 3000 stores 2000.
        mTimeDiff.set(ts - clientTs)
    }
}
