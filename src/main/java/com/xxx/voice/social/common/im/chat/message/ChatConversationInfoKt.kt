/*
 * Factory functions named after the type let callers write ChatConversationInfo(json). A raw
 * JSONObject goes to ChatConversationInfoImpl.create, and an existing ConversationJson goes to
 * wrap.
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.chat.internal.message.ChatConversationInfoImpl
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson
import org.json.JSONObject

fun ChatConversationInfo(data: JSONObject): ChatConversationInfo {
    return ChatConversationInfoImpl.create(data)
}

fun ChatConversationInfo(data: ConversationJson): ChatConversationInfo {
    return ChatConversationInfoImpl.wrap(data)
}
