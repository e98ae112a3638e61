/*
 * Extension helpers that read a ChatDetailItem's values from whichever source it holds, checking
 * its message first and, for some values, falling back to the Chat in data. Message values come
 * from the message JSON or its old biz content, and Chat values come from Chat fields. voicePlayId
 * works out an id once and stores it in customTags, so later calls return the same value. A
 * ChatBaseMessage keeps its item in its tags under the ChatDetailItem class key. The get-style
 * functions at the end repeat the properties in call forms for callers.
 */
package com.cyvarel.live.im.biz.detail.data

import com.cyvarel.live.im.infra.message.getOldBizContent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainString
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * Key in customTags under which voicePlayId stores its result.
 */
private const val VOICE_PLAY_ID_TAG = "voice_play_id"

const val CHAT_DETAIL_ITEM_IS_NEW_MESSAGE = "chat_detail_item_is_new_message"

// 0 正常 1 有风险
private const val RISK_FLAG_ON = 1

/*
 * For Conv_Message
 */

inline fun <reified T : Any> ChatDetailItem.dataAs(): T? {
    // Returns null when data is null or is not a T, rather than throwing.
    return data as? T
}

var ChatBaseMessage.chatItem: ChatDetailItem?
    get() {
        val bean = tags.getTag(ChatDetailItem::class.java)

        // Anything else stored under the class key, or nothing at all, reads as null.
        if (bean is ChatDetailItem) {
            return bean
        }

        return null
    }
    set(value) {
        tags.setTag(ChatDetailItem::class.java, value)
    }

/*
 * For Chat
 */

fun Chat.asItem(): ChatDetailItem {
    // Passes the Chat's own layoutType along with the Chat itself.
    return ChatDetailItem(layoutType, this)
}

fun List<Chat>.asItems(): List<ChatDetailItem> {
    return map { it.asItem() }
}

/**
 * Items whose data is not a Chat report 0.
 */
@get:JvmName("idOf")
val ChatDetailItem.id: Long
    get() = (data as? Chat)?.id ?: 0

// Stable id for voice playback: cached tag, then server/client message id, create time, chat id, data hash
fun ChatDetailItem.voicePlayId(): Long {
    // A cached Long returns at once, so the id stays fixed for the item even if the message later
    // gains a server id.
    customTags[VOICE_PLAY_ID_TAG].let { tagValue ->
        (tagValue as? Long)?.let { return it }
    }

    val cachedId: Long? = message?.let { msg ->
        var id: Long? = null
        if (msg.messageId.isNotEmpty()) {
            // Non-numeric id strings fall back to their hash code: "123" gives 123, while "abc"
            // gives "abc".hashCode().
            id = msg.messageId.toLongOrNull() ?: msg.messageId.hashCode().toLong()
        } else if (msg.clientMessageId.isNotEmpty()) {
            id = msg.clientMessageId.toLongOrNull() ?: msg.clientMessageId.hashCode().toLong()
        }

        // An id of 0, such as messageId "0", or no id at all falls through to the creation time
        // when it is positive.
        if ((id == null || id == 0L) && msg.createTimeMillis > 0) {
            id = msg.createTimeMillis
        }

        id
    }

    // If the message path gives 0 or nothing, the Chat id is used, then the data hash, and then
    // System.nanoTime() when that hash is 0 or data is null.
    val computedId = if (cachedId != null && cachedId != 0L) {
        cachedId
    } else if (id != 0L) {
        id
    } else {
        (data?.hashCode()?.toLong() ?: System.nanoTime()).takeIf { it != 0L } ?: System.nanoTime()
    }

    customTags[VOICE_PLAY_ID_TAG] = computedId

    return computedId
}

@get:JvmName("oldContentStrOf")
@set:JvmName("oldContentStrTo")
var ChatDetailItem.oldContentStr: String
    get() = if (message != null) {
        // An item with a message but no old content gives "", even if data is a Chat.
        oldContentJSONObject?.toString() ?: ""
    } else {
        (data as? Chat)?.content ?: ""
    }
    @Throws(JSONException::class)
    set(value) {
        val oldBizContent = message?.let {
            it.getOldBizContent()
        } ?: return
        // Without a message the setter does nothing. Invalid JSON throws here before the
        // assignment, so the old content stays unchanged.
        oldBizContent.oldContent = JSONObject(value)
    }

