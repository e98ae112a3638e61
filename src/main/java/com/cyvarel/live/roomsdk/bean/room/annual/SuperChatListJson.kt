/*
 * Wraps a nullable list of SuperChatItem, so callers must handle null as well as an empty list.
 */
package com.cyvarel.live.roomsdk.bean.room.annual

data class SuperChatListJson(
    val list: List<SuperChatItem>?
)
