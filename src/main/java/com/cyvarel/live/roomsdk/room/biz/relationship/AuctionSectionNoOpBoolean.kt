/*
 * Shared Boolean callback that ignores its argument and does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal object AuctionSectionNoOpBoolean : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
