package com.cyvarel.live.roomsdk.room.biz.pk.event

/**
 * Description : 一血动画结束
 */
class FirstBloodAnimEndEvent
