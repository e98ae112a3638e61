/*
 * Builds a swipe-card push trigger from a message's JSON. msgType 1501 gives a USER trigger with
 * one dispatch id, and any other type gives an ANCHOR trigger with an id list. Each field is read
 * first from a nested "src", which may arrive as an object or as a JSON string, and then from the
 * top-level data. A message that yields no ids yields no trigger.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import org.json.JSONArray
import org.json.JSONObject

internal data class SwipeCardPushTrigger(
    val kind: SwipeCardPushTriggerKind,
    val dispatchIds: List<Int>,
    val targetMid: Long,
    val ts: Long,
) {
    companion object {
        fun from(msgType: Int, rawData: JSONObject): SwipeCardPushTrigger? {
            // A blank or malformed "src" string becomes null, so every later read falls back to
            // rawData alone.
            val src = rawData.optJSONObject("src") ?: rawData.optString("src").toJsonObjectOrNull()
            val dispatchIds = if (msgType == 1501) {
                parseSingleDispatchId(src, rawData)
            } else {
                parseDispatchIds(src, rawData)
            }
            if (dispatchIds.isEmpty()) return null
            // A src value is used only when positive; otherwise the top-level value is taken,
            // which is 0 when absent. Example: src target_mid 0 and top-level 42 give 42.
            val targetMid = src?.optLong("target_mid")?.takeIf { it > 0L } ?: rawData.optLong("target_mid")
            val ts = src?.optLong("ts")?.takeIf { it > 0L } ?: rawData.optLong("ts")
            return SwipeCardPushTrigger(
                kind = if (msgType == 1501) SwipeCardPushTriggerKind.USER else SwipeCardPushTriggerKind.ANCHOR,
                dispatchIds = dispatchIds,
                targetMid = targetMid,
                ts = ts,
            )
        }

        private fun parseSingleDispatchId(src: JSONObject?, rawData: JSONObject): List<Int> {
            // Tries the src string, then the top-level string, then the src and top-level numbers,
            // and keeps the first that parses.
            val id = src?.optString("dispatch_id")?.trim()?.toIntOrNull()
                ?: rawData.optString("dispatch_id").trim().toIntOrNull()
                ?: src?.optLong("dispatch_id")?.takeIf { it > 0L }?.toInt()
                ?: rawData.optLong("dispatch_id").takeIf { it > 0L }?.toInt()
            return id?.let { listOf(it) }.orEmpty()
        }

        private fun parseDispatchIds(src: JSONObject?, rawData: JSONObject): List<Int> {
            // Takes the first non-empty result of four sources: the src array, the top-level
            // array, the src comma string, then the top-level comma string.
            return src?.optJSONArray("dispatch_ids")?.let(::parseDispatchIds).orEmpty()
                .ifEmpty { rawData.optJSONArray("dispatch_ids")?.let(::parseDispatchIds).orEmpty() }
                .ifEmpty { parseDispatchIds(src?.optString("dispatch_ids")) }
                .ifEmpty { parseDispatchIds(rawData.optString("dispatch_ids")) }
        }

        private fun parseDispatchIds(array: JSONArray?): List<Int> {
            if (array == null) return emptyList()
            // LinkedHashSet drops duplicates but keeps first-seen order, so [3, "5", 3, -1, "x"]
            // gives [3, 5].
            val result = LinkedHashSet<Int>()
            for (i in 0 until array.length()) {
                array.opt(i)?.toString()?.trim()?.toIntOrNull()?.takeIf { it > 0 }?.let(result::add)
            }
            return result.toList()
        }

        private fun parseDispatchIds(raw: String?): List<Int> {
            if (raw.isNullOrBlank()) return emptyList()
            // Example: "4, 7,4,0" gives [4, 7], because blanks are trimmed, non-positive ids
            // dropped and repeats removed.
            return raw.split(",")
                .mapNotNull { it.trim().toIntOrNull() }
                .filter { it > 0 }
                .distinct()
        }

        private fun String?.toJsonObjectOrNull(): JSONObject? {
            if (this.isNullOrBlank()) return null
            return runCatching { JSONObject(this) }.getOrNull()
        }
    }
}
