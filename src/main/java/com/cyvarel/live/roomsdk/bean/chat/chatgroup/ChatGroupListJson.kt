/*
 * Holds a nullable mutable ArrayList of HomeChatGroupItemJson, plus a more flag and a nextId.
 */
package com.cyvarel.live.roomsdk.bean.chat.chatgroup

import java.util.ArrayList

data class ChatGroupListJson(
    val groups: ArrayList<HomeChatGroupItemJson>? = null,
    val more: Boolean,
    val nextId: Long,
)
