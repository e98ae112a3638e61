/*
 * Holds an optional list of collected chat groups, defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.chat.chatgroup

import java.util.ArrayList

data class CollectedChatGroupJson(
    val groups : ArrayList<CollectedChatGroupItemJson>? = null
)
