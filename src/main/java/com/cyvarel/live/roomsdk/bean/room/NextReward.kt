package com.cyvarel.live.roomsdk.bean.room

/**
 * The next reward of the room stay box: what it is and after how long it comes.
 */
data class NextReward(
    val name: String = "",
    val icon: String? = null,
    val count: Int = 0,
    val duration: Int = 0
)
