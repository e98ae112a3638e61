/*
 * Names the WebSocket service and method strings for IM. The methods cover server pushes of new
 * messages, message status and audit status changes, read notices and the accost frequency signal.
 * All are compile-time string constants inside companions, so they can be used directly in when
 * branches and as annotation arguments.
 */
package com.xxx.voice.social.common.im.protocol.chat

/**
 * IM WebSocket协议.
 *
 */
internal interface ImChatWsProtocol {
    interface ServiceName {
        companion object {
            const val IM = "im"
        }
    }

    interface Method {
        companion object {
            /**
             * 服务器推送新消息
             */
            const val RECV_CHAT_MSG = "recv_chat_msg"

            /**
             * 服务器推送消息状态变更
             */
            const val CHANGE_CHAT_MSG_STATUS = "change_chat_msg_status"

            /**
             * 服务器推送消息审核状态变更
             */
            const val CHANGE_CHAT_AUDIT_STATUS = "change_chat_audit_status"

            /**
             * 消息已读通知
             */
            const val READ_CHAT_MSG = "read_chat_msg"

            /**
             * 搭讪频次
             */
            const val ACCOST_TIRED = "accost_tired"
        }
    }
}
