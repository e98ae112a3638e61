package com.cyvarel.live.roomsdk.bean.pk

/**
 * A cross-room PK invite.
 */
data class RoomCrossPkInviteDetail(
    val room_id: Long? = null,
    val invitation_id: Long? = null
)
