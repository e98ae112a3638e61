/*
 * Wraps a required RoomMicScore with a rank_members list that defaults to empty when the
 * constructor omits it.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

import java.util.ArrayList

data class RoomMicScoreJson (
    var mic_room_info : RoomMicScore,
    var rank_members : ArrayList<MemberJson>? = arrayListOf()
)
