/*
 * Outbound packet that Gson turns into the JSON sent over the WebSocket; WsSentMessageBuilder
 * fills in its fields.
 */
package com.xxx.voice.social.common.im.protocol.rtm.ws

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WsSentMessage : WsMessagePacket {
    // 发送方uid
    @Expose
    @SerializedName("from_uid")
    var fromUid: Long? = null

    /**
     * Recipient uids, written as a JSON array under the to_uids key.
     */
    @Expose
    @SerializedName("to_uids")
    var toUids: Array<Long>? = null

    @Expose
    @SerializedName("sname")
    override var serviceName: String? = null

    @Expose
    @SerializedName("msg")
    override var msg: WsSentMessageData? = null

    // App类型
    @Expose
    @SerializedName("app_type")
    var appType: String? = "android"

    // 消息下发群聊id
    @Expose
    @SerializedName("channel_id")
    var channelId: String? = ""

    // 时间戳
    @Expose
    @SerializedName("ct_mills")
    var createTime: Long = 0
}
