/*
 * Holds one keepsake: optional image, a level range and a lock flag.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

data class PairCloseFriendKeepsake(
    val imageUrl: String?,
    val startLevel: Int,
    val endLevel: Int,
    val locked: Boolean,
)
