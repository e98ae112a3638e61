/*
 * Quick chat result; words stays null when the payload has none.
 */
package com.cyvarel.live.roomsdk.chat.push.api.service

data class QuickChatWordsResponse(
    val words: List<String>? = null
)
