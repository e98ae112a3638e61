/*
 * Immutable payload carrying a room id, host activity token and toast message.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.event

data class RoomServiceCustomReviewToastEvent(
    val roomId: Long,
    val hostActivityToken: String,
    val message: String,
)
