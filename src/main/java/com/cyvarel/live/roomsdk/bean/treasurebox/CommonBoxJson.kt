package com.cyvarel.live.roomsdk.bean.treasurebox

/**
 * Common box
 */
data class CommonBoxJson(
        val enable: Boolean = false, // 是否可用
        val animation: String? = null, // 动画
        val button_bg_colors: List<String>? = null,
        val button_text: String? = null,
        val button_text_color: String? = null,
        val duration: Int,
        val id: Long,
        val img: String? = null,
        val left_time: Int,
        val schema: String? = null,
        val show_countdown: Boolean,
        val timestamp: Long,
        val type: Int,
        // 领取动画
        val fin_animation: Boolean,
        val has_next: Boolean,
        // 1 while the box counts down to opening (sorted by start_count_time), else sorted by
        // opening_time; 0 when the box is not available
        val status: Int = 0,
        val start_count_time: Long = 0L,
        val opening_time: Long = 0L,
        // Whether the box shows its red dot; set by the client, off for a box added from a refresh
        var isShowDot: Boolean = false,
)
