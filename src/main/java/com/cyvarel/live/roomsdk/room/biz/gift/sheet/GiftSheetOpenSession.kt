/*
 * Tracks one gift-sheet open attempt and its creation time. The canceled and finished flags change
 * only through cancel and finish, and each returns false when it changes nothing. isActive holds
 * until either flag is set.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet

class GiftSheetOpenSession(
    val id: Long,
    val roomId: Long,
    val fromWhere: String?,
    val selectGiftId: Int,
    val selectTabId: Int
) {
    val createdAtMs: Long = System.currentTimeMillis()
    var canceled: Boolean = false
        private set
    var finished: Boolean = false
        private set
    var watchdog: Runnable? = null

    val isActive: Boolean
        get() = !canceled && !finished

    fun cancel(): Boolean {
        if (canceled || finished) return false
        canceled = true
        return true
    }

    fun finish(): Boolean {
        if (finished) return false
        finished = true
        return true
    }
}
