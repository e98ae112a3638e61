/*
 * Message body that is serialized into Chat.content, as in {"content": msg}.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

data class ContentJson(var content: String? = null, var newContent: String? = null)
