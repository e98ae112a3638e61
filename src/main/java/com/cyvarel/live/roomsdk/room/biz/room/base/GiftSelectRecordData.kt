/*
 * Records a gift selection as a tab id, a gift index and a bag type, all of them mutable.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

data class GiftSelectRecordData(var tabId: Int, var giftIndex: Int, var bagType: Int)
