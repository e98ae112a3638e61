package com.cyvarel.live.roomsdk.bean.gift

/**
 * A prize of a wish task.
 */
data class WishGiftAwardJson(
    var icon: String? = null
)
