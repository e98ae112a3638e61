package com.cyvarel.live.roomsdk.bean.room

/**
 * duration and pre_duration are non-null and have no default; the other fields may be omitted.
 */
data class RoomDurationBoxInfoJson(
    var show_box: Boolean? = null,
    var has_rewards: Boolean? = null,
    var duration: Int,
    var next_reward: NextReward? = null,
    var pre_duration:Int,
    // seconds the box still has to run; above 0 the anchor is shown the box
    var left_time: Int = 0
)
