/*
 * Gift choice record: id and name, with an optional icon and a price that defaults to zero.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

data class RoomServiceGiftOption(
    val giftId: Long,
    val giftName: String,
    val giftIcon: String = "",
    val giftPrice: Int = 0,
)
