/*
 * Gathers the fields of a new message step by step, turns them into message JSON, and then turns
 * that JSON into a ChatBaseMessage. Defaults are single_chat, user_msg and content type "unknown".
 * The creation time and client message id are fixed when the builder is made. createJsonData
 * copies extras first and then sets the standard fields. create parses that JSON through
 * ChatMessages.asChatMessage, reapplies non-empty user ids through the modifier and decodes the
 * content.
 */
package com.xxx.voice.social.common.im.chat.message

import com.xxx.voice.social.common.im.chat.util.ChatConversationUtil
import com.xxx.voice.social.common.im.core.util.clock.ServerClock
import com.xxx.voice.social.common.im.core.util.json.putAll
import com.xxx.voice.social.common.im.protocol.chat.MessageJson
import org.json.JSONObject

/**
 * @param isSend 是否为自己发送的消息.
 */
class ChatMessageBuilder(val isSend: Boolean = true) {
    private val mExtras = JSONObject()
    private var mToUid: String
    private var mFromUid: String
    private var mContentType: String? = "unknown"
    private var mInteractType: String? = "user_msg"
    private var mConversationType: String?
    private var mContent: JSONObject? = null
    private var mCreateTimeMs: Long
    private var mClientMsgId: String

    init {
        mConversationType = "single_chat"
        // Taken at construction, not in create, so a builder kept and used later carries the old
        // time and the same client id.
        mCreateTimeMs = ServerClock.currentTimeMillis()
        mClientMsgId = ChatConversationUtil.generateClientMessageId()
        mToUid = ""
        mFromUid = ""
    }

    /**
     * 设置消息的内容的json对象的统一入口.
     *
     * @param content 消息内容体
     */
    fun setContent(content: ChatMessageContentBuilder): ChatMessageBuilder {
        // The content builder's type replaces the current one only when it is non-empty and not
        // "unknown"; otherwise mContentType is kept.
        content.getContentType().run {
            if (this.isNotEmpty() && this != "unknown") {
                contentType(this)
            }
        }
        // Replaces any earlier content completely instead of merging with it.
        mContent = content.buildJson()
        return this
    }

    fun setCustomContent(content: JSONObject?): ChatMessageBuilder {
        // Null becomes an empty object, which clears earlier content.
        mContent = content ?: JSONObject()
        return this
    }

    fun setCustomContent(content: String?): ChatMessageBuilder {
        content?.run {
            // Null, empty or unparsable strings leave the current content unchanged.
            if (this.isNotEmpty()) try {
                return setCustomContent(JSONObject(this))
            } catch (ignore: Exception) {
            }
        }
        return this
    }

    /**
     * Starts from the current content and type, so the action edits on top of them before
     * setContent replaces mContent.
     */
    fun content(action: (ChatMessageContentBuilder) -> Unit): ChatMessageBuilder {
        return setContent(
            ChatMessageContentBuilder(mContent ?: JSONObject()).contentType(mContentType ?: "")
                .also(action)
        )
    }

    fun putExtra(name: String, value: Any?): ChatMessageBuilder {
        // With org.json, putting a null value removes the name, so setPageFrom(null) clears an
        // earlier page_from.
        mExtras.put(name, value)
        return this
    }

    fun setText(text: String): ChatMessageBuilder {
        // Sets "text" on both builders, so the type is "text" whichever one setContent ends up
        // using.
        return contentType("text").setContent(
            ChatMessageContentBuilder()
                .contentType("text").setText(text)
        )
    }

    fun conversationType(type: String): ChatMessageBuilder {
        mConversationType = type
        return this
    }

    fun interactType(type: String): ChatMessageBuilder {
        mInteractType = type
        return this
    }

    fun contentType(type: String): ChatMessageBuilder {
        mContentType = type
        return this
    }

    fun toUid(uid: Long): ChatMessageBuilder {
        return toUid(uid.toString())
    }

    fun toUid(uid: String): ChatMessageBuilder {
        mToUid = uid
        return this
    }

    fun fromUid(uid: Long): ChatMessageBuilder {
        return fromUid(uid.toString())
    }

    fun fromUid(uid: String): ChatMessageBuilder {
        mFromUid = uid
        return this
    }

    fun setPageFrom(pageFrom: String?): ChatMessageBuilder {
        return putExtra("page_from", pageFrom)
    }

    fun setBizType(bizType: String?): ChatMessageBuilder {
        return putExtra("biz_type", bizType)
    }

    fun createJsonData(): JSONObject {
        val json = MessageJson(JSONObject())
        // Extras are copied before the standard fields are set on the same object.
        json.json.putAll(mExtras)
        json.contentType = mContentType ?: ""
        json.content = mContent ?: JSONObject()
        json.interactType = mInteractType ?: ""
        json.clientMessageId = mClientMsgId
        json.createTimeMillis = mCreateTimeMs
        json.userFrom = mFromUid
        json.userTo = mToUid
        json.conversationType = mConversationType ?: ""
        return json.json ?: JSONObject()
    }

    /**
     * @see .setContent
     * @see .setCustomContent
     *
     * @see .setText
     *
     * @see .setCustomContent
     */
    fun create(): ChatBaseMessage {
        // The !! throws NullPointerException if asChatMessage returns null for this JSON.
        val msg = ChatMessages.asChatMessage(createJsonData())!!
        // Empty ids were already written as "" in the JSON; only non-empty ids are reapplied
        // through the modifier.
        if (mToUid.isNotEmpty()) {
            msg.modifier.setUserTo(mToUid)
        }
        if (mFromUid.isNotEmpty()) {
            msg.modifier.setUserFrom(mFromUid)
        }
        // Decodes eagerly, so the content is ready when the message is returned.
        msg.decodeContent()
        return msg
    }
}
