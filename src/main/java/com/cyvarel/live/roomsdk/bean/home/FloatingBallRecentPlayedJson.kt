/*
 * Wraps the recently played rooms; room_list may be null or empty.
 */
package com.cyvarel.live.roomsdk.bean.home

data class FloatingBallRecentPlayedJson(
    val room_list:List<FloatingBallRecentPlayedRoom>?,
)
