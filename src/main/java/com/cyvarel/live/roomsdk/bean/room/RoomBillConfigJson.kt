/*
 * Carries the nullable ct and is_open values, both required when constructing.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomBillConfigJson (
    val ct:Long?,
    val is_open:Int?
)
