/*
 * Carries one gift-send response: an Int status, a Long coin count, and nullable extras such as
 * messages and pack results.
 */
package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.noble.NobleCoinsInfo

/**
 * Only open_ring_msg has a default, so callers may omit it.
 */
data class SendGiftResult(
        var status: Int,
        var coins: Long,
        var recharge_num: Long?,
        var content: String?,
        var send_gifts: ArrayList<SendSpecialPackResult>?,
        var err_msg: String?,
        var need_tickets_to_coins: Boolean?,
        var shortage_status: Int?,
        var new_noble_coins_info: NobleCoinsInfo?,
        var open_ring_msg: String? = null //开启戒指提示语
)
