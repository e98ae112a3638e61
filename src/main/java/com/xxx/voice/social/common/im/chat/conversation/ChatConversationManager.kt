package com.xxx.voice.social.common.im.chat.conversation

import io.reactivex.Observable

import org.json.JSONException
import org.json.JSONObject

/**
 * 会话管理
 */
interface ChatConversationManager {

    /**
     * 创建会话列表拉取器
     * @param displayGroup 会话列表分组
     * @param pageSize 分页大小
     */
    fun newConversationListFetcher(
        displayGroup: String,
        pageSize: Int
    ): ChatConversationListFetcher?

    /**
     * 会话摘要
     */
    fun conversationListSummary(): Observable<JSONObject>

    /**
     * 置顶 or 移除置顶
     *
     * @param convType 会话类型
     * @param specConvId 特定会话id
     * @param isPin true=置顶，false=取消置顶
     */
    fun setConversationPin(
        convType: String,
        specConvId: String,
        isPin: Boolean,
    ): Observable<Boolean>

    /**
     * 设置会话已读
     */
    fun setConversationRead(
        convType: String,
        specConvId: String,
        lastMessageId: String
    ): Observable<Boolean>

    /**
     * 清零未读（会话维度）
     */
    @Throws(JSONException::class)
    fun clearConversationUnread(
        convType: String,
        specConvId: String,
    ): Observable<Boolean>

    /**
     * 设置自动翻译
     */
    fun setConversationAutoTranslate(
        convType: String,
        specConvId: String,
        autoTranslate: Boolean,
        translateLang: String
    ): Observable<Boolean>

    /**
     * 删除会话
     */
    fun deleteConversation(
        convType: String,
        specConvId: String,
    ): Observable<Boolean>

    /**
     * 隐藏会话
     */
    @Throws(JSONException::class)
    fun hideConversation(
        convType: String,
        specConvId: String,
    ): Observable<Boolean>

    /**
     * 撤回消息
     */
    fun recallMessage(
        convType: String,
        specConvId: String,
        messageId: String
    ): Observable<Boolean>

    /**
     * 翻译消息
     */
    @Throws(JSONException::class)
    fun translateMessage(
        convType: String,
        specConvId: String,
        messageId: String,
        translateLang: String,
        action: Int = 0,
    ): Observable<JSONObject>

    /**
     * 更新消息状态
     */
    @Throws(JSONException::class)
    fun updateMessageStatus(
        convType: String,
        specConvId: String,
        messageId: String,
        status: JSONObject
    ): Observable<Boolean>
}
