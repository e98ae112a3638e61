/*
 * Supplies a new ChatApi instance each time it is invoked.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import com.cyvarel.live.roomsdk.chat.push.api.ChatApi

internal object ChatApiProvider : () -> ChatApi {
    override fun invoke(): ChatApi = ChatApi()
}
