/*
 * Defers a gift message to the UI thread, where it is logged under the gift trace and queued into
 * the view's universal gift banner.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

class GiftMsgEnqueueTask(
    private val giftMsg: GiftMsgJson,
    private val view: BaseLiveContentView,
) : () -> Unit {
    override fun invoke() {
        val msg = giftMsg
        XLThreadPool.executeOnUiThread {
            HyLog.i(
                "animHandler",
                "giftTrace stage[enqueueGiftBanner], ${RoomAnimDispatch.giftTraceDesc(msg)}",
                true,
            )
            // If ensureGiftBannerUniversal() returns null, the message is not queued anywhere.
            view.ensureGiftBannerUniversal()?.enqueueMsg(msg)
        }
    }
}
