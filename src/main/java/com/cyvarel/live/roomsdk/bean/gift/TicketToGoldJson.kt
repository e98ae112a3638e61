/*
 * Holds a ticket-to-coin conversion result: a status code plus ticket and coin amounts.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class TicketToGoldJson(val status: Int, val tickets: Long, val coins: Long) {
}
