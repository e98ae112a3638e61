/*
 * Wraps optional gift information, null when no argument is given.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.event

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

data class KtvUpToTopSuccessShowGiftEffectEvent(val giftInfo: GiftJson? = null)
