/*
 * Carries RoomMic's seat fields without its two counts; audience seats use MicScoreJson, and every
 * field may be null.
 */
package com.cyvarel.live.roomsdk.bean.room

import java.util.ArrayList

data class RoomMicScore (
        var mic_list : ArrayList<MicScoreJson>?,//观众上麦信息
        var anchor_mic : MicJson?,//主持麦位
        var boss_mic : MicJson?,//CP麦位
        var scoreboard : Long?,//送礼上榜分值
        var guest_mic: MicJson?,//嘉宾麦位
        var match_mic: MicJson?//盲选麦位
)
