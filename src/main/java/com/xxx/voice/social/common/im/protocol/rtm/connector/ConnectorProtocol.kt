/*
 * Holds the string constants used by the RTM WebSocket connector. These are the query parameter
 * names for opening the connection, the method names for connect, quit, heartbeat and
 * acknowledgement, and the service names that tag which channel a packet belongs to. The nested
 * interfaces declare no members of their own, only companion constants, so code reads them as
 * ConnectorProtocol.Method.HEARTBEAT.
 */
package com.xxx.voice.social.common.im.protocol.rtm.connector

interface ConnectorProtocol {

    /**
     * 连接RTM服务器 WebSocket 请求字段
     */
    interface QueryKey {
        companion object {
            const val UID = "uid"
            const val TOKEN = "token"
            const val DEVICE = "device"
        }
    }

    /**
     * 连接RTM服务器 WebSocket 方法列表
     */
    interface Method {
        companion object {
            const val USER_CONNECTED = "user_connected"   // 用户接入
            const val USER_QUIT = "user_quit"             // 用户断开
            const val HEARTBEAT = "heartbeat"             // 上报心跳
            const val HEARTBEAT_ACK = "heartbeat_ack"     // 心跳回包
            const val MESSAGE_ACK = "ack"                 // 消息回执
        }
    }

    /**
     * WebSocket收发频道
     */
    interface ServiceName {
        companion object {
            const val CONNECTOR_STATE = "connector_state" // 服务状态通知回执
            const val MESSAGE_STATE = "message_state"     // 点对点/群组消息发送回执
        }
    }

}
