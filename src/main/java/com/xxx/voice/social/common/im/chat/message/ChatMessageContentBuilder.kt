/*
 * Builds a message's content JSON in place through chained setters, each of which writes keys and
 * returns the builder. The content type is tracked beside the JSON and is never written into it
 * here. setMediaItem picks the type from the item's kind. buildJson returns the same live object,
 * so setter calls made afterwards still change it.
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.core.util.json.putAll
import org.json.JSONObject

class ChatMessageContentBuilder(content: JSONObject? = null) {

    private val mContentJson: JSONObject

    private var mContentType: String? = ChatMessageContentType.UNKNOWN

    init {
        // A JSON passed in is used as is, so every setter also changes the caller's object.
        mContentJson = if (content != null) content else JSONObject()
    }

    fun getContentType(): String {
        return mContentType ?: ""
    }

    fun contentType(type: String): ChatMessageContentBuilder {
        if (mContentType != type) mContentType = type
        return this
    }

    fun setText(text: String): ChatMessageContentBuilder {
        mContentJson.put("text", text)
        return this
    }

    fun setMigrateOldContent(oldContent: String): ChatMessageContentBuilder {
        mContentJson.put("old_content", oldContent)
        return this
    }

    fun put(name: String, value: Any?): ChatMessageContentBuilder {
        // wrap turns collections, maps and arrays into JSON types. A null value is passed to put
        // as null, and org.json then removes the key instead of storing JSON null.
        mContentJson.put(name, if (value != null) JSONObject.wrap(value) else null)
        return this
    }

    fun withBizData(block: (json: JSONObject) -> Unit): ChatMessageContentBuilder {
        // An existing biz_data object is reused, so repeated calls let each block edit the same
        // nested object in place.
        var bizData = mContentJson.optJSONObject("biz_data")
        if (bizData == null) {
            bizData = JSONObject()
            mContentJson.put("biz_data", bizData)
        }
        block.invoke(bizData)
        return this
    }

    fun setMimeType(mimeType: String): ChatMessageContentBuilder {
        mContentJson.put("mime_type", mimeType)
        return this
    }

    fun setServerUrl(serverUrl: String): ChatMessageContentBuilder {
        mContentJson.put("url", serverUrl)
        return this
    }

    fun setExtJson(ext: JSONObject): ChatMessageContentBuilder {
        // The ext object is created only once, and every later call merges into that same object
        // through putAll.
        var tmp = mContentJson.optJSONObject("ext")
        if (tmp == null) {
            tmp = JSONObject()
            mContentJson.put("ext", tmp)
        }
        tmp.putAll(ext)
        return this
    }

    fun setMediaItem(mediaItem: ChatMediaFileItem): ChatMessageContentBuilder {
        // Checks run in this order: image first, then audio, then video. An item matching none of
        // them is typed FILE.
        if (mediaItem.isImage) {
            contentType(ChatMessageContentType.IMAGE)
        } else if (mediaItem.isAudio) {
            contentType(ChatMessageContentType.AUDIO)
        } else if (mediaItem.isVideo) {
            contentType(ChatMessageContentType.VIDEO)
        } else {
            contentType(ChatMessageContentType.FILE)
        }
        ChatMediaFileItem.toImJson(mediaItem, mContentJson)
        return this
    }

    fun buildJson(): JSONObject {
        return mContentJson
    }
}
