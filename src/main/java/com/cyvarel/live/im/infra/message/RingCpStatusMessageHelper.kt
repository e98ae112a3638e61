/*
 * Turns a ring CP status JSON payload into a RingCpStatusMessageData that is shown only to the
 * accounts listed in visible_mids. The current account id comes from AccountManager and is checked
 * first. A null payload, a non-positive id or an id missing from the list gives an empty,
 * non-visible result and a debug log line. For visible payloads, the msg entries become segments
 * styled by the same-index colors and jump_urls entries; an empty msg gives a single unstyled
 * segment of fallback text instead. Preview text runs the same path and keeps only the joined
 * plain text.
 */
package com.cyvarel.live.im.infra.message

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog
import org.json.JSONArray
import org.json.JSONObject

object RingCpStatusMessageHelper {
    private const val TAG = "RingCpStatusHelper"

    fun buildRingCpStatusMessageData(
        jsonObject: JSONObject?,
        useHostContent: Boolean,
        source: String,
    ): RingCpStatusMessageData {
        // A null payload has no invitation id, so 0L is returned and -1L is logged as the current
        // id.
        if (jsonObject == null) {
            logInvisible(source, "json_null", -1L, null, null, 0L)
            return RingCpStatusMessageData(
                false,
                "",
                emptyList(),
                0L,
            )
        }

        val invitationId = jsonObject.optLong("invitation_id")
        // Entries that are neither numbers nor numeric strings are dropped, so mids [123, "456",
        // "x"] become [123, 456].
        val visibleMids = parseRingCpStatusVisibleMids(jsonObject.opt("visible_mids"))
        val currentMid = AccountManager.getInstance().currentUserId
        // Only users listed in visible_mids may see this status message
        if (currentMid <= 0L || !visibleMids.contains(currentMid)) {
            logInvisible(
                source = source,
                reason = if (currentMid <= 0L) "current_mid_invalid" else "visible_mid_miss",
                currentMid = currentMid,
                visibleMids = visibleMids,
                rawVisibleMids = jsonObject.opt("visible_mids"),
                invitationId = invitationId,
            )
            return RingCpStatusMessageData(
                false,
                "",
                emptyList(),
                invitationId,
            )
        }

        val messages = parseRingCpStatusStringList(jsonObject.opt("msg"))
        // An empty msg, whether missing, of another type or an empty array, falls back to a single
        // segment with no color or link.
        if (messages.isEmpty()) {
            val fallbackText = obtainRingCpStatusFallbackText(jsonObject, useHostContent)
            return RingCpStatusMessageData(
                true,
                fallbackText,
                listOf(
                    RingCpStatusSegment(
                        text = fallbackText,
                        colorValue = null,
                        hasExplicitColor = false,
                        jumpUrl = null,
                    )
                ),
                invitationId,
            )
        }

        val colors = parseRingCpStatusStringList(jsonObject.opt("colors"))
        val jumpUrls = parseRingCpStatusStringList(jsonObject.opt("jump_urls"))
        val segments = ArrayList<RingCpStatusSegment>(messages.size)
        // colors and jump_urls are matched to msg by index, and missing or blank entries give
        // null. For msg ["Hi ", "there"] and colors ["#f00"], only the first segment is colored
        // and plainText is "Hi there".
        messages.forEachIndexed { index, rawText ->
            val colorValue = colors.getOrNull(index)?.takeUnless { it.isBlank() }
            val jumpUrl = jumpUrls.getOrNull(index)?.takeUnless { it.isBlank() }
            segments.add(
                RingCpStatusSegment(
                    text = rawText,
                    colorValue = colorValue,
                    hasExplicitColor = !colorValue.isNullOrBlank(),
                    jumpUrl = jumpUrl,
                )
            )
        }
        return RingCpStatusMessageData(
            true,
            segments.joinToString(separator = "") { it.text },
            segments,
            invitationId,
        )
    }

    /**
     * Returns an empty string whenever the message is not visible to the current account.
     */
    fun obtainRingCpStatusPreviewText(
        jsonObject: JSONObject?,
        useHostContent: Boolean,
        source: String,
    ): String {
        return buildRingCpStatusMessageData(
            jsonObject = jsonObject,
            useHostContent = useHostContent,
            source = source,
        ).plainText
    }

    private fun obtainRingCpStatusFallbackText(
        jsonObject: JSONObject,
        useHostContent: Boolean,
    ): String {
        // useHostContent picks the host or guest text; if that text is blank or absent,
        // content_text is used instead.
        return when {
            useHostContent -> jsonObject.optString("host_content_text")
            else -> jsonObject.optString("guest_content_text")
        }.ifBlank {
            jsonObject.optString("content_text")
        }.orEmpty()
    }

    /**
     * A bare string is treated as a one-element list; any other non-array value gives an empty
     * list.
     */
    private fun parseRingCpStatusStringList(rawValue: Any?): List<String> {
        return when (rawValue) {
            is JSONArray -> buildList(rawValue.length()) {
                repeat(rawValue.length()) { index ->
                    add(rawValue.optString(index).orEmpty())
                }
            }

            is String -> listOf(rawValue)
            else -> emptyList()
        }
    }

    private fun parseRingCpStatusVisibleMids(rawValue: Any?): List<Long> {
        return when (rawValue) {
            is JSONArray -> buildList(rawValue.length()) {
                repeat(rawValue.length()) { index ->
                    when (val value = rawValue.opt(index)) {
                        is Number -> add(value.toLong())
                        is String -> value.toLongOrNull()?.let { add(it) }
                        else -> Unit
                    }
                }
            }

            is Number -> listOf(rawValue.toLong())
            is String -> rawValue.toLongOrNull()?.let { listOf(it) }.orEmpty()
            else -> emptyList()
        }
    }

    /**
     * Writes one debug line with both the raw and the parsed visible_mids, so a dropped message
     * can be traced.
     */
    private fun logInvisible(
        source: String,
        reason: String,
        currentMid: Long,
        visibleMids: List<Long>?,
        rawVisibleMids: Any?,
        invitationId: Long,
    ) {
        HyLog.d(
            TAG,
            "drop ring cp status source=[$source] reason=[$reason] currentMid=[$currentMid] " +
                "visibleMids=[$visibleMids] rawVisibleMids=[$rawVisibleMids] invitationId=[$invitationId]",
            true,
        )
    }
}
