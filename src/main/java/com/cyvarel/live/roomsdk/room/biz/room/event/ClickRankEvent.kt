package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Posted when the user taps a rank entry in the room; from tells which entry (e.g. "live_rank").
 */
class ClickRankEvent(val from: String)
