/*
 * Remembers which banner exposures were already reported, as string keys in a set that the caller
 * may supply; reset empties it.
 */
package com.cyvarel.live.roomsdk.room.biz.home

class ActivityBannerExposureDeduper(
    private val reportedKeys: MutableSet<String> = HashSet(),
) {
    fun keyOf(bannerId: Int, activityId: String, from: String): String? {
        // An empty from gives no key, so markIfNew returns false and nothing is recorded.
        if (from.isEmpty()) return null
        // The length prefix keeps keys unambiguous even if ids contain '@', e.g. banner 3,
        // activity "7", from "home" gives "3@1:7@home".
        return "$bannerId@${activityId.length}:$activityId@$from"
    }

    fun contains(key: String): Boolean {
        return reportedKeys.contains(key)
    }

    fun markIfNew(bannerId: Int, activityId: String, from: String): Boolean {
        val key = keyOf(bannerId, activityId, from) ?: return false
        return reportedKeys.add(key)
    }

    fun reset() {
        reportedKeys.clear()
    }
}
