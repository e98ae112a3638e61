/*
 * Holds the endpoint paths that RoomServicePlayService's @POST annotations reference; they are
 * const so the annotations can use them.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.api

/**
 * Server paths for room service play features.
 */
object RoomServicePlayServer {
    const val GET_ROOM_SERVICE = "/room_v2/app/room_service/get"
    const val ADD_ROOM_SERVICE = "/room_v2/app/room_service/add"
    const val DELETE_ROOM_SERVICE = "/room_v2/app/room_service/delete"
    const val ROOM_SERVICE_GIFT_LIST = "/room_v2/app/room_service/gift_list"
    const val ROOM_SERVICE_IS_ONLINE = "/room_v2/app/room_service/is_online"
    /**
     * The only path here outside the room_v2 room_service prefix.
     */
    const val UPDATE_ANNOUNCEMENTS = "/live/room/update_announcements"
    const val ANNOUNCE_POP_UP = "/room_v2/app/room_service/announce_pop_up"
}
