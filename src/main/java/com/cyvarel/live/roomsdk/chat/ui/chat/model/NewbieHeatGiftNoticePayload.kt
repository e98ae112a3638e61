/*
 * Builds a notice payload of text, button label and gift images from loosely shaped JSON that may
 * use many alternative key names and nesting. The String overload of parse turns content into a
 * JSONObject, or into null when it is blank or invalid. The JSONObject overload unwraps nested
 * layers with resolvePayloadRoot. It then reads each field from the unwrapped object first and
 * from the outer root second. Gifts are gathered from several array keys and from the objects
 * themselves, then filtered to those with an image and deduplicated.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.model

import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.chat.R_2
import org.json.JSONArray
import org.json.JSONObject

data class NewbieHeatGiftNoticePayload(
    val text: String,
    val buttonText: String,
    val gifts: List<Gift>
) {
    data class Gift(
        val id: Long,
        val name: String,
        val url: String,
        val thumbUrl: String,
        val count: Int
    ) {
        /**
         * Prefers the thumbnail and falls back to the full url, so thumbUrl "" with url "a.png"
         * gives "a.png".
         */
        val displayUrl: String
            get() = thumbUrl.ifBlank { url }
    }

    data class Icon(
        val url: String
    )

    /**
     * Recomputed on every access, and blank display URLs are skipped, which matters for Gift lists
     * built outside parseGifts.
     */
    val icons: List<Icon>
        get() = gifts.mapNotNull { gift -> gift.displayUrl.takeIf { it.isNotBlank() }?.let(::Icon) }

    companion object {
        fun parse(content: String?): NewbieHeatGiftNoticePayload {
            // Blank or non-JSON content becomes null here, and the other overload reads null as an
            // empty object.
            return parse(runCatching {
                if (content.isNullOrBlank()) null else JSONObject(content)
            }.getOrNull())
        }

        fun parse(json: JSONObject?): NewbieHeatGiftNoticePayload {
            // A null input becomes an empty object, so every lookup below falls through to its
            // default.
            val root = json ?: JSONObject()
            val data = resolvePayloadRoot(root)
            // All keys are tried on the unwrapped object before any on the root, and the result is
            // "" when none is non-blank.
            val text = firstNonBlank(
                data, root,
                "text", "msg", "title", "content_text", "desc", "message"
            )
            // A blank label is replaced by the localized string resource.
            val buttonText = firstNonBlank(
                data, root,
                "button_text", "buttonText", "btn_text", "action_text", "button"
            ).ifBlank { R_2.string.xlvs_goto_check.toLocalString }
            // When nothing was unwrapped, data and root are the same object and are scanned twice,
            // and distinctBy in parseGifts removes the repeats.
            val gifts = parseGifts(data, root)
            return NewbieHeatGiftNoticePayload(text, buttonText, gifts)
        }

        /**
         * Runs the full parse, including gifts, only to return the text.
         */
        fun previewText(content: String?): String {
            return parse(content).text
        }

        // Unwraps nested "data" / "content" / "old_content" layers, at most four levels deep.
        private fun resolvePayloadRoot(root: JSONObject): JSONObject {
            var current = root
            // Each step takes "data", then "content" (an object or a JSON string), then the
            // "old_content" string, and returns at once when none exists. For example,
            // {"content":"{\"data\":{\"text\":\"hi\"}}"} reaches {"text":"hi"} in two steps.
            // Anything nested deeper than four layers stays wrapped.
            repeat(4) {
                val next = current.optJSONObject("data")
                    ?: when (val contentObj = current.opt("content")) {
                        is JSONObject -> contentObj
                        is String -> parseJsonObject(contentObj)
                        else -> null
                    }
                    ?: parseJsonObject(current.optString("old_content"))
                    ?: return current
                current = next
            }
            return current
        }

        /**
         * Returns null for blank or invalid text; a missing "old_content" reads as "" and so gives
         * null.
         */
        private fun parseJsonObject(content: String?): JSONObject? {
            return runCatching {
                if (content.isNullOrBlank()) null else JSONObject(content)
            }.getOrNull()
        }

        /**
         * For each object, items from its gift arrays come first and then the object itself is
         * tried as a gift.
         */
        private fun parseGifts(vararg objects: JSONObject): List<Gift> {
            val gifts = mutableListOf<Gift>()
            objects.forEach { obj ->
                parseGiftArrays(obj).forEach { array ->
                    for (index in 0 until array.length()) {
                        when (val item = array.opt(index)) {
                            is String -> item.takeIf { it.isNotBlank() }?.let {
                                // A plain string item is used as both url and thumbUrl, with id 0,
                                // an empty name and count 0.
                                gifts.add(Gift(0L, "", it, it, 0))
                            }
                            is JSONObject -> parseGift(item)?.let(gifts::add)
                        }
                    }
                }
                parseGift(obj)?.let(gifts::add)
            }
            // Drops gifts without an image and keeps the first gift for each id and URL pair, so
            // two string items "a.png" collapse to one.
            return gifts
                .filter { it.displayUrl.isNotBlank() }
                .distinctBy { "${it.id}_${it.displayUrl}" }
        }

        private fun parseGift(json: JSONObject): Gift? {
            val url = firstNonBlank(
                json, json,
                "url", "icon_url", "iconUrl", "gift_icon", "giftIcon", "image_url", "imageUrl"
            )
            val thumbUrl = firstNonBlank(
                json, json,
                "thumb_url", "thumbUrl", "thumbnail_url", "thumbnailUrl"
            )
            // With no direct URL, it falls back to an img, icon or image field and uses that value
            // for both URLs; null means the object is not a gift.
            if (url.isBlank() && thumbUrl.isBlank()) {
                val nestedUrl = parseNestedGiftUrl(json).takeIf { it.isNotBlank() } ?: return null
                return Gift(
                    id = firstLong(json, json, "id", "gift_id", "giftId"),
                    name = firstNonBlank(json, json, "name", "gift_name", "giftName"),
                    url = nestedUrl,
                    thumbUrl = nestedUrl,
                    count = firstInt(json, json, "count", "num", "amount")
                )
            }
            return Gift(
                id = firstLong(json, json, "id", "gift_id", "giftId"),
                name = firstNonBlank(json, json, "name", "gift_name", "giftName"),
                url = url,
                thumbUrl = thumbUrl,
                count = firstInt(json, json, "count", "num", "amount")
            )
        }

        /**
         * For each key, in order, both a direct array and an array under that key's "list" field
         * are collected.
         */
        private fun parseGiftArrays(source: JSONObject): List<JSONArray> {
            val arrays = mutableListOf<JSONArray>()
            listOf("icons", "icon_list", "gift_list", "gifts", "images").forEach { key ->
                source.optJSONArray(key)?.let(arrays::add)
                source.optJSONObject(key)?.optJSONArray("list")?.let(arrays::add)
            }
            return arrays
        }

        /**
         * Returns the first non-blank value in key order, read from either a string or an object's
         * url, icon_url or thumb_url; otherwise it returns "".
         */
        private fun parseNestedGiftUrl(json: JSONObject): String {
            for (key in listOf("img", "icon", "image")) {
                when (val value = json.opt(key)) {
                    is String -> if (value.isNotBlank()) return value
                    is JSONObject -> {
                        val url = firstNonBlank(value, value, "url", "icon_url", "thumb_url")
                        if (url.isNotBlank()) return url
                    }
                }
            }
            return ""
        }

        private fun firstNonBlank(first: JSONObject, second: JSONObject, vararg keys: String): String {
            keys.forEach { key ->
                val value = if (first.isNull(key)) "" else first.optString(key)
                if (value.isNotBlank()) return value
            }
            keys.forEach { key ->
                val value = if (second.isNull(key)) "" else second.optString(key)
                if (value.isNotBlank()) return value
            }
            return ""
        }

        /**
         * Only positive values count, so a missing, zero or negative id falls through to the next
         * key or object and ends as 0L.
         */
        private fun firstLong(first: JSONObject?, second: JSONObject?, vararg keys: String): Long {
            keys.forEach { key ->
                first?.optLong(key)?.takeIf { it > 0L }?.let { return it }
            }
            keys.forEach { key ->
                second?.optLong(key)?.takeIf { it > 0L }?.let { return it }
            }
            return 0L
        }

        /**
         * Follows the same rule as firstLong: the first positive int wins, and otherwise the
         * result is 0.
         */
        private fun firstInt(first: JSONObject?, second: JSONObject?, vararg keys: String): Int {
            keys.forEach { key ->
                first?.optInt(key)?.takeIf { it > 0 }?.let { return it }
            }
            keys.forEach { key ->
                second?.optInt(key)?.takeIf { it > 0 }?.let { return it }
            }
            return 0
        }

        private const val DEFAULT_TEXT = ""
        private const val DEFAULT_BUTTON_TEXT = ""
    }
}
