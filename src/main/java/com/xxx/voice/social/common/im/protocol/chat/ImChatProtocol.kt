/*
 * Lists the key names used inside an IM chat message JSON: client message id, content type,
 * content string, business type, business data and creation time in milliseconds. They are grouped
 * under MessageKeys, so callers refer to them as ImChatProtocol.MessageKeys plus the constant
 * name.
 */
package com.xxx.voice.social.common.im.protocol.chat

/**
 * IM聊天协议
 */
internal interface ImChatProtocol {
    interface MessageKeys {
        companion object {
            /**
             * 客户端消息ID
             */
            const val CLIENT_MSG_ID: String = "client_msg_id"

            /**
             * 消息类型
             */
            const val MSG_CONTENT_TYPE: String = "content_type"

            /**
             * 消息主体json字符串.
             */
            const val MSG_CONTENT: String = "content"

            /**
             * 业务类型.
             */
            const val BIZ_TYPE: String = "biz_type"

            /**
             * 业务数据.
             */
            const val BIZ_DATA: String = "biz_data"

            /**
             * 毫秒时间戳.
             */
            const val CREATE_TIME_MS: String = "ct_millis"
        }
    }

}
