/*
 * Holds the message shown on exiting a private room; only countdowns can be reassigned.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RespPrivateRoomExitMsg(
    val highlights: List<String>?,
    val images: List<String>?,
    var countdowns: List<String>?,
    val msg: String?
)
