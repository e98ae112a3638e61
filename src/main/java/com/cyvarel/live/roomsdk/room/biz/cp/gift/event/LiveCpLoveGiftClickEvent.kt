/*
 * Carries the id of a tapped gift row to EventBus subscribers.
 */
package com.cyvarel.live.roomsdk.room.biz.cp.gift.event

data class LiveCpLoveGiftClickEvent(val giftId:Long)
