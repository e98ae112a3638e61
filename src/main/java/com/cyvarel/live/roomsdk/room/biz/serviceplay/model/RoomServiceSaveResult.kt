/*
 * Pairs a saved RoomServicePlayInfo with a server message that is empty by default.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

data class RoomServiceSaveResult(
    val info: RoomServicePlayInfo,
    val serverMessage: String = "",
)
