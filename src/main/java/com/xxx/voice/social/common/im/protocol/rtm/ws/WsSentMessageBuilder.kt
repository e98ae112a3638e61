/*
 * Assembles a WsSentMessage step by step and turns it into the JSONObject to send. The constructor
 * sets the service name, the app type and a creation time from ServerClock. The chained setters
 * then fill the single WsSentMessage held by the builder, while putExtra collects extra top-level
 * fields in a separate JSONObject. buildJson serializes the request with the builder's Gson and
 * copies the extras over it. build returns the request object itself, so setter calls made
 * afterwards still change it.
 */
package com.xxx.voice.social.common.im.protocol.rtm.ws

import com.google.gson.Gson
import com.xxx.voice.social.common.im.core.util.clock.ServerClock
import com.xxx.voice.social.common.im.core.util.json.gson.GSON
import com.xxx.voice.social.common.im.core.util.json.gson.toJSONObject
import org.json.JSONException
import org.json.JSONObject

/**
 * WsMessage构建器
 */
class WsSentMessageBuilder @JvmOverloads constructor(
    name: String = "",
    private val gson: Gson = GSON.getGson(),
) : WsMessagePacket.JsonBuilder {
    private val request = WsSentMessage()
    private val extras = JSONObject()

    init {
        serviceName(name)
        request.appType = "android"
        request.createTime = ServerClock.currentTimeMillis()
    }

    /**
     * Both return the builder unchanged and set nothing on the request.
     */
    fun toPeer(): WsSentMessageBuilder = this

    fun toServer(): WsSentMessageBuilder = this

    fun serviceName(name: String?) = apply {
        // A null name is stored as an empty string.
        request.serviceName = name ?: ""
    }

    fun fromUser(uid: Long) = apply {
        request.fromUid = uid
    }

    fun toUser(uid: Long) = toUsers(uid)

    fun toUsers(vararg ids: Long) = apply {
        request.toUids = ids.toTypedArray()
    }

    fun toUsers(ids: Array<Long>?) = apply {
        request.toUids = ids
    }

    fun createTime(createTime: Long): WsSentMessageBuilder {
        request.createTime = createTime
        return this
    }

    fun message(msg: WsSentMessageData) = apply {
        request.msg = msg
    }

    fun message(method: String?, body: String?) = message(WsSentMessageData.create(method, body))

    fun message(method: String?, body: JSONObject?) = message(WsSentMessageData.create(method, body))

    fun channelId(channelId: String?) = apply {
        request.channelId = channelId
    }

    @Throws(JSONException::class)
    fun putExtra(name: String, value: Any?) = apply {
        // JSONObject.wrap turns collections, arrays and maps into their JSON forms before they are
        // stored.
        extras.put(name, JSONObject.wrap(value))
    }

    fun build(): WsSentMessage = request

    override fun buildJson(): JSONObject {
        val json = gson.toJSONObject(request)
        if (null != json) {
            for (key in extras.keys()) {
                // Extras are added after serialization, so an extra named like a field, for
                // example channel_id, replaces that field's value.
                json.put(key, extras.opt(key))
            }
            return json
        }
        // When the conversion gives null, an empty object is returned and the extras are dropped.
        return JSONObject()
    }
}
