package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.refreshCoins
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.showSendBtn
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.util.android.ActivityUtil

/**
 * Once the lucky-gift combo sheet that covered the gift sheet closes, the gift sheet shows the
 * balance the combo left (GiftBizHelper.myLeftCoins) and its send button again. Nothing happens
 * without a gift sheet or once the activity is finishing.
 */
internal fun trySetGiftMaskBalance(activity: Activity, giftSheet: GiftSheet?) {
    if (giftSheet == null || ActivityUtil.isActivityFinishingOrDestroyed(activity)) return
    giftSheet.refreshCoins(GiftBizHelper.myLeftCoins)
    giftSheet.showSendBtn()
}
