/*
 * Three optional fields that all default to null: color strings, jump_url and name.
 */
package com.cyvarel.live.roomsdk.bean.chat.chatgroup

import java.util.ArrayList

data class ChatGroupNoticeButtonJson(
    val color: ArrayList<String>? = null,
    val jump_url: String? = null,
    val name: String? = null
)
