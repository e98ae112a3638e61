/*
 * Holds a wish gift's info with nullable total and received counts, both defaulting to zero.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class WishGiftJson(
    var gift_info: WishGiftInfoJson? = null,
    var total: Int? = 0,
    var received: Int? = 0,
)
