/*
 * Requires a GiftJson and a non-null SendLuckyGiftResult. Only balance has a default, 0, so it is
 * the only argument a caller can omit.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.SendLuckyGiftResult

class SendLuckyGiftSuccessEvent(
    var gift: GiftJson,
    val balance: Long = 0L,
    var luckGiftResult: SendLuckyGiftResult
)
