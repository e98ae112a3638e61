package com.cyvarel.live.roomsdk.bean.room

import java.util.ArrayList

/**
 * Every seat and the audience list are nullable, so callers must handle an absent seat or list.
 */
data class RoomMic (
    //观众上麦信息
    var mic_list: ArrayList<MicJson>?,
    //申请上麦数量
    var mic_apply_cnt: Int,
    //麦数量
    var mic_cnt: Int,
    //主持麦位
    var anchor_mic: MicJson?,
    //CP麦位
    var boss_mic: MicJson?,
    //嘉宾麦位
    var guest_mic: MicJson?,
    //盲选麦位
    var match_mic: MicJson?,
    //计分板
    var scoreboard: Long?
)
