package com.cyvarel.live.roomsdk.bean.room

/**
 * One page of the requests to take a guard mic, and the request count of each guard kind.
 */
data class MicGuardApplyListJson(
    val list: List<ApplyList>? = null,
    val mic_apply: List<MicApply>? = null
)
