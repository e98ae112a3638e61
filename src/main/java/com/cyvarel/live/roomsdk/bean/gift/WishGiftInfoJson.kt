package com.cyvarel.live.roomsdk.bean.gift

/**
 * A gift on an anchor's wish list: the gift (id, price, icon, name, the panel tab it is in), when
 * it expires and its state.
 */
data class WishGiftInfoJson(
    var gift_id: Long? = null,
    var coin_costs: Long? = null,
    var gift_icon: String? = null,
    var gift_name: String? = null,
    var tab_id: Int? = null,
    var et: Long? = null,
    var status: Int? = null
)
