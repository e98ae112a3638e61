package com.cyvarel.live.roomsdk.room.biz.pk.event

/**
 * Description :
 *        用户主动点击去PK
 */
class RoomInPkClickEvent
