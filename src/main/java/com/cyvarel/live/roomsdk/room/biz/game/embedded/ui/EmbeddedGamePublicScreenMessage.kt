/*
 * Turns raw room push messages of action types 889 and 891 into MsgJson records, decides whether
 * each belongs to the embedded game public screen, and builds the text and view data shown for it.
 * parseRawMessage parses one payload three ways (a raw JSON tree, a typed card push for 891, and a
 * MsgJson). It merges the push's members and computed text into the MsgJson, keeps the raw tree as
 * ext, and filters the result through isEmbeddedGameMessage. resolveKind picks request or card
 * wording for buildDisplayText and the view-data builders, reading a kind from ext keys, the
 * message's kind field, or English words in its text. Every ext lookup goes through
 * findFirstExtString, which tries several key spellings and descends into nested objects; the
 * object keeps no mutable state.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.GameModeCardPushMsgData
import com.cyvarel.live.roomsdk.bean.room.GameModeReqMsg
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.ext.getMessageText
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONObject
import java.util.Locale

object EmbeddedGamePublicScreenMessage {

    /**
     * The anchor is one UTF-16 char, so the request view data marks the icon as the span [start,
     * start + 1) wherever buildRequestViewDataFromExt placed it.
     */
    const val GAME_ICON_ANCHOR = "\uFFFC"

    private val SOURCE_KEYS = listOf("source", "from", "biz", "module")
    /**
     * Order matters: findFirstExtString returns the first non-blank match, so the specific
     * spellings win over the generic "kind".
     */
    private val KIND_KEYS = listOf(
        "embedded_game_msg_type",
        "embeddedGameMsgType",
        "game_msg_type",
        "gameMsgType",
        "message_type",
        "messageType",
        "msg_type",
        "msgType",
        "sub_type",
        "subType",
        "kind"
    )
    private val GAME_NAME_KEYS = listOf("game_name", "gameName", "name")
    private val CARD_TITLE_KEYS = listOf("title", "card_title", "cardTitle")
    private val BUTTON_TEXT_KEYS = listOf("button_text", "buttonText", "btn_text", "btnText")
    private val GAME_ID_KEYS = listOf("game_id", "gameId", "mg_id", "mgId")
    private val GAME_ICON_KEYS = listOf("game_icon", "gameIcon", "icon")
    private val TARGET_NAME_KEYS = listOf("target_name", "targetName", "host_name", "hostName")
    private val REQUEST_TEXT_KEYS = listOf("text", "req_text", "reqText")
    private val GAME_REPLACE_NAME_KEYS = listOf("game_replace_name", "gameReplaceName")
    private val GAME_REPLACE_ICON_KEYS = listOf("game_replace_icon", "gameReplaceIcon")

    /**
     * Returns null for any other action type, for data that does not parse as JSON, or when the
     * assembled message fails isEmbeddedGameMessage; runCatching swallows parse exceptions.
     */
    fun parseRawMessage(actionType: Int, data: String): MsgJson? {
        if (actionType != 889 &&
            actionType != 891
        ) {
            return null
        }
        val ext = runCatching { JsonUtil.parseObject(data) }.getOrNull()
            ?: return null
        val push = if (actionType == 891) {
            runCatching { JsonUtil.parseObject(data, GameModeCardPushMsgData::class.java) }.getOrNull()
        } else {
            null
        }
        // If the typed parse fails, an empty MsgJson is used so the card push and the raw tree can
        // still fill it.
        val msgJson = runCatching { JsonUtil.parseObject(data, MsgJson::class.java) }.getOrNull()
            ?: MsgJson()
        msgJson.type = actionType
        if (push != null) {
            msgJson.member = push.member ?: msgJson.member
            // The push's at_member fills both to_member and at_member, so both request builders
            // can find the target.
            msgJson.to_member = push.at_member ?: msgJson.to_member
            msgJson.at_member = push.at_member ?: msgJson.at_member
            // A null display text from the push leaves the parsed msg in place.
            msgJson.msg = buildCardPushDisplayText(push) ?: msgJson.msg
        }
        // The raw tree is stored only when the typed parse left ext empty; later ext lookups
        // accept either a JSONObject or a Map.
        if (msgJson.ext == null) {
            msgJson.ext = ext
        }
        return msgJson.takeIf { isEmbeddedGameMessage(it) }
    }

    /**
     * Blank display text and type 890 are rejected before the source check, so a source marker
     * cannot rescue them. For type 891 resolveKind never returns null, so every 891 with non-blank
     * text passes. The third branch therefore only decides 889, which also needs a kind and copy
     * containing "play" with "want" or "together".
     */
    fun isEmbeddedGameMessage(msgJson: MsgJson): Boolean {
        val displayText = buildDisplayText(msgJson)
        if (displayText.isBlank()) return false
        if (msgJson.type == 890) return false

        val sourceHit = hasEmbeddedSource(msgJson)
        val kind = resolveKind(msgJson)

        return when {
            sourceHit -> true
            msgJson.type == 891 && kind != null -> true
            (msgJson.type == 889 ||
                msgJson.type == 891) &&
                kind != null &&
                hasProductCopyMarker(displayText) -> true
            else -> false
        }
    }

    /**
     * The message's own localized text wins; otherwise text is built from ext by kind. RESULT,
     * TIMEOUT, UNKNOWN and no kind give "", which makes isEmbeddedGameMessage reject the message.
     */
    fun buildDisplayText(msgJson: MsgJson): String {
        msgJson.getMessageText(byLanguage = true, notNull = true)
            ?.takeIf { it.isNotBlank() }
            ?.let { return it }
        return when (resolveKind(msgJson)) {
            EmbeddedGamePublicScreenMessageKind.REQUEST -> buildRequestText(msgJson)
            EmbeddedGamePublicScreenMessageKind.CARD -> buildCardText(msgJson)
            EmbeddedGamePublicScreenMessageKind.RESULT,
            EmbeddedGamePublicScreenMessageKind.TIMEOUT,
            EmbeddedGamePublicScreenMessageKind.UNKNOWN,
            null -> ""
        }
    }

    /**
     * The action text falls back to "Join >>" when no button text key holds a non-blank value.
     */
    fun buildCardViewData(msgJson: MsgJson): EmbeddedGamePublicScreenCardViewData {
        return EmbeddedGamePublicScreenCardViewData(
            title = buildDisplayText(msgJson),
            actionText = findFirstExtString(msgJson.ext, BUTTON_TEXT_KEYS).orEmpty().ifBlank { "Join >>" },
            iconUrl = findFirstExtString(msgJson.ext, GAME_ICON_KEYS),
            gameId = findFirstExtString(msgJson.ext, GAME_ID_KEYS),
            gameName = findFirstExtString(msgJson.ext, GAME_NAME_KEYS)
        )
    }

    /**
     * The target is chosen from at_member, then to_member, then ext target keys. Without ext
     * request text the result is plain display text with no icon span.
     */
    fun buildRequestViewData(msgJson: MsgJson): EmbeddedGamePublicScreenRequestViewData {
        val targetName = msgJson.at_member?.name
            ?.takeIf { it.isNotBlank() }
            ?: msgJson.to_member?.name?.takeIf { it.isNotBlank() }
            ?: findFirstExtString(msgJson.ext, TARGET_NAME_KEYS)
        return buildRequestViewDataFromExt(msgJson.ext, targetName)
            ?: EmbeddedGamePublicScreenRequestViewData(text = buildDisplayText(msgJson))
    }

    /**
     * Type 891 only yields REQUEST or CARD, and a missing kind means CARD. For example, "Req_Msg"
     * normalizes to "reqmsg" and gives REQUEST.
     */
    fun resolveKind(msgJson: MsgJson): EmbeddedGamePublicScreenMessageKind? {
        if (msgJson.type == 891) {
            val rawKind = findFirstExtString(msgJson.ext, KIND_KEYS)
                ?.let { normalizeForMatch(it) }
            return when {
                rawKind == null -> EmbeddedGamePublicScreenMessageKind.CARD
                rawKind.contains("reqmsg") || rawKind.contains("request") || rawKind.contains("apply") ->
                    EmbeddedGamePublicScreenMessageKind.REQUEST
                else -> EmbeddedGamePublicScreenMessageKind.CARD
            }
        }

        // For other types the ext key comes first, then the message's kind field. Branch order
        // matters: "request_card" normalizes to "requestcard" and hits REQUEST before CARD, while
        // "start_success" becomes "startsuccess" and gives CARD.
        val rawKind = findFirstExtString(msgJson.ext, KIND_KEYS)
            ?: msgJson.kind?.toString()
        val normalized = rawKind?.let { normalizeForMatch(it) }
        val fromExt = normalized?.let { kind ->
            when {
                kind.contains("request") || kind.contains("apply") ->
                    EmbeddedGamePublicScreenMessageKind.REQUEST
                kind.contains("card") || kind.contains("created") || kind.contains("startsuccess") ->
                    EmbeddedGamePublicScreenMessageKind.CARD
                kind.contains("result") || kind.contains("settle") ->
                    EmbeddedGamePublicScreenMessageKind.RESULT
                kind.contains("timeout") || kind.contains("time_out") || kind.contains("autoend") || kind.contains("autoclose") ->
                    EmbeddedGamePublicScreenMessageKind.TIMEOUT
                kind.contains("embeddedgame") ->
                    EmbeddedGamePublicScreenMessageKind.UNKNOWN
                else -> null
            }
        }
        if (fromExt != null) {
            return fromExt
        }

        val text = msgJson.getMessageText(byLanguage = true, notNull = false)
            ?.takeIf { it.isNotBlank() }
            ?: return null
        return when {
            text.contains("want", ignoreCase = true) && text.contains("play", ignoreCase = true) ->
                EmbeddedGamePublicScreenMessageKind.REQUEST
            text.contains("play", ignoreCase = true) && text.contains("together", ignoreCase = true) ->
                EmbeddedGamePublicScreenMessageKind.CARD
            // A source marker alone still yields a non-null UNKNOWN kind.
            hasEmbeddedSource(msgJson) ->
                EmbeddedGamePublicScreenMessageKind.UNKNOWN
            else -> null
        }
    }

    private fun buildRequestText(msgJson: MsgJson): String {
        val targetName = msgJson.to_member?.name
            ?.takeIf { it.isNotBlank() }
            ?: findFirstExtString(msgJson.ext, TARGET_NAME_KEYS)

        val fromExt = buildRequestTextFromExt(msgJson.ext)
        if (!fromExt.isNullOrBlank()) {
            return withRequestTargetPrefix(fromExt, targetName)
        }

        val gameName = findFirstExtString(msgJson.ext, GAME_NAME_KEYS)
        if (!gameName.isNullOrBlank()) {
            if (!targetName.isNullOrBlank()) {
                // If the localized string comes back null, control falls through to the sender
                // form.
                R.string.want_play_to.toLocalString(targetName, gameName)?.let { return it }
            }
            msgJson.member?.name?.takeIf { it.isNotBlank() }?.let { sender ->
                return R.string.wish_play_now.toLocalString(sender, gameName)
            }
        }
        return ""
    }

    /**
     * The order is card title, then localized time_to_join with the game name, then button text,
     * else "".
     */
    private fun buildCardText(msgJson: MsgJson): String {
        findFirstExtString(msgJson.ext, CARD_TITLE_KEYS)?.takeIf { it.isNotBlank() }?.let {
            return it
        }
        findFirstExtString(msgJson.ext, GAME_NAME_KEYS)?.takeIf { it.isNotBlank() }?.let {
            return R.string.time_to_join.toLocalString(it)
        }
        return findFirstExtString(msgJson.ext, BUTTON_TEXT_KEYS).orEmpty()
    }

    /**
     * The push msg_type is normalized, so "req_msg" and "ReqMsg" both match "reqmsg". An unknown
     * or null type tries the card title first, then request text. The "card" branch can return
     * null when button_text is null.
     */
    private fun buildCardPushDisplayText(push: GameModeCardPushMsgData): String? {
        return when (normalizePushMsgType(push.msg_type)) {
            "reqmsg" -> {
                buildRequestText(
                    reqMsg = push.req_msg,
                    targetName = push.at_member?.name,
                    senderName = push.member?.name
                )
            }
            "card" -> {
                push.card?.title?.takeIf { it.isNotBlank() }
                    ?: push.card?.game_name?.takeIf { it.isNotBlank() }?.let {
                        R.string.time_to_join.toLocalString(it)
                    }
                    ?: push.card?.button_text
            }
            else -> {
                push.card?.title?.takeIf { it.isNotBlank() }
                    ?: buildRequestText(
                        reqMsg = push.req_msg,
                        targetName = push.at_member?.name,
                        senderName = push.member?.name
                    )
            }
        }
    }

    /**
     * Typed counterpart of the ext-based builder, with the same order. It returns null instead of
     * "" when nothing fits, so parseRawMessage keeps the original msg.
     */
    private fun buildRequestText(
        reqMsg: GameModeReqMsg?,
        targetName: String?,
        senderName: String? = null
    ): String? {
        reqMsg ?: return null
        reqMsg.text
            ?.let {
                replaceGamePlaceholders(
                    text = it,
                    gameName = reqMsg.game_name,
                    gameNamePlaceholder = reqMsg.game_replace_name,
                    gameIconPlaceholder = reqMsg.game_replace_icon
                )
            }
            ?.takeIf { it.isNotBlank() }
            ?.let { return withRequestTargetPrefix(it, targetName) }

        reqMsg.game_name?.takeIf { it.isNotBlank() }?.let { gameName ->
            if (!targetName.isNullOrBlank()) {
                R.string.want_play_to.toLocalString(targetName, gameName)?.let { return it }
            }
            if (!senderName.isNullOrBlank()) {
                return R.string.wish_play_now.toLocalString(senderName, gameName)
            }
        }
        return null
    }

    /**
     * Yields null when the text is absent or becomes blank after placeholder removal, for example
     * text that was only the icon placeholder.
     */
    private fun buildRequestTextFromExt(ext: Any?): String? {
        return findFirstExtString(ext, REQUEST_TEXT_KEYS)
            ?.let {
                replaceGamePlaceholders(
                    text = it,
                    gameName = findFirstExtString(ext, GAME_NAME_KEYS),
                    gameNamePlaceholder = findFirstExtString(ext, GAME_REPLACE_NAME_KEYS),
                    gameIconPlaceholder = findFirstExtString(ext, GAME_REPLACE_ICON_KEYS)
                )
            }
            ?.takeIf { it.isNotBlank() }
    }

    private fun buildRequestViewDataFromExt(
        ext: Any?,
        targetName: String?
    ): EmbeddedGamePublicScreenRequestViewData? {
        val rawText = findFirstExtString(ext, REQUEST_TEXT_KEYS)
            ?.takeIf { it.isNotBlank() }
            ?: return null
        val gameName = findFirstExtString(ext, GAME_NAME_KEYS)
        val gameNamePlaceholder = findFirstExtString(ext, GAME_REPLACE_NAME_KEYS)
        val gameIconPlaceholder = findFirstExtString(ext, GAME_REPLACE_ICON_KEYS)
        val gameIconUrl = gameIconPlaceholder?.takeIf { isLikelyImageUrl(it) }
            ?: findFirstExtString(ext, GAME_ICON_KEYS)
        val gameIconPlaceholderText = gameIconPlaceholder?.takeUnless { isLikelyImageUrl(it) }

        var displayText = rawText
        if (!gameNamePlaceholder.isNullOrBlank()) {
            displayText = displayText.replace(gameNamePlaceholder, gameName.orEmpty())
        }

        // iconStartIndex only records whether an anchor was placed. Space normalization and the
        // prefix shift positions, so the final index is searched again further down.
        var iconStartIndex = -1
        if (!gameIconUrl.isNullOrBlank()) {
            when {
                !gameIconPlaceholderText.isNullOrBlank() && displayText.contains(gameIconPlaceholderText) -> {
                    iconStartIndex = displayText.indexOf(gameIconPlaceholderText)
                    displayText = displayText.replaceRange(
                        iconStartIndex,
                        iconStartIndex + gameIconPlaceholderText.length,
                        GAME_ICON_ANCHOR
                    )
                }
                // With no icon token in the text, the anchor and a space are inserted before the
                // first occurrence of the game name, which stays in place.
                !gameName.isNullOrBlank() && displayText.contains(gameName) -> {
                    iconStartIndex = displayText.indexOf(gameName)
                    displayText = displayText.replaceRange(
                        iconStartIndex,
                        iconStartIndex,
                        "$GAME_ICON_ANCHOR "
                    )
                }
            }
        }
        // If no anchor was placed, the icon token is deleted so it never shows as raw text.
        if (iconStartIndex < 0 && !gameIconPlaceholderText.isNullOrBlank()) {
            displayText = displayText.replace(gameIconPlaceholderText, "")
        }

        // Collapses the double spaces left by removals and trims. The anchor is not whitespace, so
        // it survives.
        displayText = normalizeRequestSpaces(displayText)
        val targetPrefix = targetName?.takeIf { it.isNotBlank() }
            ?.takeIf { !displayText.contains(it) && !displayText.contains("@$it") }
            ?.let { "@$it " }
        if (targetPrefix != null) {
            displayText = targetPrefix + displayText
        }
        // The anchor is only ever inserted when an icon URL exists, so no URL means no span.
        val finalIconStartIndex = if (gameIconUrl.isNullOrBlank()) {
            -1
        } else {
            displayText.indexOf(GAME_ICON_ANCHOR)
        }
        return EmbeddedGamePublicScreenRequestViewData(
            text = displayText,
            gameIconUrl = gameIconUrl,
            gameIconStart = finalIconStartIndex,
            gameIconEnd = if (finalIconStartIndex >= 0) finalIconStartIndex + 1 else -1
        )
    }

    /**
     * Checks the direct source and from fields, then ext source keys, then ext kind keys; any
     * marker hit is enough.
     */
    private fun hasEmbeddedSource(msgJson: MsgJson): Boolean {
        val directValues = listOfNotNull(msgJson.source, msgJson.from)
        if (directValues.any { it.hasEmbeddedGameMarker() }) {
            return true
        }
        return findFirstExtString(msgJson.ext, SOURCE_KEYS)?.hasEmbeddedGameMarker() == true ||
            findFirstExtString(msgJson.ext, KIND_KEYS)?.hasEmbeddedGameMarker() == true
    }

    /**
     * Matches English copy only: "play" plus "want" or "together", ignoring case.
     */
    private fun hasProductCopyMarker(text: String): Boolean {
        return text.contains("play", ignoreCase = true) &&
            (text.contains("want", ignoreCase = true) || text.contains("together", ignoreCase = true))
    }

    /**
     * Keys are tried in list order, each with a full nested search before the next key. Blank
     * values are skipped so a later spelling can still match.
     */
    private fun findFirstExtString(ext: Any?, keys: List<String>): String? {
        ext ?: return null
        for (key in keys) {
            val value = findExtString(ext, key)
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return null
    }

    // Looks up the key at the top level, then in the nested data/payload/card/req_msg/ext objects.
    private fun findExtString(ext: Any?, key: String): String? {
        // The search is depth-first and recursive, so top-level values beat nested ones and
        // nesting may go several levels deep. Map values go through toString, so numbers match as
        // strings, and the literal text "null" counts as absent.
        return when (ext) {
            is JSONObject -> {
                optStringOrNull(ext, key)
                    ?: findExtString(ext.optJSONObject("data"), key)
                    ?: findExtString(ext.optJSONObject("payload"), key)
                    ?: findExtString(ext.optJSONObject("card"), key)
                    ?: findExtString(ext.optJSONObject("req_msg"), key)
                    ?: findExtString(ext.optJSONObject("ext"), key)
            }
            is Map<*, *> -> {
                ext[key]?.toString()?.takeIf { it.isNotBlank() && it != "null" }
                    ?: findExtString(ext["data"], key)
                    ?: findExtString(ext["payload"], key)
                    ?: findExtString(ext["card"], key)
                    ?: findExtString(ext["req_msg"], key)
                    ?: findExtString(ext["ext"], key)
            }
            else -> null
        }
    }

    /**
     * has() is checked first because optString returns "" for a missing key. A stored "null"
     * string is treated as absent too.
     */
    private fun optStringOrNull(obj: JSONObject, key: String): String? {
        if (!obj.has(key)) return null
        return obj.optString(key)
            .takeIf { it.isNotBlank() && it != "null" }
    }

    /**
     * Matching runs on normalized text, so "Embedded_Game" and "sud-game" both count.
     */
    private fun String.hasEmbeddedGameMarker(): Boolean {
        val normalized = normalizeForMatch(this)
        return normalized.contains("embeddedgame") ||
            normalized.contains("roomembeddedgame") ||
            normalized.contains("leisuregame") ||
            normalized.contains("sudgame")
    }

    /**
     * Locale.US keeps lowercasing the same on every device locale, such as Turkish, so keyword
     * matches do not vary.
     */
    private fun normalizeForMatch(text: String): String {
        return text.lowercase(Locale.US)
            .replace("_", "")
            .replace("-", "")
            .replace(" ", "")
    }

    /**
     * Only the scheme prefix is checked, so any http, https or file value counts, whatever it
     * points to.
     */
    private fun isLikelyImageUrl(text: String): Boolean {
        val normalized = text.lowercase(Locale.US)
        return normalized.startsWith("http://") ||
            normalized.startsWith("https://") ||
            normalized.startsWith("file://")
    }

    /**
     * Only runs of two or more whitespace characters collapse into one space; a single tab or
     * newline stays.
     */
    private fun normalizeRequestSpaces(text: String): String {
        return text.replace(Regex("""\s{2,}"""), " ")
            .trim()
    }

    private fun normalizePushMsgType(text: String?): String? {
        return text?.let { normalizeForMatch(it) }
    }

    /**
     * In the plain-text paths the icon token is simply removed, since no view span exists to hold
     * an icon.
     */
    private fun replaceGamePlaceholders(
        text: String,
        gameName: String?,
        gameNamePlaceholder: String?,
        gameIconPlaceholder: String?
    ): String {
        var result = text
        if (!gameNamePlaceholder.isNullOrBlank()) {
            result = result.replace(gameNamePlaceholder, gameName.orEmpty())
        }
        if (!gameIconPlaceholder.isNullOrBlank()) {
            result = result.replace(gameIconPlaceholder, "")
        }
        return result
    }

    /**
     * This is a plain substring check, so a target "Ann" counts as present inside "Anna" and no
     * prefix is added.
     */
    private fun withRequestTargetPrefix(text: String, targetName: String?): String {
        if (targetName.isNullOrBlank() || text.contains(targetName) || text.contains("@$targetName")) {
            return text
        }
        return "@$targetName $text"
    }
}
