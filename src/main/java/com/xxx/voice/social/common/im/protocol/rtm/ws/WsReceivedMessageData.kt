/*
 * Payload of a received packet, with a JSON view of its string body that is parsed on first use.
 * jsonBody stores the parsed JSONObject in customTags under body_json, so later reads return the
 * same object without parsing again. customTags is transient, so Gson leaves it out in both
 * directions, and it also holds the Gson given through setGson, which bodyAs then uses. The class
 * is open, so subclasses can add more fields.
 */
package com.xxx.voice.social.common.im.protocol.rtm.ws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.xxx.voice.social.common.im.core.util.json.asJSONObject
import com.google.gson.Gson
import org.json.JSONObject

open class WsReceivedMessageData : WsMessageData {
    // 消息id
    @Expose
    @SerializedName("msg_id")
    var msgId: String? = null

    // 消息方法
    @Expose
    @SerializedName("method")
    override var method: String? = null

    // 消息体
    @Expose
    @SerializedName("body")
    override var body: String? = null

    // 是否需要回执
    @Expose
    @SerializedName("need_ack")
    var needAck: Boolean? = null

    // 可存储正文自定义附加数据
    @Expose(serialize = false, deserialize = false)
    @Transient
    val customTags = mutableMapOf<Any, Any?>()

    /**
     * 将消息体转换为JSONObject
     */
    val jsonBody: JSONObject? get() {
        // A cached object from an earlier read is returned as is.
        val obj = customTags["body_json"] as? JSONObject
        if (obj != null) {
            return obj
        }
        // When body is null or asJSONObject yields null, nothing is cached, so every later read
        // tries to parse again.
        return body?.asJSONObject()?.also {
            customTags["body_json"] = it
        }
    }

    /**
     * Leaves out customTags, so the cached body and the stored Gson do not show up in logs.
     */
    override fun toString(): String {
        return "WsReceivedMessageData(method=$method, body=$body, needAck=$needAck, msgId=$msgId)"
    }

}

/**
 * Gives the message the Gson that parsed it, so bodyAs reads its body with the same types.
 */
fun WsReceivedMessageData.setGson(gson: Gson?): WsReceivedMessageData = apply { this.gson = gson }
