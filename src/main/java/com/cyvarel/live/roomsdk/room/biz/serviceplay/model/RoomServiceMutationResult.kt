/*
 * Wraps a RoomServicePlayInfo with a refreshed flag that defaults to true.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

data class RoomServiceMutationResult(
    val info: RoomServicePlayInfo,
    val refreshed: Boolean = true,
)
