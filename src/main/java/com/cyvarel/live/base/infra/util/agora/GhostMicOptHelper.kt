/*
 * Gates the ghost-mic optimisation per member id. A master switch comes first, then a block list
 * that overrides everything, then either all ids or only listed ids and ids whose last digit is
 * listed. isEnabled logs a decision only when the id or result differs from the last logged pair,
 * and logConfigSnapshot clears that pair so the next check is logged again.
 */
package com.cyvarel.live.base.infra.util.agora

import com.cyvarel.live.util.log.HyLog
import java.util.LinkedHashSet

object GhostMicOptHelper {
    private const val TAG = "GhostMicOptHelper"
    var masterSwitch = false
    var grayscaleSwitch = false
    var specifiedGrayscaleUserId: Set<Long> = LinkedHashSet()
    var specifiedGrayscaleUserIdSuffix: Set<Int> = LinkedHashSet()
    var blockedUserId: Set<Long> = LinkedHashSet()

    /** 用于日志去重，输出配置快照时清空 */
    private var lastLoggedMid: Long? = null
    private var lastLoggedEnabled: Boolean? = null

    fun logConfigSnapshot(from: String) {
        HyLog.d(
            TAG,
            "config[$from] strategy=$masterSwitch grayscale_master=$grayscaleSwitch strategy_mids=$specifiedGrayscaleUserId strategy_mids_suffix=$specifiedGrayscaleUserIdSuffix block_mids=$blockedUserId",
            true,
        )
        lastLoggedMid = null
        lastLoggedEnabled = null
    }

    fun isEnabled(mid: Long?): Boolean {
        // Only positive ids can be blocked; null or non-positive ids skip the block list.
        val blocked = mid != null && mid > 0L && mid in blockedUserId
        val enabled = masterSwitch && !blocked && when {
            !grayscaleSwitch -> true
            // Under grayscale, null or non-positive ids are off; other unlisted ids fall to the
            // last digit, e.g. 907 % 10 = 7.
            mid == null || mid <= 0L -> false
            mid in specifiedGrayscaleUserId -> true
            else -> (mid % 10).toInt() in specifiedGrayscaleUserIdSuffix
        }
        if (lastLoggedMid != mid || lastLoggedEnabled != enabled) {
            lastLoggedMid = mid
            lastLoggedEnabled = enabled
            HyLog.d(
                TAG,
                "isEnabled mid=$mid enabled=$enabled blocked=$blocked strategy=$masterSwitch grayscale_master=$grayscaleSwitch",
                true,
            )
        }
        return enabled
    }
}
