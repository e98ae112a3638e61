/*
 * Describes one level's display settings: background, bubble images and chat frame URL.
 */
package com.cyvarel.live.roomsdk.bean.favorability

/**
 * Only level is non-null; the nested Bubble holds five nullable strings.
 */
data class FavorabilityConfig(
        val level: Int, //等级
        val background_url: String?, // 礼物自定义背景
        val bubble: Bubble?, // 气泡
        val chat_frame_url: String? // 聊天框url
){
        /**
         * 气泡(四角)
         */
        data class Bubble(
                val back: String?,
                val left_up: String?,
                val left_down: String?,
                val right_up: String?,
                val right_down: String?
        )
}
