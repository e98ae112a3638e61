package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Event pairing an Int status with a Long coins_amount.
 */
class PipiCoinsExchangeEvent(val status: Int, val coins_amount: Long)
