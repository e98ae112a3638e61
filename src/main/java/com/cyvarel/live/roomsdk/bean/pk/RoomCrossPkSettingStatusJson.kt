package com.cyvarel.live.roomsdk.bean.pk

/**
 * Whether the room takes cross-room PK invites.
 */
data class RoomCrossPkSettingStatusJson(
    val status: Int? = null
)
