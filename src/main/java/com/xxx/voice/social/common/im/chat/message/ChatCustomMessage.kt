/*
 * A message whose content is decoded from the message JSON on first read and then cached. Encoding
 * merges the content's output back into that JSON and stores the result through the supplier.
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.chat.internal.message.ChatBaseMessageImpl
import com.xxx.voice.social.common.im.core.util.json.putAll
import org.json.JSONObject

class ChatCustomMessage(supplier: JsonDataSupplier?) : ChatBaseMessageImpl(supplier) {
    private var mContent: ChatMessageContent? = null

    // Decoded lazily on first access
    override val content: ChatMessageContent?
        get() {
            // The cached value is used only when non-null, so the next read decodes again if
            // decoding left it unset.
            mContent?.let {
                return mContent
            }
            decodeContent()
            return mContent
        }

    override fun decodeContent() {
        val content: ChatMessageContent = ChatMessages.decodeMessageContent(json, this)
        // The content gets the message JSON before onDecode so that its own decoding can read it.
        content.setJson(json)
        content.onDecode()
        mContent = content
    }

    override fun encodeContent() {
        val messageJson: JSONObject = json ?: JSONObject()
        (content?.encode() ?: JSONObject()).also { messageJson.putAll(it) }
        content?.setJson(messageJson)
        // Without a supplier the merged JSON reaches only the content, and the json getter keeps
        // returning null.
        supplier?.setJson(messageJson)
    }
}
