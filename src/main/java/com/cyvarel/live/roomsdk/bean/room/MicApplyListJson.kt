package com.cyvarel.live.roomsdk.bean.room

/**
 * One page of the requests to take a mic, how many there are in all, and the current user's
 * place in the queue (0 when not queued).
 */
data class MicApplyListJson(
    val list: List<ApplyList>? = null,
    val mic_apply_cnt: Int = 0,
    val user_mic_apply_num: Int = 0
)
