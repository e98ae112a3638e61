/*
 * Outbound payload holding a method name and a string body. The create factories never leave
 * either field null: a null method or body becomes an empty string. A JSONObject body is stored as
 * its toString text, so the object {"a":1} ends up as the escaped string "{\"a\":1}" inside body.
 */
package com.xxx.voice.social.common.im.protocol.rtm.ws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

open class WsSentMessageData : WsMessageData {
    // 消息方法
    @Expose
    @SerializedName("method")
    override var method: String? = null

    // 消息体
    @Expose
    @SerializedName("body")
    override var body: String? = null

    companion object {
        /**
         * @param method 消息方法
         * @param body 消息体
         */
        @JvmStatic
        fun create(method: String?, body: String?): WsSentMessageData {
            return WsSentMessageData().also {
                it.method = method ?: ""
                it.body = body ?: ""
            }
        }

        @JvmStatic
        fun create(method: String?, body: JSONObject?): WsSentMessageData {
            return WsSentMessageData().also {
                it.method = method ?: ""
                it.body = body?.let(JSONObject::toString) ?: ""
            }
        }
    }
}
