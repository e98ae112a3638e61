package com.cyvarel.live.roomsdk.room.biz.pk.event

/**
 * Description :
 *               匹配成功
 */
class CrossPkMatchRoomStatusMatchSuccessEvent
