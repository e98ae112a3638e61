package com.cyvarel.live.roomsdk.room.biz.anim.core.req

import android.os.SystemClock

/**
 * 飞屏动画
 */
class ReqFloat(animMsg: AnimMsg) : AbsAnimReq(animMsg) {
    /**
     * Display deadline (millisecond timestamp from [android.os.SystemClock.elapsedRealtime]).
     * Null means no expiry (always valid).
     */
    var expiresElapsedMs: Long? = null

    var messageSummary: String? = null

    /** True once the float animation has actually started playing. */
    @Volatile
    var hasStartedShowing: Boolean = false

    /** True once this float has been cancelled. */
    @Volatile
    var isCancelled: Boolean = false

    /** Optional hook to cancel the display of this float. */
    var cancelDisplay: (() -> Unit)? = null

    /**
     * A float that has started showing never expires, and neither does one with no deadline.
     * Expiry is inclusive, so with a deadline of 5000, a now of 5000 counts as expired.
     */
    fun isExpired(now: Long = SystemClock.elapsedRealtime()): Boolean {
        if (hasStartedShowing) return false
        val deadline = expiresElapsedMs ?: return false
        return now >= deadline
    }

    override fun getReqLevel(): String {
        // The level is the alias, or an empty string when the alias is null.
        return getAlias() ?: ""
    }

    companion object {
        /**
         * Validity: 30 minutes.
         */
        const val VALIDITY_MS = 30L * 60L * 1000L // 1800000ms, 30 minutes

        /**
         * Check if a message type is an ordinary float.
         */
        fun isOrdinaryFloat(type: Int): Boolean = when (type) {
            // Any type not listed here is not treated as an ordinary float.
            104, 125, 102001, 110, 111, 135, 136, 1101, 1102 -> true
            else -> false
        }
    }
}
