/*
 * Holds five mutable values with no defaults; only amount may be null.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

class VipUpdateEvent(
    var amount: Long?,
    var num: Int,
    var userSize: Int,
    var giftType: Int,
    var tabId: Int
)
