/*
 * Groups remain_dur, MissionRewardJson entries, an integer list, worth and first_reward, all
 * nullable.
 */
package com.cyvarel.live.roomsdk.bean.other

data class MissionActiJson(
    var remain_dur: Long?,
    var reward_list: ArrayList<MissionRewardJson>?,
    var mission_list: ArrayList<Int>?,
    var worth:Int?,
    var first_reward:Int?
)
