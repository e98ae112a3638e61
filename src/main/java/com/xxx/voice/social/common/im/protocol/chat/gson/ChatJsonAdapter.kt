/*
 * Registers the conversation and message JSON adapters on a GsonBuilder in one call.
 */
package com.xxx.voice.social.common.im.protocol.chat.gson

import com.google.gson.GsonBuilder

fun GsonBuilder.registerChatJsonTypes() = apply {
    ConversationJsonAdapter.register(this)
    MessageJsonAdapter.register(this)
}
