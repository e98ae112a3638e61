/*
 * Applies a GiftUserJson. Its gifts replace the global LiveConfig.giftConfig, and its lucky_bag is
 * passed to GiftBizHelper.addSpecialPacksToGiftSheet.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper

private object GiftConfigHandler : (GiftUserJson) -> Unit {
    override fun invoke(giftUser: GiftUserJson) {
        LiveConfig.giftConfig = giftUser.gifts
        GiftBizHelper.addSpecialPacksToGiftSheet(giftUser.lucky_bag)
    }
}
