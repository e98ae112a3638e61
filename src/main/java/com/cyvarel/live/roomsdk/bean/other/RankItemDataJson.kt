package com.cyvarel.live.roomsdk.bean.other

/**
 * One page of a ranking list.
 */
data class RankItemDataJson(
    val list: List<Any>? = null
)
