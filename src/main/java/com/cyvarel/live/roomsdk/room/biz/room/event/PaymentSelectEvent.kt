package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Event carrying a single Int type value and nothing else.
 */
class PaymentSelectEvent(val type: Int)
