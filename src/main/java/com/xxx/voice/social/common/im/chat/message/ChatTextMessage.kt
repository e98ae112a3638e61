package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.chat.internal.message.ChatBaseMessageImpl
import com.xxx.voice.social.common.im.core.util.json.putAll
import org.json.JSONObject

/**
 * Message whose content is always decoded as text, created on first access and then cached.
 * encodeContent merges the encoded content, with content_type forced to "text", into the message
 * JSON. It then hands the result to both the content and the supplier.
 */
class ChatTextMessage(supplier: JsonDataSupplier) : ChatBaseMessageImpl(supplier) {

    private var decoded: ChatMessageContentText? = null

    override val content: ChatMessageContent? get() {
        if (decoded == null) decodeContent()
        return decoded
    }

    override fun decodeContent() {
        val decoded = ChatMessageContentText(this)
        decoded.onDecode()
        this.decoded = decoded
    }

    override fun encodeContent() {
        val json = json ?: JSONObject()

        val content = content?.encode() ?: JSONObject()

        // This is set after encoding, so the stored type is "text" whatever content_type the JSON
        // held.
        content.put("content_type", ChatMessageContentType.TEXT)

        json.putAll(content)

        this.content?.setJson(json)
        supplier?.setJson(json)
    }

}
