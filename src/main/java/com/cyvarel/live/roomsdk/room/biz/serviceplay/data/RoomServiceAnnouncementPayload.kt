/*
 * Reads a room announcement from a JSONObject, JSON text or Map into a trimmed title and content,
 * and maps it to a RoomServicePlayInfo. parse returns null when the input can't be read as an
 * object or when both fields are blank. A parsed payload therefore always has a non-blank field.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.data

import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceOrder
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServicePlayInfo
import org.json.JSONObject

/**
 * 服务玩法房间公告解析结果，只解析 title/content。
 */
data class RoomServiceAnnouncementPayload(
    val title: String = "",
    val content: String = ""
) {
    /**
     * Blank parts are dropped and the rest joined by a newline: "A" and "B" give "A\nB", while "A"
     * and a blank give "A".
     */
    val previewText: String
        get() = listOf(title, content).filter { it.isNotBlank() }.joinToString("\n")

    /**
     * playDesc keeps at most the first 300 characters of the preview.
     */
    fun toPlayInfo(serviceOrder: RoomServiceOrder?, canEdit: Boolean): RoomServicePlayInfo {
        return RoomServicePlayInfo(
            playDesc = previewText.take(300),
            serviceOrder = serviceOrder,
            canEdit = canEdit
        )
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"

        fun parse(payload: Any?): RoomServiceAnnouncementPayload? {
            val json = payload.toJsonObject() ?: return null
            val title = json.optString(KEY_TITLE).trim()
            val content = json.optString(KEY_CONTENT).trim()

            if (title.isBlank() && content.isBlank()) {
                return null
            }

            return RoomServiceAnnouncementPayload(
                title = title,
                content = content
            )
        }

        /**
         * Text that doesn't start with "{", or that fails to parse, yields null rather than an
         * exception.
         */
        private fun Any?.toJsonObject(): JSONObject? {
            return when (this) {
                is JSONObject -> this
                is String -> this.takeIf { it.trim().startsWith("{") }?.let { jsonText ->
                    runCatching {
                        JSONObject(jsonText)
                    }.getOrNull()
                }
                is Map<*, *> -> JSONObject(this)
                else -> null
            }
        }

    }
}
