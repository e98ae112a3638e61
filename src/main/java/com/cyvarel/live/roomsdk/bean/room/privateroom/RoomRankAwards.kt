/*
 * Holds one rank award's name and icon, both of which may be null.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RoomRankAwards(
    val name: String?,
    val icon: String?
)
