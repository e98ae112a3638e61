/*
 * Forwards every sheet request to the ILiveSheetProxy set through setImpl, passing arguments
 * unchanged. The implementation is one process-wide field on this object. Until it is set, or
 * after setImpl(null), each call silently does nothing and no sheet opens.
 */
package com.cyvarel.live.base.infra.util.ui

import android.app.Activity
import android.content.Context
import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftDetailJson

/**
 * 直播间弹窗代理，实际实现通过 setImpl 注入；未注入时调用不做任何事
 */
object LiveSheetProxy : ILiveSheetProxy {

    private var impl: ILiveSheetProxy? = null

    @JvmStatic
    fun setImpl(impl: ILiveSheetProxy?) {
        // Replaces any earlier implementation, so later calls go to the new one.
        this.impl = impl
    }

    override fun showLiveOpenLockSheet(
        context: Context,
        from: Int
    ) {
        impl?.showLiveOpenLockSheet(context, from)
    }

    override fun showGiftSheetForChat(
        context: Context,
        toUserId: Long?,
        onSendGiftSuccess: OnSendGiftSuccess?,
        liveUserJson: GiftUserJson?,
        segment: Int,
        isGuide: Boolean,
        freeGiftId: Long?,
        pageFrom: String?
    ) {
        // Nullable arguments are forwarded as null; the proxy neither checks nor defaults them.
        impl?.showGiftSheetForChat(
            context,
            toUserId,
            onSendGiftSuccess,
            liveUserJson,
            segment,
            isGuide,
            freeGiftId,
            pageFrom
        )
    }

    override fun showGiftWishSheetForChat(
        activity: Activity,
        mid: Long,
        name: String?,
        wishGiftDetailJson: WishGiftDetailJson?,
        onSendGiftSuccess: OnSendGiftSuccess?
    ) {
        impl?.showGiftWishSheetForChat(activity, mid, name, wishGiftDetailJson, onSendGiftSuccess)
    }
}
