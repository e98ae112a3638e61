/*
 * Supplies a new ChatApi instance on every invocation.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.roomsdk.chat.push.api.ChatApi

object ChatApiFactory : () -> ChatApi {
    override fun invoke() = ChatApi()
}
