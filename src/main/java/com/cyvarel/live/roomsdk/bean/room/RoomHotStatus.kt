/*
 * Wraps a nullable list of RoomHotModule entries, one per room.
 */
package com.cyvarel.live.roomsdk.bean.room

import java.util.ArrayList

data class RoomHotStatus(
    var list: ArrayList<RoomHotModule>?
)
