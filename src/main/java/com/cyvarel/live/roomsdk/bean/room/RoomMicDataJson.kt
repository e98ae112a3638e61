package com.cyvarel.live.roomsdk.bean.room

/**
 * @description: 房间麦位的信息
 **/

data class RoomMicDataJson(
    var mic_room_info: RoomMic?
)
