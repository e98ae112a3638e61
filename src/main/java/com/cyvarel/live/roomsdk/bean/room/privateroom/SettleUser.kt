/*
 * Pairs an optional UserInfo with an optional RoomNameplate; either may be null.
 */
package com.cyvarel.live.roomsdk.bean.room.privateroom

data class SettleUser(val user_info: UserInfo?, val room_nameplate: RoomNameplate?)
