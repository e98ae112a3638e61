/*
 * Decides per user id whether logging is on. The master switch gates everything, then all-user
 * mode, the explicit id set and the last-digit set are checked in order.
 */
package com.cyvarel.live.util.log

import kotlin.jvm.JvmStatic

object LogMgr {

    const val TAG = "LogMgr"

    /**
     * 日志开关，总开关
     */
    var masterSwitch: Boolean = false

    /**
     * 日志开关，是否给所有用户开启
     */
    var allUsers: Boolean = false

    /**
     *  指定用户id灰度，或者末尾指定数字
     */
    var specifiedGrayscaleUserId: Set<Long> = mutableSetOf()

    /**
     * 以用户id末尾几个数字作为特征判断是否开启日志
     */
    var specifiedGrayscaleUserIdSuffix: Set<Int> = mutableSetOf()

    @Suppress("MemberVisibilityCanBePrivate")
    @JvmStatic
    fun available(mid: Long?): Boolean {
        if (!masterSwitch) return false
        if (allUsers) return true

        // 判断用户id
        if (specifiedGrayscaleUserId.contains(mid)) return true

        // For example, mid 1234567 ends in 7, so it passes if the suffix set holds 7. A null mid
        // skips this check.
        mid?.toString()?.lastOrNull()?.digitToInt()?.let { lastNumber ->
            // 判断用户id尾数
            if (specifiedGrayscaleUserIdSuffix.contains(lastNumber)) return true
        }

        return false
    }
}
