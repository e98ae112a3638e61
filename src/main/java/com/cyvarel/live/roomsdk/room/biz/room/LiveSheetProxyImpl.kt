/*
 * Singleton that implements ILiveSheetProxy by opening the room module's sheets. Its init block
 * registers it with LiveSheetProxy the first time the object is touched, and from then on callers
 * of that proxy reach these methods. Each method builds a sheet and shows it immediately.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.ui.ILiveSheetProxy
import com.cyvarel.live.base.infra.util.ui.LiveSheetProxy
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftDetailJson
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.GiftSheetHelper
import com.cyvarel.live.roomsdk.room.biz.gift.wish.GiftWishSheet
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LiveOpenLockSheet
import java.lang.ref.WeakReference

object LiveSheetProxyImpl : ILiveSheetProxy {

    init {
        LiveSheetProxy.setImpl(this)
    }

    override fun showLiveOpenLockSheet(context: Context, from: Int) {
        // The cast throws ClassCastException when the context is not an Activity.
        LiveOpenLockSheet(context as Activity, from).showOption()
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
        // The reference is dereferenced at once, so this is just the context, checked for being an
        // Activity.
        val weakReference = WeakReference(context).get()
        if (weakReference is Activity) {
            val giftBox = GiftSheetHelper(weakReference)
            giftBox.onSendGiftSuccess = onSendGiftSuccess
            // isGuide forces a segment of 20000, a null freeGiftId becomes 0, and a null or empty
            // pageFrom becomes "chat". The callback and the else branch both call Loading.dismiss,
            // so the loading state is cleared on either path.
            giftBox.tryShow(
                0L,
                toUserId ?: 0L,
                "chat",
                freeGiftId?.toInt() ?: 0,
                if (isGuide) 20000 else segment,
                isGuide,
                { Loading.dismiss(context) },
                null,
                if (pageFrom.isNullOrEmpty()) "chat" else pageFrom,
                liveUserJson
            )
        } else {
            Loading.dismiss(context)
        }
    }
    override fun showGiftWishSheetForChat(
        activity: Activity,
        mid: Long,
        name: String?,
        wishGiftDetailJson: WishGiftDetailJson?,
        onSendGiftSuccess: OnSendGiftSuccess?,
    ) {
        // The fixed values 0, false and 3 are passed to the sheet as they stand.
        GiftWishSheet(activity, mid,name, 0, wishGiftDetailJson, false,onSendGiftSuccess, 3).showOption()
    }
}
