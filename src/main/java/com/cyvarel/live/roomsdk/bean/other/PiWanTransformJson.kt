package com.cyvarel.live.roomsdk.bean.other

/**
 *是否是皮皖用户
 */
data class PiWanTransformJson(
    val is_piwan_user: Boolean? = false,
    val hy_rich_level: Long? = 0,
    val pw_nobel_level: Long? = 0,
    val hiya_noble_id: Long? = 0,
    val hiya_coin: Long? = 0,
    val hiya_ticket: Long? = 0
)
