/*
 * Bus event from a row's delete tap, carrying gift id and row position.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish.event

data class WishGiftDeleteEvent(val giftId: Long, val pos: Int)
