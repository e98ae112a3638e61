/*
 * Inbound WebSocket packet that Gson fills from server JSON, with snake_case keys mapped through
 * SerializedName. Its msg property is narrowed to WsReceivedMessageData, so callers get jsonBody
 * and bodyAs without casting.
 */
package com.xxx.voice.social.common.im.protocol.rtm.ws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.xxx.voice.social.common.im.core.util.json.gson.GSON

class WsReceivedMessage : WsMessagePacket {
    // 发送方uid
    @Expose
    @SerializedName("from_uid")
    var fromUid: Long? = null

    @Expose
    @SerializedName("sname")
    override var serviceName: String? = null

    @Expose
    @SerializedName("msg")
    override var msg: WsReceivedMessageData? = null

    // 时间戳
    @Expose
    @SerializedName("ts")
    var ts: Long = 0

    // 消息接收用户Uid
    @Expose
    @SerializedName("to_uid")
    var toUid: Long? = null

    // 消息接收群聊id
    @Expose
    @SerializedName("channel_id")
    var channelId: String? = ""

    // 随机数
    @Expose
    @SerializedName("nonce")
    var nonce: String? = ""

    /**
     * Renders through the shared GSON, so the text shows the JSON keys such as sname and ts rather
     * than the Kotlin property names.
     */
    override fun toString(): String {
        return GSON.toJson(this)
    }
}
