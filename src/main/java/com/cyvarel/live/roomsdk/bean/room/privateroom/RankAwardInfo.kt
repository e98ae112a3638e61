/*
 * Pairs an award icon with its message text; either may be null.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RankAwardInfo(
    val icon: String?,
    val msg: String?
)
