package com.cyvarel.live.roomsdk.bean.pk

/**
 * A cross-room PK: its id and state (pk_status above 0 while on), its time (seconds, with the seconds left), the rooms
 * in it, the running result (pk_calc, with the winner), each room's score and top givers, and
 * the props (plugin), and the pending invite (invite_data) while one is open.
 */
data class RoomCrossPkDetailJson(
    val pk_id: Long? = null,
    val pk_status: Int? = null,
    val start_time: Long? = null,
    val end_time: Long? = null,
    val left_time: Long? = null,
    val pk_rooms: List<RoomCrossPkRoom>? = null,
    val pk_calc: RoomCrossPkCalc? = null,
    val plugin: RoomCrossPkPluginJson? = null,
    val room_score_detail: ArrayList<RoomCrossPkScoreDetail>? = null,
    val invite_data: RoomCrossPkRoomInviteJson? = null
) {
    /** On while pk_status is above 0 (2 counts down to the start, 3 is the PK itself). */
    val isPkOn: Boolean
        get() = (pk_status ?: 0) > 0

    companion object {
        /** pk_status of a PK in progress. */
        const val STATUS_PKING = 3
    }
}
