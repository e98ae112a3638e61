/*
 * Extension helpers for the chat detail screen cover list scrolling, checks against the logged-in
 * account, conversation group flags and a per-message translation record. The translation record
 * lives in the message JSON under msg_status.translation. buildChatTranslationStatus creates the
 * record, putTranslationStatus replaces it whole, and mergeMsgStatus patches it key by key. The
 * read helpers translationStatus, translationText and translationDisplayStatus feed
 * shouldShowTranslation and hasReusableTranslation. Other helpers set send-state and
 * conversation-id tags, report the pinned-click event, and pick localized tip text for the current
 * activity's language.
 */
package com.cyvarel.live.im.biz.detail.data

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.size
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentAudio
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentImage
import com.xxx.voice.social.common.im.chat.util.ChatConversationUtil

import org.json.JSONObject

/**
 * Scrolls only when the view has a parent and the adapter has items. With 5 items it targets
 * position 4; an empty list is left alone, so position -1 is never requested.
 */
fun RecyclerView.smoothScrollToEnd() {
    takeIf {
        parent != null && adapter != null && adapter?.itemCount ?: 0 > 0
    }?.run {
        smoothScrollToPosition((adapter?.itemCount ?: 0) - 1)
    }
}

/**
 * A null uid is never the current user; otherwise the account manager decides.
 */
fun Long?.isMySelf(): Boolean {
    this ?: return false
    return AccountManager.getInstance().isSelf(this)
}

/**
 * The same check in the call form isMySelf(uid).
 */
@JvmName("isMySelfOf")
fun isMySelf(uid: Long?): Boolean = uid.isMySelf()

/**
 * Each group check reads the conversation's json, and a null conversation or json gives false.
 */
fun ChatConversationInfo?.isAccostDisplayGroup() =
    this?.json?.displayGroup == "accost"

fun ChatConversationInfo?.isPinnedGroup() =
    this?.json?.displayGroup == "pinned"

fun ChatConversationInfo?.isAutoTranslateEnabled() =
    this?.json?.autoTranslate == true

//null: 未设置, 已设置则为JSONObject
fun ChatDetailItem.translationJson(): JSONObject? {
    // Walks msg_status then translation in the message JSON; a missing message, json or level
    // gives null.
    return message?.json?.optJSONObject("msg_status")
        ?.optJSONObject(CHAT_TRANSLATION)
}

// 返回chat翻译当前状态
fun ChatDetailItem.translationStatus(): Int {
    // A missing record gives CHAT_TRANSLATION_STATUS_NONE, and optInt also gives 0, the NONE
    // value, when the record lacks a status key.
    return translationJson()?.optInt(CHAT_TRANSLATION_STATUS) ?: CHAT_TRANSLATION_STATUS_NONE
}

fun ChatDetailItem.translationText(): String {
    return translationJson()?.optString(CHAT_TRANSLATION_TEXT).orEmpty()
}

//默认显示
fun ChatDetailItem.translationDisplayStatus(): Int {
    // A missing record and a record without display_status both count as SHOW, so only an explicit
    // HIDE hides the translation.
    return translationJson()?.optInt(
        CHAT_TRANSLATION_DISPLAY_STATUS,
        CHAT_TRANSLATION_DISPLAY_STATUS_SHOW
    ) ?: CHAT_TRANSLATION_DISPLAY_STATUS_SHOW
}

fun ChatDetailItem.shouldShowTranslation(): Boolean {
    // 隐藏状态 不判断status
    if (translationDisplayStatus() == CHAT_TRANSLATION_DISPLAY_STATUS_HIDE) {
        return false
    }

    // 展示状态 判断status
    return when (translationStatus()) {
        CHAT_TRANSLATION_STATUS_SUCCESS,
        CHAT_TRANSLATION_STATUS_FAILED,
        CHAT_TRANSLATION_STATUS_TRANSLATING,
        -> true
        else -> false
    }
}

// 判断该条消息已有可复用的翻译结果
fun ChatDetailItem.hasReusableTranslation(): Boolean {
    // A SUCCESS record with empty text still returns false.
    return translationStatus() == CHAT_TRANSLATION_STATUS_SUCCESS
            && translationText().isNotEmpty()
}

fun ChatDetailItem.putTranslationStatus(translation: JSONObject) {
    // Replaces the whole translation record. A missing msg_status is created and attached to the
    // message json, and the other msg_status keys are kept.
    val msgStatus = message?.json?.optJSONObject("msg_status")
        ?: JSONObject().also { message?.json?.put("msg_status", it) }
    msgStatus.put(CHAT_TRANSLATION, translation)
}

/**
 * Patches msg_status with each key of update and returns false only when the message or its json
 * is missing. A translation object is merged field by field into the stored record, so an update
 * holding only status keeps the stored text. Every other key overwrites its old value.
 */
fun ChatDetailItem.mergeMsgStatus(update: JSONObject): Boolean {
    val msgJson = message?.json ?: return false
    val msgStatus = msgJson.optJSONObject("msg_status")
        ?: JSONObject().also { msgJson.put("msg_status", it) }

    val keys = update.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = update.opt(key)
        if (key == CHAT_TRANSLATION && value is JSONObject) {
            val translation = msgStatus.optJSONObject(CHAT_TRANSLATION)
                ?: JSONObject().also { msgStatus.put(CHAT_TRANSLATION, it) }
            mergeJsonObject(translation, value)
        } else {
            msgStatus.put(key, value)
        }
    }
    return true
}

/**
 * Shallow copy: each top-level key of update overwrites target, and nested objects are replaced,
 * not merged.
 */
