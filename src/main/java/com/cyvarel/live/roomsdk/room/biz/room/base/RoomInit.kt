/*
 * Keeps one room instance and one heart manager in static fields; init sets both together, and
 * each stays null until init is called.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import kotlin.jvm.JvmStatic

class RoomInit {
    companion object {
        var roomInstance: BaseRoomInstance? = null
        var roomHeartManager: BaseRoomHeartManager? = null

        @JvmStatic
        fun init(
            roomInstance: BaseRoomInstance,
            roomHeartManager: BaseRoomHeartManager,
        ) {
            RoomInit.roomInstance = roomInstance
            RoomInit.roomHeartManager = roomHeartManager
        }
    }
}
