/*
 * Game details sent as a push message's req_msg, with optional replacement name and icon.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameModeReqMsg(
    var game_id: String? = null,

    var game_name: String? = null,

    var game_icon: String? = null,

    var text: String? = null,

    var game_replace_name: String? = null,

    var game_replace_icon: String? = null
)
