package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Event carrying one Int micPos value and no other data.
 */
class HideMicUpAnimEvent(val micPos: Int)
