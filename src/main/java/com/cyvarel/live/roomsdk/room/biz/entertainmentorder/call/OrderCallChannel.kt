package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

/**
 * The voice channel of an order call as the engine joins it: channel name, the 32-bit uid, the
 * token and the engine app id (blank when the engine already set up may be used).
 */
data class OrderCallChannel(
    val channel: String,
    val uid: Int,
    val token: String,
    val appId: String,
)
