/*
 * Keeps four mutable global fields in a singleton object with no logic; any caller may read or
 * overwrite them.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.room.biz.home.dialog.ChannelRoomRecDialog

object ChannelNewUserRecRoomHelper {
    var isNeedRec = false
    var channelRoomRecDialog: ChannelRoomRecDialog? = null
    var isEnterRoom = false
    var recRoomJson:RoomJson? = null
}
