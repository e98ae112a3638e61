/*
 * Base for image, audio and video content. It decodes one media item from the content JSON and
 * writes that item back on encode. Decoding is lazy: getMediaItem runs onDecode while mMedia is
 * null, and subclasses call super first before adjusting the MIME type. encode starts from the
 * cached JSON, ensures content_type is present and replaces "content" with the item's serialized
 * form.
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.core.util.json.isEmpty
import org.json.JSONObject

/**
 * @see ChatBaseMessage.getFileContent()
 */
abstract class ChatMessageMediaFileContent(raw: ChatBaseMessage?) : ChatMessageContent(raw) {

    protected var mMedia: ChatMediaFileItem? = null

    fun getMediaItem(): ChatMediaFileItem? {
        // When decoding finds no item, mMedia stays null, so every later call runs onDecode again.
        if (mMedia == null) onDecode()
        return mMedia
    }

    override fun toString(): String {
        return "ChatMessageMediaFileContent(type='${getType()}')"
    }

    override fun encode(): JSONObject? {
        var result = super.encode()
        if (result == null) {
            result = JSONObject()
            result.put("content_type", getType())
        }
        // isNull is also true when the key is absent, so JSON that lacks content_type gets this
        // class's type.
        if (result.isNull("content_type")) {
            result.put("content_type", getType())
        }

        val media = this.mMedia
        if (media != null) {
            val data = ChatMediaFileItem.toImJson(
                media,
                result.optJSONObject("content")
            )
            if (data != null) {
                result.put("content", data)
            }
        }
        return result
    }

    override fun onDecode() {
        super.onDecode()

        if (getJson() == null || getJson()?.isEmpty() == true) return

        if (mMedia == null) {
            val media = ChatMediaFileItem.fromImJson(getContent())
            if (media != null) {
                mMedia = media
            }
        }
    }
}
