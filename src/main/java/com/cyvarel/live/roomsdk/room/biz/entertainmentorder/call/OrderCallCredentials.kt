package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

/**
 * The server's voice credentials for an order call (agora_info of OrderCallResponse). The uid is
 * the joining member's id; OrderCallRemoteSource checks all four before it builds an
 * OrderCallChannel from them.
 */
data class OrderCallCredentials(
    val channel: String? = null,
    val uid: Long = 0,
    val token: String? = null,
    val app_id: String? = null,
)
