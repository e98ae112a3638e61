/*
 * Holds bill state: is_open is fixed, while coins, ct and msg can change.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomBillData (
    val is_open:Boolean?,
    var coins:Double?,
    var ct:Long?,
    var msg:String?
)
