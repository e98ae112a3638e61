/*
 * Decides whether chat launcher mode applies to a member: never without the master switch, always
 * when allUsers is set, otherwise for listed ids or ids whose last digit is listed.
 */
package com.cyvarel.live.base.infra.util.chat

import java.util.LinkedHashSet

object ChatLauncherModeWorker {
    var masterSwitch = false
    var allUsers = false
    var specifiedGrayscaleUserId: Set<Long> = LinkedHashSet()
    var specifiedGrayscaleUserIdSuffix: Set<Int> = LinkedHashSet()

    fun available(mid: Long?): Boolean {
        if (!masterSwitch) {
            return false
        }

        if (allUsers) {
            return true
        }

        if (specifiedGrayscaleUserId.contains(mid)) {
            return true
        }

        // A null mid returns false; 1204 gives suffix 4.
        val suffix = mid?.toString()?.lastOrNull()?.digitToInt() ?: return false
        return specifiedGrayscaleUserIdSuffix.contains(suffix)
    }
}
