package com.cyvarel.live.roomsdk.bean.pk

/**
 * The room's cross-room PK settings: whether it is matched automatically and whether it refuses
 * invites for today.
 */
data class RoomCrossPkSettingStatusJson(
    val status: Int? = null,
    val is_auto_match: Boolean? = null,
    val is_today_not_invited: Boolean? = null
)
