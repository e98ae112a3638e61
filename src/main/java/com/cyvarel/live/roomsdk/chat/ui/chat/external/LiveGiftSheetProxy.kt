/*
 * Thin forwarder that passes every argument unchanged to LiveSheetProxy.showGiftSheetForChat, so
 * chat code opens the gift sheet through this package.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.external

import android.content.Context
import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.base.infra.util.ui.LiveSheetProxy
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson

class LiveGiftSheetProxy {
     companion object {
         fun showGiftSheetForChat(
             context: Context,
             toUserId: Long?,
             onSendGiftSuccess: OnSendGiftSuccess?,
             liveUserJson: GiftUserJson?,
             segment: Int,
             isGuide: Boolean,
             freeGiftId: Long?,
             pageFrom: String? = null
         ) {
             LiveSheetProxy.showGiftSheetForChat(context,toUserId, onSendGiftSuccess, liveUserJson, segment, isGuide, freeGiftId, pageFrom)

         }
     }

}
