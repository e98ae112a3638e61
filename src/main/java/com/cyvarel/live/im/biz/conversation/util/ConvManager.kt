/*
 * Process-wide singleton for conversation-level operations: list fetchers, deleting, pinning,
 * recalling, auto-translate, message translation and a list summary, each forwarded to the SDK's
 * single-chat client. The client is read from AppImSdk on every access rather than cached, so a
 * client that appears later is picked up, and each call returns null while none exists. The object
 * also holds a cache map and an unread count, which it only stores.
 */
package com.cyvarel.live.im.biz.conversation.util

import com.cyvarel.live.im.infra.AppImSdk
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.ImSingleChat
import com.xxx.voice.social.common.im.chat.conversation.ChatConversationListFetcher
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

object ConvManager {

    private const val CONVERSATION_TRACE_TAG = "ImConv.Trace"

    /**
     * Nothing in this object reads or writes this map; callers fill and use it.
     */
    val cacheMap = mutableMapOf<Long, ChatConversationInfo>()

    var unreadMsgCount: Int = 0

    /**
     * Returns the object itself so Java code can call ConvManager.getInstance() like a classic
     * singleton.
     */
    @JvmStatic
    fun getInstance() = this

    /**
     * A getter with no backing field, evaluated again on every access.
     */
    private val singleChatClient: ImSingleChat?
        get() = AppImSdk.chatClient?.singleChat

    fun newConvListFetcher(
        displayGroup: String,
        pageSize: Int = 20
    ): ChatConversationListFetcher? {
        val fetcher = singleChatClient?.newConversationListFetcher(displayGroup, pageSize)
        // The logged result is "null" when either the client or the fetcher is missing, and the
        // thread name shows where the fetcher was created.
        HyLog.i(
            CONVERSATION_TRACE_TAG,
            "phase=conversation_fetcher_create type=$displayGroup pageSize=$pageSize result=${if (fetcher == null) "null" else "available"} thread=${Thread.currentThread().name}",
            true
        )
        return fetcher
    }

    fun deleteConversation(
        convType: String,
        specConvId: String
    ): Observable<Boolean>? {
        return singleChatClient?.deleteConversation(convType, specConvId)
    }

    fun setConversationPin(
        convType: String,
        specConvId: String,
        isPin: Boolean
    ): Observable<Boolean>? {
        return singleChatClient?.setConversationPin(convType, specConvId, isPin)
    }

    fun recallMessage(
        convType: String,
        specConvId: String,
        messageId: String
    ): Observable<Boolean>? {
        return singleChatClient?.recallMessage(convType, specConvId, messageId)
    }

    fun setConversationAutoTranslate(
        convType: String,
        specConvId: String,
        autoTranslate: Boolean,
        translateLang: String
    ): Observable<Boolean>? {
        return singleChatClient?.setConversationAutoTranslate(convType, specConvId, autoTranslate, translateLang)
    }

    /**
     * The annotation only declares JSONException for Java callers; action defaults to 0, and its
     * meaning is left to the SDK.
     */
    @Throws(JSONException::class)
    fun translateMessage(
        convType: String,
        specConvId: String,
        messageId: String,
        translateLang: String,
        action: Int = 0
    ): Observable<JSONObject>? {
        return singleChatClient?.translateMessage(convType, specConvId, messageId, translateLang, action)
    }

    fun conversationListSummary(): Observable<JSONObject>? {
        return singleChatClient?.conversationListSummary()
    }
}
