package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Event carrying a single Int state value and nothing else.
 */
class RefreshHomeTitleEvent(val state: Int)
