package com.cyvarel.live.roomsdk.bean.gift

/**
 * 描述： 客服的信息
 */
data class RoomServiceInfoJson(
        var id: Long = 0L,
        var name: String? = null,
        var desc: String? = null,
        var gift_count: Int = 1,
        var gift_icon: String? = null
)
