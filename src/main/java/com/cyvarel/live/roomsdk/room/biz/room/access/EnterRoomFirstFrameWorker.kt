/*
 * Decides whether the current user is in a gradual rollout: the master switch gates everything,
 * then the all-users flag, the explicit id set, or the id's last decimal digit.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

object EnterRoomFirstFrameWorker {
    @Volatile
    var masterSwitch:Boolean = false
    @Volatile
    var allUsers:Boolean = false

    val specifiedGrayscaleUserId:Set<Long> = mutableSetOf()

    val specifiedGrayscaleUserIdSuffix:Set<Int> = mutableSetOf()

    @JvmStatic
    fun available(mid:Long?= AccountManager.getInstance().getCurrentUserId()):Boolean {
        if (!masterSwitch) {
            return false
        }
        if (allUsers) {
            return true
        }
        if (mid in specifiedGrayscaleUserId) {
            return true
        }
        // For id 1234, the last digit 4 is looked up in the suffix set. A null id gives false
        // here.
        return mid?.toString()?.lastOrNull()?.digitToInt()?.let { it in specifiedGrayscaleUserIdSuffix } == true
    }
}
