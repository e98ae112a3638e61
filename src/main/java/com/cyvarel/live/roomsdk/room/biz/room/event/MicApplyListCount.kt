package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Event carrying a single Int applyCount value and nothing else.
 */
class MicApplyListCount(val applyCount: Int)
