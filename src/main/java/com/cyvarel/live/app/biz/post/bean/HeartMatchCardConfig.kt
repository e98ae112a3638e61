package com.cyvarel.live.app.biz.post.bean

import androidx.annotation.Keep

/**
 * 心动匹配 卡片配置
 */
@Keep
data class HeartMatchCardConfig(
        val title: String ? = null,
        val subtitle: String ? = null,
        val cover_images: List<String> ? = null,
        val fallback_card_images: List<String> ? = null,
        val left_seconds_to_refresh: Long ? = null,
        val get_card_page_size: Int ? = 3,
)
