/*
 * Pairs a required GiftJson with a balance that defaults to 0 and an optional, mutable list of
 * SendSpecialPackResult.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.SendSpecialPackResult

class SendGiftSuccessEvent(var gift: GiftJson, val balance: Long = 0L, var send_gifts: ArrayList<SendSpecialPackResult>? = null)
