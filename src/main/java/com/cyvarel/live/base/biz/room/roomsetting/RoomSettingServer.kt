/*
 * Holds the relative URL paths for the room-setting POST endpoints that the RoomSettingService
 * annotations refer to.
 */
package com.cyvarel.live.base.biz.room.roomsetting

object RoomSettingServer {

    /**
     * 房间信息更新
     */
    const val roomUpdate = "/live/room/update_room_info_by_anchor"

    /**
     * 房间欢迎词配置列表
     */
    const val GET_WELCOME_WORD_LIST = "/room_v2/app/room/get_welcome_word_list"

    /**
     * 发送房间欢迎词
     */
    const val SEND_WELCOME_MESSAGE = "/room_v2/app/room/send_welcome_message"

}
