/*
 * Handles a light-up product result for a given gift and shows the light-up tips view on the
 * sheet, but only while that gift is still the current selection.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.view.View
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.lightup.LightUpProductJson
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper

/**
 * 点亮礼物提示回调
 */
internal class LightUpTipsCallback(
    private val giftJson: GiftJson,
    private val sheet: GiftSheet
) : (LightUpProductJson) -> Unit {

    override fun invoke(json: LightUpProductJson) {
        // The check uses the current selection at the time the result arrives, so a result for a
        // gift the user has already moved away from is dropped.
        if (GiftBizHelper.curGift?.id != giftJson.id) {
            return
        }
        // The view stub is set up first because tipsLightUpView is accessed only after it; the
        // later accesses are null-safe.
        sheet.initTipsLightUpViewStub()
        sheet.tipsLightUpView?.visibility = View.VISIBLE
        sheet.tipsLightUpView?.setData(json, giftJson.id, sheet.currentTabId, giftJson.name)
    }
}
