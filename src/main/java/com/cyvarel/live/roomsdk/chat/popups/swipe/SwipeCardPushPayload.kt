/*
 * Turns swipe-card invite data from four sources into one display payload: a dispatch card item, a
 * user-info response, a raw push JSON object, or a stored reminder message. Each source's parser
 * falls back through alternative fields, fills in defaults, and returns null when title, content
 * and image are all blank. The private Gson helpers read fields tolerantly, so a missing or
 * mistyped field yields an empty value instead of throwing. toUserReminderChat writes the payload
 * out as a chat message, and fromUserReminderContent reads that same JSON back.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.chat.SwipeCardDispatchCardItemJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.api.service.SwipeCardPushUserInfoResponse
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.json.obtainString
import org.json.JSONObject

data class SwipeCardPushPayload(
    val title: String,
    val content: String,
    val imageUrl: String,
    val jumpUrl: String,
    val disappearTimeMs: Long,
    val dispatchId: Int,
    val targetMid: Long,
    val actionType: SwipeCardPushActionType,
    val actionText: String,
    val messageType: SwipeCardPushMessageType,
    val styleType: Int,
    val chatTargetMid: Long,
    val anchorAvatarUrl: String,
    val userAvatarUrl: String
) {
    companion object {
        /**
         * Every parser sets disappearTimeMs to this 10-second value, including
         * fromUserReminderContent, which ignores the stored disappear_time_ms.
         */
        private const val DEFAULT_DISAPPEAR_TIME_MS = 10_000L

        /**
         * The getter re-resolves the localized string on every read, so it follows the current
         * locale instead of caching it.
         */
        private val actionTextInvite: String
            get() = getToLocalString(R_2.string.flirt1)

        private val actionTextOpen: String
            get() = getToLocalString(R_2.string.xlvs_check)

        /**
         * Returns null for a null item or a null member. The avatar is chosen in order: the first
         * aspect_low URL, then the first origin URL, then the plain avatar field. The title falls
         * back to the member's sign when the name is blank.
         */
        fun from(item: SwipeCardDispatchCardItemJson?): SwipeCardPushPayload? {
            val member = item?.member ?: return null
            val targetMid = member.id
            val avatarUrl = member.avatar_urls?.aspect_low?.urls?.getOrNull(0)
                ?: member.avatar_urls?.origin?.urls?.getOrNull(0)
                ?: member.avatar.orEmpty()
            val title = member.name.orEmpty().ifBlank { member.sign.orEmpty() }
            val content = member.sign.orEmpty()
            // An id of 0 or less yields an empty jump URL instead of an openUser link.
            val jumpUrl = if (targetMid > 0L) "hiya://openUser?uid=$targetMid" else ""
            if (title.isBlank() && content.isBlank() && avatarUrl.isBlank()) return null
            return SwipeCardPushPayload(
                title = title.ifBlank { content },
                content = content,
                imageUrl = avatarUrl,
                jumpUrl = jumpUrl,
                disappearTimeMs = DEFAULT_DISAPPEAR_TIME_MS,
                dispatchId = item.dispatch_id?.toIntOrNull() ?: 0,
                targetMid = targetMid,
                actionType = SwipeCardPushActionType.INVITE,
                actionText = actionTextInvite,
                messageType = SwipeCardPushMessageType.ANCHOR,
                styleType = 0,
                chatTargetMid = 0L,
                anchorAvatarUrl = "",
                userAvatarUrl = ""
            )
        }

        /**
         * The anchor member is preferred over the user member for the main title, content and
         * image, and either member is discarded if its id is not positive. If neither member is
         * valid, the result is null.
         */
        fun from(response: SwipeCardPushUserInfoResponse?): SwipeCardPushPayload? {
            val inviteCard = response?.invite_card ?: return null
            val anchorInfo = inviteCard.optObject("anchor_info").toMemberJson()
            val userInfo = inviteCard.optObject("user_info").toMemberJson()
            val member = anchorInfo ?: userInfo ?: return null
            // A missing or non-positive style_type defaults to 2, so "0" gives 2 and "3" gives 3.
            val styleType = inviteCard.optInt("style_type").takeIf { it > 0 } ?: 2
            // The side-specific avatars try the origin URL first. The main image below tries the
            // low-resolution URL first.
            val anchorAvatarUrl = anchorInfo?.avatar_urls?.getOrigin()
                ?: anchorInfo?.avatar_urls?.getLowResolution()
                ?: anchorInfo?.avatar
                ?: ""
            val userAvatarUrl = userInfo?.avatar_urls?.getOrigin()
                ?: userInfo?.avatar_urls?.getLowResolution()
                ?: userInfo?.avatar
                ?: ""
            val avatarUrl = member.avatar_urls?.getLowResolution()
                ?: member.avatar_urls?.getOrigin()
                ?: member.avatar
                ?: ""
            val name = member.name.orEmpty().ifBlank { member.sign.orEmpty() }
            val content = member.sign.orEmpty()
            val targetMid = member.id
            // optLong is also built on optString, so this fallback only changes the result for
            // numbers outside Int range, such as "5000000000", which toInt then narrows.
            // Non-numeric text gives 0.
            val dispatchId = inviteCard.optString("dispatch_id").toIntOrNull()
                ?: inviteCard.optLong("dispatch_id").toInt()
            val jumpUrl = if (targetMid > 0L) {
                "hiya://openUser?uid=$targetMid"
            } else {
                ""
            }
            if (name.isBlank() && content.isBlank() && avatarUrl.isBlank()) return null
            return SwipeCardPushPayload(
                title = name.ifBlank { content },
                content = content,
                imageUrl = avatarUrl,
                jumpUrl = jumpUrl,
                disappearTimeMs = DEFAULT_DISAPPEAR_TIME_MS,
                dispatchId = dispatchId,
                targetMid = targetMid,
                actionType = SwipeCardPushActionType.OPEN_PROFILE,
                actionText = actionTextOpen,
                messageType = SwipeCardPushMessageType.USER,
                styleType = styleType,
                chatTargetMid = anchorInfo?.id ?: 0L,
                anchorAvatarUrl = anchorAvatarUrl,
                userAvatarUrl = userAvatarUrl
            )
        }

        /**
         * Reads back the JSON that toUserReminderContent writes. actionType and messageType are
         * not stored, so they are fixed here to OPEN_PROFILE and USER. A blank action_text falls
         * back to the localized open text.
         */
        fun fromUserReminderContent(rawData: JSONObject?): SwipeCardPushPayload? {
            val content = rawData ?: return null
            val title = content.obtainString("title")
            val contentText = content.obtainString("content")
            val imageUrl = content.obtainString("image_url")
            if (title.isBlank() && contentText.isBlank() && imageUrl.isBlank()) return null
            val targetMid = content.obtainLong("target_mid")
            return SwipeCardPushPayload(
                title = title.ifBlank { contentText },
                content = contentText,
                imageUrl = imageUrl,
                jumpUrl = content.obtainString("jump_url"),
                disappearTimeMs = DEFAULT_DISAPPEAR_TIME_MS,
                dispatchId = content.obtainString("dispatch_id").toIntOrNull()
                    ?: content.obtainLong("dispatch_id").toInt(),
                targetMid = targetMid,
                actionType = SwipeCardPushActionType.OPEN_PROFILE,
                actionText = content.obtainString("action_text").ifBlank { actionTextOpen },
                messageType = SwipeCardPushMessageType.USER,
                styleType = content.optInt("style_type").takeIf { it > 0 } ?: 2,
                chatTargetMid = content.obtainLong("chat_target_mid"),
                anchorAvatarUrl = content.obtainString("anchor_avatar_url"),
                userAvatarUrl = content.obtainString("user_avatar_url")
            )
        }

        /**
         * The payload may be nested under src, either as a JSONObject or as a JSON string. If src
         * is absent or does not parse, rawData itself is used, and the nested-then-root lookups
         * below then read the same object twice.
         */
        fun from(rawData: JSONObject): SwipeCardPushPayload? {
            val content = rawData.opt("src").toJsonObjectOrNull() ?: rawData
            // Each field is tried on the nested object, then on the root, then under alternative
            // keys. For example, a blank title falls back to name, and a blank content falls back
            // to msg on either object.
            val title = content.obtainString("title").ifBlank { rawData.obtainString("title") }
                .ifBlank { content.obtainString("name") }
            val messageContent = content.obtainString("content").ifBlank { rawData.obtainString("content") }
                .ifBlank { content.obtainString("msg") }
                .ifBlank { rawData.obtainString("msg") }
            val imageUrl = content.obtainString("image_url").ifBlank { rawData.obtainString("image_url") }
                .ifBlank { content.obtainString("avatar") }
                .ifBlank { content.obtainString("icon") }
            val jumpUrl = content.obtainString("jump_url").ifBlank { rawData.obtainString("jump_url") }

            if (title.isBlank() && messageContent.isBlank() && imageUrl.isBlank()) return null
            return SwipeCardPushPayload(
                title = title.ifBlank { messageContent },
                content = messageContent,
                imageUrl = imageUrl,
                jumpUrl = jumpUrl,
                disappearTimeMs = DEFAULT_DISAPPEAR_TIME_MS,
                dispatchId = content.obtainString("dispatch_id").toIntOrNull()
                    ?: rawData.obtainString("dispatch_id").toIntOrNull()
                    ?: 0,
                targetMid = content.obtainLong("target_mid").takeIf { it > 0L }
                    ?: rawData.obtainLong("target_mid"),
                actionType = SwipeCardPushActionType.INVITE,
                actionText = actionTextInvite,
                messageType = SwipeCardPushMessageType.ANCHOR,
                styleType = 0,
                chatTargetMid = 0L,
                anchorAvatarUrl = "",
                userAvatarUrl = ""
            )
        }

        /**
         * The id may arrive as a string or a number. A missing, zero or negative id yields null,
         * so an empty member object counts as absent.
         */
        private fun JsonObject?.toMemberJson(): MemberJson? {
            val json = this ?: return null
            val memberId = json.optString("id").toLongOrNull() ?: json.optLong("id")
            if (memberId <= 0L) return null
            return MemberJson(memberId).apply {
                name = json.optString("name")
                sign = json.optString("sign")
                gender = json.optInt("gender").takeIf { it > 0 }
                age = json.optInt("age")
                birth = json.optLong("birth").takeIf { it > 0L }
                constellation = json.optString("constellation")
                zyid = json.optString("zyid")
                register_status = json.optInt("register_status")
                left_revoke_day = json.optInt("left_revoke_day")
                rt = json.optLong("rt").takeIf { it > 0L }
                avatar_urls = json.optObject("avatar_urls").toUrlStruct()
                // The plain avatar is derived from the parsed URL struct, preferring the
                // low-resolution URL. It stays null when avatar_urls had no usable lists.
                avatar = avatar_urls?.getLowResolution() ?: avatar_urls?.getOrigin()
            }
        }

        /**
         * Returns null when both URL lists are empty, so callers fall through to the next avatar
         * source. Only non-empty lists are attached.
         */
        private fun JsonObject?.toUrlStruct(): URLStruct? {
            val json = this ?: return null
            val aspectLow = json.optObject("aspect_low").optStringList("urls")
            val origin = json.optObject("origin").optStringList("urls")
            if (aspectLow.isEmpty() && origin.isEmpty()) return null
            return URLStruct().apply {
                if (aspectLow.isNotEmpty()) {
                    this.aspect_low = URLStruct.URLArray().apply { this.urls = aspectLow }
                }
                if (origin.isNotEmpty()) {
                    this.origin = URLStruct.URLArray().apply { this.urls = origin }
                }
            }
        }

        private fun JsonObject?.optObject(key: String): JsonObject? {
            val json = this ?: return null
            val element = json.get(key) ?: return null
            // A key holding a primitive or an array yields null instead of throwing.
            return if (element.isJsonObject) element.asJsonObject else null
        }

        private fun JsonObject?.optString(key: String): String {
            val json = this ?: return ""
            val element = json.get(key) ?: return ""
            return element.asSafeString()
        }

        private fun JsonObject?.optLong(key: String): Long {
            // Parsing goes through the string form, so both 5 and "5" give 5, and anything
            // unparsable gives 0.
            return optString(key).toLongOrNull() ?: 0L
        }

        private fun JsonObject?.optInt(key: String): Int {
            return optString(key).toIntOrNull() ?: 0
        }

        private fun JsonObject?.optStringList(key: String): List<String> {
            val json = this ?: return emptyList()
            val element = json.get(key) ?: return emptyList()
            if (!element.isJsonArray) return emptyList()
            // Blank entries and entries that cannot be read as strings are dropped. A list of only
            // such entries is therefore treated as empty.
            return element.asJsonArray.mapNotNull { item ->
                val text = item.asSafeString()
                text.takeIf { it.isNotBlank() }
            }
        }

        private fun JsonElement.asSafeString(): String {
            // Gson's asString throws for nested objects and JSON null. Those cases, and any other
            // that throws, become an empty string.
            return runCatching { asString }.getOrNull().orEmpty()
        }

        private fun Any?.toJsonObjectOrNull(): JSONObject? {
            return when (this) {
                is JSONObject -> this
                is String -> runCatching { JSONObject(this) }.getOrNull()
                else -> null
            }
        }
    }

    /**
     * The message type code 1501 is what marks this chat as a user reminder. Its content is the
     * JSON from toUserReminderContent, which fromUserReminderContent parses back.
     */
    fun toUserReminderChat(): Chat {
        val chat = Chat()
        chat.type = 1501
        // Time is stored in seconds, not milliseconds.
        chat.time = System.currentTimeMillis() / 1000
        // The anchor peer takes precedence as the sender. Payloads without one, such as those from
        // a dispatch item, use targetMid instead.
        chat.from = if (chatTargetMid > 0L) chatTargetMid else targetMid
        chat.name = title
        chat.content = toUserReminderContent().toString()
        return chat
    }

    /**
     * Key names must match the ones fromUserReminderContent reads. Renaming one here without
     * changing the reader loses that field on the round trip.
     */
    private fun toUserReminderContent(): JSONObject {
        return JSONObject().apply {
            put("title", title)
            put("content", content)
            put("image_url", imageUrl)
            put("jump_url", jumpUrl)
            put("disappear_time_ms", disappearTimeMs)
            put("dispatch_id", dispatchId)
            put("target_mid", targetMid)
            put("action_text", actionText)
            put("style_type", styleType)
            put("chat_target_mid", chatTargetMid)
            put("anchor_avatar_url", anchorAvatarUrl)
            put("user_avatar_url", userAvatarUrl)
        }
    }
}