@get:JvmName("oldContentJSONObjectOf")
val ChatDetailItem.oldContentJSONObject: JSONObject?
    get() {
        if (message == null) return null

        return (message?.let { it.getOldBizContent() })?.oldContent
    }

@get:JvmName("textStrOf")
val ChatDetailItem.textStr: String?
    get() {
        // Null when content or content.text is missing.
        return message?.json
            ?.obtainJSONObject("content")
            ?.obtainString("text")
    }

@get:JvmName("hasRiskTipOf")
val ChatDetailItem.hasRiskTip: Boolean
    get() {
        // True only when msg_status.risk_flag is 1. A missing object or flag gives false.
        return message?.json
            ?.optJSONObject("msg_status")
            ?.let {
                it.optInt("risk_flag") == RISK_FLAG_ON
            } ?: false
    }


/**
 * A missing or non-numeric sender gives 0.
 */
@get:JvmName("fromUserIdLongOf")
val ChatDetailItem.fromUserIdLong: Long
    get() = message?.userFrom?.toLongOrNull() ?: 0

@get:JvmName("toUserIdLongOf")
val ChatDetailItem.toUserIdLong: Long
    get() {
        if (message != null) {
            return message?.userTo?.toLongOrNull() ?: 0
        }
        // Unlike fromUserIdLong, an item without a message falls back to Chat.to.
        return (data as? Chat)?.to ?: 0
    }

val ChatDetailItem.isSelf: Boolean
    get() {
        // Items without a message pass sender 0 here, because fromUserIdLong reads only the
        // message.
        return AccountManager.getInstance().isSelf(fromUserIdLong)
    }

@get:JvmName("serverMsgIdOf")
val ChatDetailItem.serverMsgId: String?
    get() {
        return message?.messageId
    }

@get:JvmName("clientMsgIdOf")
val ChatDetailItem.clientMsgId: String?
    get() {
        return message?.clientMessageId
    }

@get:JvmName("convIdOf")
val ChatDetailItem.convId: String?
    get() {
        return message?.conversationId
    }

@get:JvmName("msgCtMillisOf")
val ChatDetailItem.msgCtMillis: Long?
    get() {
        return message?.createTimeMillis
    }

/*
 * The same values in the call forms the list holders use: item.getX() and getX(item).
 */

fun ChatDetailItem.getId(): Long = id

fun ChatDetailItem.getOldContentStr(): String = oldContentStr

/**
 * JvmName keeps this apart from the extension getOldContentStr, which compiles to the same static
 * signature taking a ChatDetailItem.
 */
@JvmName("oldContentStrOfItem")
fun getOldContentStr(item: ChatDetailItem): String = item.oldContentStr

/**
 * Passes the property setter's JSONException on to Java callers.
 */
@Throws(JSONException::class)
fun ChatDetailItem.setOldContentStr(value: String) {
    oldContentStr = value
}

fun ChatDetailItem.getOldContentJSONObject(): JSONObject? = oldContentJSONObject

fun ChatDetailItem.getTextStr(): String? = textStr

fun ChatDetailItem.getHasRiskTip(): Boolean = hasRiskTip

fun ChatDetailItem.getFromUserIdLong(): Long = fromUserIdLong

@JvmName("fromUserIdLongOfItem")
fun getFromUserIdLong(item: ChatDetailItem): Long = item.fromUserIdLong

fun ChatDetailItem.getToUserIdLong(): Long = toUserIdLong

@JvmName("toUserIdLongOfItem")
fun getToUserIdLong(item: ChatDetailItem): Long = item.toUserIdLong

fun ChatDetailItem.getServerMsgId(): String? = serverMsgId

fun ChatDetailItem.getClientMsgId(): String? = clientMsgId

fun ChatDetailItem.getConvId(): String? = convId

fun ChatDetailItem.getMsgCtMillis(): Long? = msgCtMillis
