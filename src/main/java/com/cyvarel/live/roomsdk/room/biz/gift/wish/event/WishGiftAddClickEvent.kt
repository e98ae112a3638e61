/*
 * Event carrying no data, posted to signal an add-wish-gift tap.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish.event

class WishGiftAddClickEvent
