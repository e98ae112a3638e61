/*
 * Permission codes: PERMISSION_ALL (3) means both ROOM (1) and UNION (2) are held.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr

object RoomHostConstant {
    /**
     * 身份类型 房主权限
     */
    const val PERMISSION_ROOM: Int = 1

    /**
     * 身份类型 管理员权限
     */
    const val PERMISSION_UNION: Int = 2

    /**
     * 房主和管理员都有
     */
    const val PERMISSION_ALL: Int = 3
}
