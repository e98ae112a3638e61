/*
 * Holds a result with a status code, coin count, optional messages and gift details.
 */
package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.gift.GiftJson

data class KtvUpToTopResult(
    var status: Int,
    var coins: Long,
    var recharge_num: Long?,
    var content: String?,
    var err_msg: String?,
    var gift_info: GiftJson? = null
)
