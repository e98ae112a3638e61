/*
 * Pairs a nullable RoomNameplate with an optional message string.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class RoomSignInfo(val room_nameplate: RoomNameplate?, val msg: String?)
