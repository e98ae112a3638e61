/*
 * Describes one media attachment and converts it to and from the IM JSON layout. In that layout
 * mime_type and url sit at the top level, while duration, width, height and cover sit in a nested
 * ext object. The factories replace an empty MIME type with a wildcard of their kind.
 */
package com.xxx.voice.social.common.im.chat.message

import android.net.Uri
import org.json.JSONException
import org.json.JSONObject

class ChatMediaFileItem(
        var mimeType: String = "",
        var url: String? = null,
        var thumbnailUrl: String? = null,
        var duration: Long = 0,
        var width: Int = 0,
        var height: Int = 0
    ) {
    /**
     * Matches "image/png" by prefix or a bare "image" in any case. The prefix test is
     * case-sensitive, so "IMAGE/png" does not match.
     */
    val isImage: Boolean
        get() = mimeType.startsWith("image/") || mimeType.equals("image", ignoreCase = true)

    val isVideo: Boolean
        get() = mimeType.startsWith("video/") || mimeType.equals("video", ignoreCase = true)

    val isAudio: Boolean
        get() = mimeType.startsWith("audio/") || mimeType.equals("audio", ignoreCase = true)

    /**
     * A null or empty url gives null instead of parsing an empty Uri.
     */
    val uri: Uri?
        get() = if (url != null && url!!.isNotEmpty()) Uri.parse(url) else null

    companion object {
        @JvmStatic
        fun createImageMediaItem(
            url: String?, mimeType: String = "image/*",
            width: Int = 0, height: Int = 0
        ): ChatMediaFileItem {
            // The default applies only when the argument is omitted, so an explicit "" is replaced
            // here as well.
            val mt = if (mimeType.isEmpty()) "image/*" else mimeType
            return ChatMediaFileItem(mt, url, null, 0, width, height)
        }

        @JvmStatic
        fun createAudioMediaItem(
            url: String?, mimeType: String = "audio/*", duration: Long = 0
        ): ChatMediaFileItem {
            val mt = if (mimeType.isEmpty()) "audio/*" else mimeType
            return ChatMediaFileItem(mt, url, null, duration, 0, 0)
        }

        @JvmStatic
        fun fromImJson(json: String?): ChatMediaFileItem? {
            // Null, empty or malformed text returns null instead of throwing.
            if (json.isNullOrEmpty()) return null
            return try {
                fromImJson(JSONObject(json))
            } catch (ignore: JSONException) {
                null
            }
        }

        @JvmStatic
        fun fromImJson(json: JSONObject?): ChatMediaFileItem? {
            json ?: return null
            val item =
                json.optString("mime_type")?.let {
                    json.optString("url")?.let { url ->
                        ChatMediaFileItem(it,
                            url,
                            null)
                    }
                }
            // Without ext, duration, width and height stay 0 and thumbnailUrl stays null.
            val ext = json.optJSONObject("ext")
            ext?.also {
                item?.duration = ext.optLong("duration", 0)
                item?.width = ext.optInt("width", 0)
                item?.height = ext.optInt("height", 0)
                // When ext exists but has no cover, optString sets thumbnailUrl to "" rather than
                // null.
                item?.thumbnailUrl = ext.optString("cover")
            }
            return item
        }

        @JvmStatic
        fun toImJson(item: ChatMediaFileItem?, dest: JSONObject?): JSONObject? {
            // A null item returns dest unchanged, which may itself be null.
            item ?: return dest
            val json = dest ?: JSONObject()
            val mimeType = if (item.mimeType.isEmpty()) "*/*" else item.mimeType
            json.put("mime_type", mimeType)
            json.put("url", item.url ?: "")
            // An ext already in dest is reused, so keys not written below keep their old values.
            var ext = json.optJSONObject("ext")
            if (ext == null) {
                ext = JSONObject()
                json.put("ext", ext)
            }

            // A duration of 0 or less is not written, and reading it back gives 0 through the
            // optLong default.
            if (item.duration > 0) {
                ext.put("duration", item.duration)
            }
            // Width and height are written only as a pair, so 640x0 omits both.
            if (item.width > 0 && item.height > 0) {
                ext.put("width", item.width)
                ext.put("height", item.height)
            }
            // An empty thumbnail is skipped so that no empty cover key is written.
            item.thumbnailUrl?.also { if (it.isNotEmpty()) ext.put("cover", item.thumbnailUrl) }
            return json
        }
    }
}
