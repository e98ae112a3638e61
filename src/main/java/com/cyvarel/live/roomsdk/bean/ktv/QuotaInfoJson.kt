/*
 * Holds quota figures and an optional candidate room; is_over_limit is an integer, not a Boolean.
 */
package com.cyvarel.live.roomsdk.bean.ktv

import com.cyvarel.live.roomsdk.bean.room.RoomJson

data class QuotaInfoJson(
    val is_over_limit: Int,
    val user_quota: Int,
    val room_playlist_quota: Int,
    val user_used: Int,
    val candidate_room: RoomJson? = null
) {
    /**
     * Prints just the candidate room's id and title instead of the whole room; both show as null
     * when there is no candidate room.
     */
    override fun toString(): String {
        return "QuotaInfoJson(is_over_limit=$is_over_limit, user_quota=$user_quota, room_playlist_quota=$room_playlist_quota, user_used=$user_used, candidate_room:RoomId=${candidate_room?.room_id} RoomName=${candidate_room?.title})"
    }
}
