/*
 * Carries a nullable message and a nullable ArrayList of RoomJson rooms, both required arguments.
 */
package com.cyvarel.live.roomsdk.bean.room

import java.util.ArrayList

data class QuickPlayRoomCandidateInfo(
    var msg: String?,
    var rooms: ArrayList<RoomJson>?
)
