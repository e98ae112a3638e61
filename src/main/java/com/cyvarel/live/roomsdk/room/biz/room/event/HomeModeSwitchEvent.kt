package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Event carrying a single Int mode value and nothing else.
 */
class HomeModeSwitchEvent(val mode: Int)
