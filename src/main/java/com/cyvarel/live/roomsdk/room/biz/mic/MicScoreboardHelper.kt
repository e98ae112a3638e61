/*
 * Keeps a shared score cache keyed by strings; clearRoomCache drops each key that starts with the
 * current room id.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

object MicScoreboardHelper {
    var cacheMap = mutableMapOf<String, Double>()

    fun clearRoomCache() {
        // Matching keys are gathered first so cacheMap isn't changed while it is being iterated.
        val cacheMapWithIndex = LinkedHashMap<String, Double>()
        cacheMap.forEach { (t, u) ->
            if (t.startsWith(RoomData.getRoomIdV3().toString())) {
                cacheMapWithIndex[t] = u
            }
        }
        cacheMapWithIndex.forEach {
            cacheMap.remove(it.key)
        }
    }
}
