/*
 * Handles a musician product result for a given gift and shows the musician tips view on the
 * sheet, but only while that gift is still the current selection.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.view.View
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.lightup.MusicianProductJson
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper

/**
 * 音乐人礼物提示回调
 */
internal class MusicianTipsCallback(
    private val giftJson: GiftJson,
    private val sheet: GiftSheet
) : (MusicianProductJson) -> Unit {

    override fun invoke(json: MusicianProductJson) {
        val curGift = GiftBizHelper.curGift
        // A result that arrives after the user selected another gift is ignored, so tips never
        // show against the wrong gift.
        if (curGift?.id != giftJson.id) {
            return
        }
        sheet.initTipsMusicianViewStub()
        sheet.tipsMusicianView?.visibility = View.VISIBLE
        // The count is read from GiftBizHelper when the result arrives, not when the callback was
        // created.
        sheet.tipsMusicianView?.setData(json, giftJson, sheet.currentTabId, GiftBizHelper.curCount)
    }
}
