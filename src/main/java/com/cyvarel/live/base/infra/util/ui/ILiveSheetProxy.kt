package com.cyvarel.live.base.infra.util.ui

import android.app.Activity
import android.content.Context

import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftDetailJson

/**
 * 直播相关底部弹窗代理
 */
interface ILiveSheetProxy {

    /**
     * 打开送礼弹窗
     */
    fun showGiftSheetForChat(
        context: Context,
        toUserId: Long?,
        onSendGiftSuccess: OnSendGiftSuccess?,
        liveUserJson: GiftUserJson?,
        segment: Int,
        isGuide: Boolean,
        freeGiftId: Long?,
        pageFrom: String? = null
    )

    /**
     * 打开心愿礼物弹窗
     */
    fun showGiftWishSheetForChat(
        activity: Activity,
        mid: Long,
        name: String?,
        wishGiftDetailJson: WishGiftDetailJson?,
        onSendGiftSuccess: OnSendGiftSuccess?
    )

    /**
     * 显示开锁弹窗
     */
    fun showLiveOpenLockSheet(context: Context, from: Int = 0)
}
