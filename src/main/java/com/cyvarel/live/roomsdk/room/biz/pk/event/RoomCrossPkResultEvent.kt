package com.cyvarel.live.roomsdk.room.biz.pk.event

/**
 * Description :
 *       PK:1 胜利 2 失败 3 平局
 */
data class RoomCrossPkResultEvent(
        var pkResult: Int,
)
