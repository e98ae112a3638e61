package com.cyvarel.live.roomsdk.bean.gift

/**
 * A prize a lucky gift can give: its icon and value.
 */
data class LuckyGiftDetailItemJson(
    var product_icon: String? = null,
    var product_value: Long? = null
)
