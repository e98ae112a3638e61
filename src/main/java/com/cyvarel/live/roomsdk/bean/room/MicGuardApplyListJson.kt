package com.cyvarel.live.roomsdk.bean.room

/**
 * One page of the requests to take a guard mic, the request count of each guard kind, and the
 * user's own rank among the requests (user_mic_apply_num) and guard end time (user_expired).
 */
data class MicGuardApplyListJson(
    val list: List<ApplyList>? = null,
    val mic_apply: List<MicApply>? = null,
    val user_mic_apply_num: Int = 0,
    val user_expired: Long? = null
)
