/*
 * Wraps a chat message's JSON and exposes its "content" object and the "biz_data" object nested
 * inside it, while subclasses supply the type and a description. getJson copies the message's JSON
 * into a cache on first use, and setJson replaces that cache. By default encode returns this same
 * cached object, and onDecode does nothing.
 */
package com.xxx.voice.social.common.im.chat.message

import org.json.JSONObject
import java.util.Locale

/**
 * 消息内容
 */
abstract class ChatMessageContent(raw: ChatBaseMessage?) {

    protected var raw: ChatBaseMessage? = null

    init {
        this.raw = raw
    }

    open val message: ChatBaseMessage? get() = raw

    private var json: JSONObject? = null

    fun setJson(json: JSONObject?) {
        this.json = json
    }

    fun getJson(): JSONObject? {
        // The cache is filled only while it is null, so later changes to raw's json are not seen
        // here once a value is held.
        if (json == null) json = raw?.json
        return json
    }

    fun getContent(): JSONObject? {
        return getJson()?.optJSONObject("content")
    }

    fun getBizData(): JSONObject? {
        return getContent()?.optJSONObject("biz_data")
    }

    abstract fun getType(): String

    fun isText(): Boolean {
        return this is ChatMessageContentText || getType() == ChatMessageContentType.TEXT
    }

    fun isUnknown(): Boolean {
        return this is ChatMessageContentUnknown
    }

    abstract fun getDescription(): CharSequence

    open fun getLocalizedDescription(locale: Locale): CharSequence {
        return getDescription()
    }

    open fun onDecode() {

    }

    open fun encode(): JSONObject? {
        return getJson()
    }
}
