/*
 * Gift-send check data: a tickets-to-coins flag, the tickets needed and a coin count.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class SendGiftCheckJson(
        val need_tickets_to_coins: Boolean,
        val need_tickets: Long,
        val to_coins: Long
)
