/*
 * Builds JSON request bodies for single-chat and conversation-list operations and posts each one
 * to a fixed server path through the shared HttpNetworkClient. Each call turns the response into a
 * typed page, a raw JSONObject or a plain success flag. Most methods name their target with a
 * spec_conv object holding conv_type and spec_conv_id, and fall back to "single_chat" when the
 * type is empty. Pin and clear-unread send that same object inside a spec_convs array instead.
 * Paged reads decode the response's "data" field with the client's Gson instance. The methods keep
 * no state between calls, so they can be called in any order.
 */
package com.xxx.voice.social.common.im.chat.internal.api

import com.xxx.voice.social.common.im.chat.data.fetcher.BatchGetData
import com.xxx.voice.social.common.im.chat.internal.message.BatchGetSpecConv
import com.xxx.voice.social.common.im.core.network.HttpNetworkClient
import com.xxx.voice.social.common.im.core.network.post
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject

/**
 * 单聊 API 封装。
 *
 * 只提供 HTTP 请求，不直接触碰本地缓存。
 */
class SingleChatApi(
    val client: HttpNetworkClient
) {
    /**
     * Relative endpoint paths; delete and hide share API_CONVERSATION_DELETE and differ only in
     * the display_status they send.
     */
    companion object {
        private const val API_SEND_MSG = "/api/app/im/v1/conversation/send"
        private const val API_CONVERSATION_HISTORY = "/api/app/im/v1/conversation/history"
        private const val API_CONVERSATION_LIST = "/api/app/im/v1/conversation_list/list"
        private const val API_CONVERSATION_LIST_BATCH_GET = "/api/app/im/v1/conversation_list/batch_get"
        private const val API_CONVERSATION_PIN = "/api/app/im/v1/conversation_list/pin"
        private const val API_CONVERSATION_READ = "/api/app/im/v1/conversation/read"
        private const val API_CONVERSATION_CLEAR_UNREAD = "/api/app/im/v1/conversation_list/clear_unread_message"
        private const val API_CONVERSATION_DELETE = "/api/app/im/v1/conversation/del_conversation"
        private const val API_CONVERSATION_UPDATE_MSG_STATUS = "/api/app/im/v1/conversation/update_msg_status"
        private const val API_CONVERSATION_RECALL_MSG = "/api/app/im/v1/conversation/recall_msg"
        private const val API_CONVERSATION_AUTO_TRANSLATE = "/api/app/im/v1/conversation/auto_translate"
        private const val API_CONVERSATION_TRANSLATE_MSG = "/api/app/im/v1/conversation/translate_msg"
        private const val CONVERSATION_LIST_SUMMARY = "/api/app/im/v1/conversation_list/summary"
    }

    /**
     * Posts the caller's body unchanged and emits the raw response, with no spec_conv wrapping and
     * no conv_type fallback.
     */
    fun sendMessage(body: JSONObject): Observable<JSONObject> =
        client.post(API_SEND_MSG, body)

    /**
     * 拉取会话消息历史。
     *
     * @param targetUid 目标会话 ID
     */
    internal fun requestConversationHistory(
        targetUid: String,
        cursor: String? = "",
        size: Int = 20,
        pageFrom: String? = null,
    ): Observable<ChatHistoryPageData> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", "single_chat")
        specConv.put("spec_conv_id", targetUid)
        body.put("spec_conv", specConv)
        // A null cursor is sent as an empty string, so the cursor key is always present in the
        // body.
        body.put("cursor", cursor ?: "")
        // Page size is capped at 200 but never raised: a size of 500 sends 200, while 0 or a
        // negative value passes through unchanged.
        body.put("size", minOf(size, 200))
        // page_from is added only when it is non-empty, so both null and "" leave the key out.
        if (!pageFrom.isNullOrEmpty()) {
            body.put("page_from", pageFrom)
        }
        // Only the response's "data" field is decoded; it is read as a string and handed to Gson
        // as JSON text.
        return client.post(API_CONVERSATION_HISTORY, body).map { jsonObject ->
            client.gson.fromJson(jsonObject.optString("data"), ChatHistoryPageData::class.java)
        }
    }

    /**
     * Shares its name with the batch overload below; this one pages through the list by display
     * group and cursor.
     */
    internal fun requestConversationList(
        displayGroup:String?="",
        cursor: String?="",
        size:Int=20
    ):Observable<ConversationListPageData>{
        val body= JSONObject()
        // In org.json, putting a null value removes the key, so a null displayGroup leaves
        // display_group out entirely, while the default "" sends it empty.
        body.put("display_group",displayGroup)
        body.put("size", minOf(size,200))
        body.put("cursor",cursor?:"")
        return client.post(API_CONVERSATION_LIST,body).map {jsonObject ->
            client.gson.fromJson(jsonObject.optString("data"), ConversationListPageData::class.java)
        }
    }

    /**
     * Overload that fetches specific conversations by type and id in one request; an empty list
     * sends an empty spec_convs array.
     */
    internal fun requestConversationList(specConvList: List<BatchGetSpecConv>): Observable<BatchGetData> {
        val body = JSONObject()
        val specConvs = JSONArray()
        specConvList.forEach {
            val specConv = JSONObject()
            // conv_type is copied as given here, without the "single_chat" fallback that the
            // single-target methods apply.
            specConv.put("conv_type", it.conv_type)
            specConv.put("spec_conv_id", it.spec_conv_id)
            specConvs.put(specConv)
        }
        body.put("spec_convs", specConvs)

        return client.post(API_CONVERSATION_LIST_BATCH_GET, body).map {jsonObject ->
            val data = JSONObject(jsonObject.optString("data"))
            client.gson.fromJson(data.toString(), BatchGetData::class.java)
        }
    }

    fun setConversationPin(
        convType: String,
        specConvId: String,
        isPin: Boolean,
    ): Observable<Boolean> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id", specConvId)
        // JSONObject.wrap turns the one-element list into a JSONArray, so the endpoint receives
        // spec_convs as an array even for a single conversation.
        body.put("spec_convs", JSONObject.wrap(listOf(specConv)))
        body.put("is_set", isPin)
        // The emitted value is always true; nothing from the response body is checked.
        return client.post(API_CONVERSATION_PIN, body).map { true }
    }
    fun setConversationRead(convType: String,specConvId: String,lastMessageId:String):Observable<Boolean>{
        val body=JSONObject()
        val specConv=JSONObject()
        specConv.put("conv_type",convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id",specConvId)
        // Marking read sends a singular spec_conv, whereas clearing unread below sends a
        // spec_convs array.
        body.put("spec_conv",specConv)
        body.put("last_msg_id",lastMessageId)
        return client.post(API_CONVERSATION_READ, body).map { true }
    }

    fun clearConversationUnread(convType: String, specConvId: String): Observable<Boolean> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id", specConvId)
        body.put("spec_convs", JSONObject.wrap(listOf(specConv)))
        return client.post(API_CONVERSATION_CLEAR_UNREAD, body).map { true }
    }

    fun deleteConversation(convType: String, specConvId: String): Observable<Boolean> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id", specConvId)
        body.put("spec_conv", specConv)
        // "del" here and "hide" in hideConversation are the only display_status values sent to
        // this shared endpoint.
        body.put("display_status", "del")
        return client.post(API_CONVERSATION_DELETE, body).map { true }
    }

    fun hideConversation(convType: String, specConvId: String): Observable<Boolean> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id", specConvId)
        body.put("spec_conv", specConv)
        body.put("display_status", "hide")
        return client.post(API_CONVERSATION_DELETE, body).map { true }
    }

    fun updateConversationMessageStatus(
        convType: String,
        specConvId: String,
        messageId: String,
        status: JSONObject,
    ): Observable<Boolean> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id", specConvId)
        body.put("spec_conv", specConv)
        body.put("msg_id", messageId)
        // The caller's status object is nested as given under update_status, with no checks on its
        // fields.
        body.put("update_status", status)
        return client.post(API_CONVERSATION_UPDATE_MSG_STATUS, body).map { true }
    }

    fun recallConversationMessage(
        convType: String,
        specConvId: String,
        messageId: String,
    ): Observable<Boolean> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id", specConvId)
        body.put("spec_conv", specConv)
        body.put("msg_id", messageId)
        return client.post(API_CONVERSATION_RECALL_MSG, body).map { true }
    }

    fun setConversationAutoTranslate(
        convType: String,
        specConvId: String,
        autoTranslate: Boolean,
        translateLang: String,
    ): Observable<Boolean> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id", specConvId)
        body.put("spec_conv", specConv)
        body.put("auto_translate", autoTranslate)
        // The language is sent only when enabling auto-translate: for example, (false, "en") sends
        // translate_lang as "".
        body.put("translate_lang", if (autoTranslate) translateLang else "")
        return client.post(API_CONVERSATION_AUTO_TRANSLATE, body).map { true }
    }

    fun translateConversationMessage(
        convType: String,
        specConvId: String,
        messageId: String,
        translateLang: String,
        action: Int = 0,
    ): Observable<JSONObject> {
        val body = JSONObject()
        val specConv = JSONObject()
        specConv.put("conv_type", convType.ifEmpty { "single_chat" })
        specConv.put("spec_conv_id", specConvId)
        body.put("spec_conv", specConv)
        body.put("msg_id", messageId)
        body.put("translate_lang", translateLang)
        // action defaults to 0 and is passed on unchanged.
        body.put("action", action)
        return client.post(API_CONVERSATION_TRANSLATE_MSG, body).map {
            // Unlike the history and list calls, the result stays a raw JSONObject taken from
            // "data" rather than a Gson-decoded type.
            parseDataObject(it)
        }
    }

    fun conversationListSummary(): Observable<JSONObject> {
        val body = JSONObject()
        // Sends an empty body and emits the whole response, not just its data field.
        return client.post(CONVERSATION_LIST_SUMMARY,body).map { it }
    }

    /**
     * Accepts "data" either as a nested object or as a JSON-encoded string. The object form is
     * returned directly, a non-empty string is parsed, and a missing or empty field yields a new
     * empty JSONObject. A string that is not valid JSON makes the constructor throw.
     */
    private fun parseDataObject(response: JSONObject): JSONObject {
        val direct = response.optJSONObject("data")
        if (direct != null) return direct
        val raw = response.optString("data")
        if (raw.isNotEmpty()) return JSONObject(raw)
        return JSONObject()
    }
}
