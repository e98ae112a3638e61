/*
 * Names the JSON keys of the IM HTTP interface. The outer companion holds the top-level request
 * parameter keys. Response holds the return code and data payload keys, which the retCode and data
 * extensions read.
 */
package com.xxx.voice.social.common.im.protocol.chat

/**
 * IM HTTP 接口协议
 *
 */
internal interface ImChatHttpProtocol {
    companion object {
        /**
         * 聊天基础JSON参数
         */
        const val PARAMS_BASE_PARAMS = "base_params"

        /**
         * 消息相关参数
         */
        const val PARAMS_MSG = "msg"

        /**
         * 会话相关参数
         */
        const val PARAMS_SPEC_CONV = "spec_conv"
    }

    interface Response {
        companion object {
            /**
             * 返回码
             */
            const val RET = "ret"

            const val DATA = "data"
        }
    }
}
