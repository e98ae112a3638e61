/*
 * Pairs two nullable strings, named for guest and master display.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

data class AuctionCustomerPrefix(
    val show_guest: String?,
    val show_master: String?
)
