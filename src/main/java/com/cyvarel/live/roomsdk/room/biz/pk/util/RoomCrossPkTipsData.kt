/*
 * Holds one process-wide cross-PK tips config in a shared mutable field: saveRoomCrossPkTipsData
 * replaces it and clear empties it. Each getter reads whatever is stored at call time. The three
 * list getters scan the unit list for a fixed id and return the first match.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.util

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTipsItemJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTipsJson

object RoomCrossPkTipsData {
    /**
     * Null until a save call and again after clear; every getter then returns null.
     */
    var mRoomCrossPkTipsJson: RoomCrossPkTipsJson? = null

    fun saveRoomCrossPkTipsData(roomCrossPkTipsJson: RoomCrossPkTipsJson?) {
        mRoomCrossPkTipsJson = roomCrossPkTipsJson
    }

    fun clear() {
        mRoomCrossPkTipsJson = null
    }

    fun getCrazyGiftTipsInfo(): RoomCrossPkTipsItemJson? {
        return mRoomCrossPkTipsJson?.crazy_gift
    }

    /**
     * 获取首杀（first blood）相关的提示文案
     */
    fun getFirstBloodJson(): RoomCrossPkTipsItemJson? {
        // Null entries are skipped because it?.id is null; if several entries have id 1, only the
        // first is returned.
        mRoomCrossPkTipsJson?.unit?.forEach {
            if (it?.id == 1) {
                return it
            }
        }
        return null
    }

    /**
     * 获取剽窃和嘲讽的道具使用提示
     */
    fun getDaojuTipsJson(): RoomCrossPkTipsItemJson? {
        // Same first-match scan as getFirstBloodJson, keyed on id 3.
        mRoomCrossPkTipsJson?.unit?.forEach {
            if (it?.id == 3) {
                return it
            }
        }
        return null
    }

    /**
     * 获取暴击相关的提示文案
     */
    fun getBaojiTipsJson(): RoomCrossPkTipsItemJson? {
        // Same first-match scan, keyed on id 8.
        mRoomCrossPkTipsJson?.unit?.forEach {
            if (it?.id == 8) {
                return it
            }
        }
        return null
    }
}
