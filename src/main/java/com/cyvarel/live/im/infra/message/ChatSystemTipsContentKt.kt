package com.cyvarel.live.im.infra.message

import com.cyvarel.live.im.biz.detail.data.parseTipsStr
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

/**
 * Reads the tip text from this message's json through parseTipsStr.
 */
fun ChatBaseMessage.getSystemTipsStr(): String {
    val json = json
    return json.parseTipsStr()
}
