package com.cyvarel.live.roomsdk.room.biz.pk.event

/**
 * Description : pk falling动画结束
 */
class PkFallingAnimEndEvent
