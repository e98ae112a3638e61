/*
 * Reads the tips text out of a message's JSON through parseTipsStr, and builds the MessageJson
 * view that ChatSystemTipsContent reads its biz type from.
 */
package com.cyvarel.live.im.infra.message

import com.cyvarel.live.im.biz.detail.data.parseTipsStr
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.protocol.chat.MessageJson
import org.json.JSONObject

fun ChatBaseMessage.getSystemTipsStr(): String {
    val json = json
    return parseTipsStr(json)
}

/**
 * The MessageJson fields of the message that holds this content.
 */
internal fun ChatSystemTipsContentMessageJson(content: ChatSystemTipsContent): MessageJson =
    MessageJson { content.message?.json ?: JSONObject() }
