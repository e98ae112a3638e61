/*
 * Holds an optional list of home chat groups under communities.
 */
package com.cyvarel.live.roomsdk.bean.chat.chatgroup

import java.util.ArrayList

data class HomeHotChatGroupJson(
    val communities : ArrayList<HomeChatGroupItemJson>? = null
)
