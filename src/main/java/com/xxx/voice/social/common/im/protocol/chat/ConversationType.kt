/*
 * Holds the conversation type strings (single chat, group chat and official notice) as
 * compile-time constants in a companion.
 */
package com.xxx.voice.social.common.im.protocol.chat

/**
 * 跨端会话类型定义
 */
internal interface ConversationType {
    companion object {
        /**
         * 单聊
         */
        const val SINGLE_CHAT = "single_chat"

        /**
         * 群聊
         */
        const val GROUP_CHAT = "group_chat"

        /**
         * 官方通知
         */
        const val OFFICIAL_NOTICE = "official_notice"
    }
}
