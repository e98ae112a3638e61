/*
 * Holds a nameplate's name and background icons; the small-square icon and level default to null.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RoomNameplate(
    @Deprecated(message = "instead of background_icon_small_square")
    val background_icon: String?,
    val background_icon_small_square:String?=null,
    val name: String?,
    val level:Int?=null,
)
