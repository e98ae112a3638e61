/*
 * Keeps one process-wide list of love texts and looks up a text by its id.
 */
package com.cyvarel.live.roomsdk.room.biz.cp.gift

import com.cyvarel.live.roomsdk.bean.gift.CpGiftLoveTextJson

object LiveRelationGiftManager {

    val loveTextList = arrayListOf<CpGiftLoveTextJson>()

    /**
     * Returns the first matching entry's text, or null when no entry's id equals textId.
     */
    fun getLoveText(textId: Int?): String? {
        val filter = loveTextList.firstOrNull {
            it.id == textId
        }
        return filter?.text
    }
}
