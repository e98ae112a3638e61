/*
 * Shape shared by sent and received WebSocket packets, plus a hook for building a JSONObject.
 */
package com.xxx.voice.social.common.im.protocol.rtm.ws

import org.json.JSONObject

interface WsMessagePacket {
    // 推送频道：
    //   服务状态通知回执：connector_state、点对点，群组消息发送回执：message_state
    val serviceName: String?

    // 消息体
    val msg: WsMessageData?

    interface JsonBuilder {
        fun buildJson(): JSONObject
    }
}
