/*
 * Bus event from a row's send tap, carrying the bound gift info.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish.event

import com.cyvarel.live.roomsdk.bean.gift.WishGiftInfoJson

data class WishGiftSendClickEvent(val wishGiftInfoJson: WishGiftInfoJson)
