/*
 * Gates a user id through gray-release rules: inGray applies only those rules, while available
 * also requires the v4Available flag, which starts true and is set through updateV4Available.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import kotlin.jvm.JvmStatic

object RoomJoinV4Gatekeeper {

    const val TAG = "RoomJoinV4Gatekeeper"

    @Volatile
    var allUsers: Boolean = false

    @Volatile
    var masterSwitch: Boolean = false

    var specifiedGrayscaleUserId: MutableSet<Long> = mutableSetOf()

    var specifiedGrayscaleUserIdSuffix: MutableSet<Int> = mutableSetOf()

    @Volatile
    private var v4Available = true

    @JvmStatic
    fun inGray(mid: Long?): Boolean {
        return validateGrayAccess(mid)
    }

    @JvmStatic
    fun available(mid: Long?): Boolean {
        if (!validateGrayAccess(mid)) return false

        return v4Available
    }

    fun updateV4Available(available: Boolean) {
        v4Available = available
    }

    private fun validateGrayAccess(mid: Long?): Boolean {
        // The master switch comes first, so allUsers and both id sets have no effect while it is
        // off.
        if (!masterSwitch) return false

        if (allUsers) return true

        if (mid != null && specifiedGrayscaleUserId.contains(mid)) {
            return true
        }

        // Takes the last decimal digit of the id, so 12347 gives suffix 7; a null id gives null
        // and fails the check.
        val suffix = mid?.toString()?.lastOrNull()?.digitToInt()

        return suffix != null && specifiedGrayscaleUserIdSuffix.contains(suffix)
    }
}
