/*
 * When invoked as a callback, copies the coin count from a gift-user response into the shared
 * LiveConstants.balanceCoins field, overwriting the previous balance.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson

private object BalanceCoinsUpdater : (GiftUserJson) -> Unit {
    override fun invoke(giftUserJson: GiftUserJson) {
        LiveConstants.balanceCoins = giftUserJson.coins
    }
}
