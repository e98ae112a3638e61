/*
 * Gift details bundled for one service. RoomServiceItem.toGiftContext builds it and leaves
 * shouldSelectAllMic at its default of true.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

data class RoomServiceGiftContext(
    val serviceId: String,
    val giftId: Long,
    val giftCount: Int,
    val giftTabId: Int = -1,
    val serviceDesc: String,
    val giftIcon: String = "",
    val giftName: String = "",
    val shouldSelectAllMic: Boolean = true,
)
