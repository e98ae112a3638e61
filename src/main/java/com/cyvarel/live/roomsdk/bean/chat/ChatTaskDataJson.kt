package com.cyvarel.live.roomsdk.bean.chat

/**
 * Pairs a required remaining-duration integer with a nullable list of ChatTaskJson entries.
 */
data class ChatTaskDataJson (var remain_dur: Int,var mission_list: ArrayList<ChatTaskJson>?)
