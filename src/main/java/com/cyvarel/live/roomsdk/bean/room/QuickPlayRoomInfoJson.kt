/*
 * Combines a room_id, which defaults to 0, with a required non-null QuickPlayRoomCandidateInfo.
 */
package com.cyvarel.live.roomsdk.bean.room

data class QuickPlayRoomInfoJson(
    var room_id: Long = 0,
    var candidate_info: QuickPlayRoomCandidateInfo
)
