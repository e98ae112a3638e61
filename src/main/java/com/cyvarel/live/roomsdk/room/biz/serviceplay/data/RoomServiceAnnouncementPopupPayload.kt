/*
 * Turns a JSONObject into a popup announcement payload. It returns null for a null object, a
 * missing or non-positive uid, or a message whose title and content are both blank. Timing fields
 * arrive in seconds and are stored as clamped milliseconds, and absent fields default to zero or
 * false.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.data

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import org.json.JSONObject

/**
 * 公告弹窗消息的解析模型。
 */
data class RoomServiceAnnouncementPopupPayload(
    val title: String,
    val content: String,
    val delayMillis: Long,
    val displayMillis: Long,
    val showDmkDelayMillis: Long,
    val uid: Long,
    val roomId: Long,
    val isPopup: Boolean,
    val isShowDmk: Boolean
) {
    /**
     * 优先展示 content；content 为空白时退化到标题。
     */
    val previewText: String
        get() = content.ifBlank { title }

    companion object {
        private const val MILLIS_PER_SECOND = 1000L

        fun fromJson(json: JSONObject?): RoomServiceAnnouncementPopupPayload? {
            if (json == null) {
                return null
            }

            val uid = json.optLong("uid", 0L)
            if (uid <= 0L) {
                return null
            }

            // Not trimmed here, so surrounding whitespace reaches previewText.
            val title = json.optString("title")
            val content = json.optString("content")
            if (title.isBlank() && content.isBlank()) {
                return null
            }

            // roomId is not checked and is 0 when absent.
            return RoomServiceAnnouncementPopupPayload(
                title = title,
                content = content,
                delayMillis = json.optLong("delay_time", 0L).secondsToMillis(),
                displayMillis = json.optLong("display_time", 0L).secondsToMillis(),
                showDmkDelayMillis = json.optLong("show_dmk_delay_time", 0L).secondsToMillis(),
                uid = uid,
                roomId = json.optLong("room_id", 0L),
                isPopup = json.optBoolean("is_popup", false),
                isShowDmk = json.optBoolean("is_show_dmk", false)
            )
        }

        /**
         * Negatives become 0, and the upper clamp at Long.MAX_VALUE / 1000 keeps the multiply from
         * overflowing: 5 gives 5000, and -3 gives 0.
         */
        private fun Long.secondsToMillis(): Long {
            return coerceAtLeast(0L).coerceAtMost(Long.MAX_VALUE / MILLIS_PER_SECOND) * MILLIS_PER_SECOND
        }
    }
}
