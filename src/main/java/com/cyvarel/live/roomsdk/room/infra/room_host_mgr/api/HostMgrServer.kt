/*
 * Holds the relative POST paths for adding, removing, changing permission on and listing room
 * managers. HostMgrService uses them as compile-time constants in its @POST annotations, so
 * changing a path here changes the request URL.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr.api

object HostMgrServer {

    // 删除房管
    const val REMOVE_HOST = "/room_v2/app/room/delete_host"

    // 删除普通房管
    const val REMOVE_NORMAL_HOST = "/room_v2/app/room/delete_normal_host"

    // 添加房管
    const val ADD_HOST = "/room_v2/app/room/set_host_v2"

    // 添加普通房管
    const val ADD_NORMAL_HOST = "/room_v2/app/room/set_normal_host"

    // 房管权限变更
    const val UPDATE_HOST_PERMISSION = "/room_v2/app/room/update_host_permission"

    // 房管列表
    const val HOST_LIST = "/room_v2/app/room/get_host_list"

    // 普通房管列表
    const val NORMAL_HOST_LIST = "/room_v2/app/room/get_normal_host_list"
}
