package com.cyvarel.live.app.biz.user.event

/**
 * visitor had join room or leave room
 */
class UserRoomEvent(
    val roomId: Long?,
    val isJoin: Boolean?,
    val joinCount: Long = -1L,
) {
}
