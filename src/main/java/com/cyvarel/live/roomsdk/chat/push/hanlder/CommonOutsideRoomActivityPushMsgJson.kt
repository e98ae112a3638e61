/*
 * Gson target for the "src" payload of push type 116; every field is nullable and defaults to
 * null.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

data class CommonOutsideRoomActivityPushMsgJson(
        var icon: String? = null,
        var title: String? = null,
        var msg: String? = null,
        var jump_url: String? = null,
        var duration: Int? = null
)