private fun mergeJsonObject(target: JSONObject, update: JSONObject) {
    val keys = update.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        target.put(key, update.opt(key))
    }
}

fun buildChatTranslationStatus(
    status: Int,
    dstLang: String,
    text: String = "",
    srcLang: String = "",
    displayStatus: Int = CHAT_TRANSLATION_DISPLAY_STATUS_SHOW,
): JSONObject {
    // All five keys are always written, so a record built with defaults has empty text and
    // src_lang rather than missing keys.
    return JSONObject()
        .put(CHAT_TRANSLATION_STATUS, status)
        .put(CHAT_TRANSLATION_SRC_LANG, srcLang)
        .put(CHAT_TRANSLATION_DST_LANG, dstLang)
        .put(CHAT_TRANSLATION_TEXT, text)
        .put(CHAT_TRANSLATION_DISPLAY_STATUS, displayStatus)
}

/**
 * Each returns null when the message is absent or its content is not the matching image or audio
 * type.
 */
fun ChatDetailItem.imageUrl() = (message?.content as? ChatMessageContentImage)?.getMediaItem()?.url
fun ChatDetailItem.voiceUrl() = (message?.content as? ChatMessageContentAudio)?.getContent()?.optString(
    "url")

fun reportClickPinned(
    ctx: Context,
    fromId: Long,
    toId: Long,
    clickId: String,
    scene: String,
) {
    // Sends a click event named msg_topping with the sender, receiver, scene and click id as
    // parameters.
    reportEvent(
        ctx,
        "click",
        "msg_topping",
        hashMapOf(
            "mid" to fromId,
            "to_mid" to toId,
            "scene" to scene,
            "clickid" to clickId
        )
    )
}

//清除发送状态信息
fun ChatBaseMessage.clearSendStatus() {
    this.tags.setTag("KEY_SEND_STATE", "")
}

//标记发送失败
fun ChatBaseMessage.markSendFailure() {
    this.tags.setTag("KEY_SEND_STATE", "SEND_STATE_FAILURE")
}

//标记发送中
fun ChatBaseMessage.markSendIng() {
    this.tags.setTag("KEY_SEND_STATE", "SEND_STATE_SENDING")
}

/**
 * The conversation id is built from the target mid and the current user's id converted to a
 * string.
 */
fun ChatBaseMessage.updateTagConversationId(targetMid: String) {
    this.tags.setTag(
        "tagConversationId",
        ChatConversationUtil.makeSingleChatConversationId(
            targetMid,
            AccountManager.getInstance().currentUserId.toString())
    )
}

/**
 * Reads content.data and hands it on; a missing level gives an empty string.
 */
fun parseTipsStr(json: JSONObject?): String {
    return json?.obtainJSONObject("content")?.let {
        parseTipsStrWithData(it.obtainJSONObject("data"))
    }.orEmpty()
}

fun parseTipsStrWithData(dataJSONObject: JSONObject?): String {
    // Only the first entry of text_spans is used, and an absent or empty array returns an empty
    // string.
    dataJSONObject?.optJSONArray("text_spans")
        ?.takeIf {
            it.size() > 0
        }?.getJSONObject(0)
        ?.run {
            val textTrans = obtainJSONObject("text_trans")
            var trans = ""
            // The language key comes from the current activity. With no activity, no language or
            // an empty entry, trans stays empty and the zh-TW entry is used.
            ActivityInstanceUtils.getCurrentActivity()?.let {
                LanguageHelper.getInstance().getCountryLanguage(it)?.let { lang ->
                    trans = textTrans.obtainString(lang)
                }
            }

            if (trans.isEmpty()) {
                trans = textTrans.obtainString("zh-TW")
            }
            return trans
        }
    return ""
}

//提示文案国际化
fun parseExtTipsStr(json: JSONObject?): String {
    val transJson = json?.obtainJSONObject("msg_desc_trans")
    // Unlike parseTipsStrWithData there is no fallback language: with no current activity, or no
    // entry for the language, the result is empty.
    ActivityInstanceUtils.getCurrentActivity()?.let {
        val lang = LanguageHelper.getInstance().getCountryLanguage(it)
        return transJson?.optString(lang).orEmpty()
    }
    return ""
}

fun isSpecialType(json: JSONObject?): Boolean {
    // True only when content_type is exactly invite_notice; a null json gives false.
    return json?.optString("content_type") == "invite_notice"
}

//chat翻译状态
const val CHAT_TRANSLATION_STATUS_NONE = 0
const val CHAT_TRANSLATION_STATUS_SUCCESS = 2
const val CHAT_TRANSLATION_STATUS_FAILED = 3
const val CHAT_TRANSLATION_STATUS_TRANSLATING = 4

/**
 * Display flags are stored apart from the translation status, so a translation can be hidden
 * without losing its state.
 */
const val CHAT_TRANSLATION_DISPLAY_STATUS_SHOW = 1
const val CHAT_TRANSLATION_DISPLAY_STATUS_HIDE = 2

/**
 * JSON keys of the record under msg_status are private, so only these helpers read or write its
 * layout.
 */
private const val CHAT_TRANSLATION = "translation"
private const val CHAT_TRANSLATION_STATUS = "status"
private const val CHAT_TRANSLATION_SRC_LANG = "src_lang"
private const val CHAT_TRANSLATION_DST_LANG = "dst_lang"
private const val CHAT_TRANSLATION_TEXT = "text"
private const val CHAT_TRANSLATION_DISPLAY_STATUS = "display_status"
