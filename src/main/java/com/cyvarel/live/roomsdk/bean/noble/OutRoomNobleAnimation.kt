package com.cyvarel.live.roomsdk.bean.noble

/**
 * The noble upgrade shown outside rooms: the rank reached, its animation, when it expires, and
 * what the next rank is and costs (nothing when it is the last one).
 */
data class OutRoomNobleAnimation(
    var cur_noble_name: String? = null,
    var noble_dynamic_icon: String? = null,
    var expire_time: Long? = null,
    var is_last_level: Boolean? = null,
    var next_noble_name: String? = null,
    var next_level_need_coin: Long? = null
)
