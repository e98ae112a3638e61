/*
 * Decides whether a user is in a gray rollout. Nothing passes unless masterSwitch is on. After
 * that, allUsers, an exact id in specifiedGrayscaleUserId, or an id whose last decimal digit is in
 * specifiedGrayscaleUserIdSuffix admits the user.
 */
package com.cyvarel.live.base.infra.util.home

object UserProfileOptWorker {

    var masterSwitch = false

    var allUsers = false

    var specifiedGrayscaleUserId: MutableSet<Long> = linkedSetOf()

    var specifiedGrayscaleUserIdSuffix: MutableSet<Int> = linkedSetOf()

    fun available(mid: Long?): Boolean {
        if (masterSwitch.not()) return false
        if (allUsers) return true
        if (specifiedGrayscaleUserId.contains(mid)) return true
        if (mid == null) return false
        // For example, mid 1234 gives suffix 4.
        val suffix = mid.toString().lastOrNull()?.digitToInt() ?: return false
        return specifiedGrayscaleUserIdSuffix.contains(suffix)
    }

}
