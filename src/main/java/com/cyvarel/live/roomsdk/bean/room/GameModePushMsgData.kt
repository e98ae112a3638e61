/*
 * Data holder for one game-mode push message, filled from JSON by Gson; any field may stay null
 * when the payload omits it.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.google.gson.annotations.SerializedName
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class GameModePushMsgData(
    var event_type: String? = null,
    var status: GameModePushRoomStatus? = null,
    @SerializedName(value = "countdown", alternate = ["count_down"])
    var countdown: GameModeCountDown? = null,
    var round_result: GameModeRoundResult? = null,
    var member: MemberJson? = null,
    var msg_type: String? = null,
    var card: GameModeCard? = null,
    var at_member: MemberJson? = null,
    var req_msg: GameModeReqMsg? = null,
    var game_theme: GameModeTheme? = null
) {
    /**
     * Read-only alias of countdown; JSON keys "countdown" and "count_down" both fill countdown
     * through the SerializedName alternate.
     */
    val count_down: GameModeCountDown?
        get() = countdown
}
