/*
 * Holds a GiftAnnotationJson in a process-wide singleton, and release() clears it back to null.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper

import com.cyvarel.live.roomsdk.bean.gift.GiftAnnotationJson

/**
 * 存放关联数据文本说明数据
 */
object GiftAnnotationData {

    var mGiftAnnotationJson: GiftAnnotationJson? = null

    fun release() {
        mGiftAnnotationJson = null
    }

}
