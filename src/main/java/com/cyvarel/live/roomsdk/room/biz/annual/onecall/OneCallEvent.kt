package com.cyvarel.live.roomsdk.room.biz.annual.onecall

/**
 * 100 calls at one go
 */
data class OneCallEvent(val eventId: String)
