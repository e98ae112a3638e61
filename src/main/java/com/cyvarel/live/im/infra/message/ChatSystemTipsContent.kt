/*
 * Gives system-tip and recall messages a preview description. The biz type string is read from the
 * owning message's JSON through a MessageJson that is built on first use. During onDecode, only
 * the USER_RECALL_MSG and SYSTEM_TIP types set the text, taken from the raw message's tips string.
 * For every other type, getDescription returns an empty string.
 */
package com.cyvarel.live.im.infra.message

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.chat.push.data.NimBizType
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageContent
import com.xxx.voice.social.common.im.protocol.chat.MessageJson

class ChatSystemTipsContent(raw: ChatBaseMessage) : ChatMessageContent(raw) {
    override fun getType(): String = ImChatMessageContentType.SYSTEM_TIPS

    private val messageJson: MessageJson by lazyFast { ChatSystemTipsContentMessageJson(this) }

    val bizType: String
        get() {
            return messageJson.bizType ?: ""
        }

    private var descriptionText: CharSequence? = null

    override fun getDescription(): CharSequence = descriptionText ?: ""

    override fun onDecode() {
        super.onDecode()
        decodeBizContentText()
    }

    private fun decodeBizContentText() {
        val bizType = bizType
        if (bizType == NimBizType.USER_RECALL_MSG.type || bizType == NimBizType.SYSTEM_TIP.type) {
            descriptionText = raw?.getSystemTipsStr()
        }
    }
}
