/*
 * Stores the gift list from a fetched gift response in the global live config, replacing any
 * earlier value.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson

object GiftDataCallback : (GiftUserJson) -> Unit {
    override fun invoke(gift: GiftUserJson) {
        LiveConfig.giftConfig = gift.gifts
    }
}
