/*
 * Manages message paging and message actions for one chat detail view with a target user.
 * Construction creates and initializes a conversation and exposes its item holder's LiveData.
 * refresh resets the cursor and loadMore continues from it; both fetch a 30-message page through
 * fetchMessageReally, then processingPageData stores the new cursor and end flag and appends the
 * page. The outcome becomes one success or failure callback. Read marks, recall, delete and status
 * updates are forwarded to the conversation or its item holder. release should come last, since
 * later conversation calls then do nothing.
 */
package com.cyvarel.live.im.biz.detail.util

import androidx.lifecycle.MutableLiveData

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.conversation.util.AbsConv
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class ChatDetailFetcherMgr(
    val targetUid: Long,
    private val pageFrom: String? = null
) {
    companion object {
        const val TAG = "ImChat.DetailFetcherMgr"
    }

    private var nextCursor: String? = null

    /**
     * Resolved through lazyFast from chatDetailConv on first access, which comes after init has
     * created the conversation.
     */
    private val chatDetailItemImpl by lazyFast { chatDetailConv?.chatDetailItemImpl }

    var chatDetailConv: AbsConv? = null

    var messageList: MutableLiveData<List<ChatDetailItem>>? = null

    var receiveNew: MutableLiveData<ChatDetailItem>? = null

    /**
     * Set only by processingPageData from the last page received, and passed to loadMore's success
     * callback so the caller knows whether more history remains.
     */
    internal var isEnd = false

    init {

        HyLog.d(TAG, "ChatDetailFetcherMgr init targetUid[$targetUid]", true)

        createChatDetailConversation(targetUid)

        // Starts paging from the same cursor value that refresh resets to.
        nextCursor = ""

        // These are the item holder's own LiveData objects, so observers see messages as
        // appendMessages adds them.
        messageList = chatDetailConv?.chatDetailItemImpl?.items

        receiveNew = chatDetailConv?.chatDetailItemImpl?.receiveNew

    }

    private fun createChatDetailConversation(targetUid: Long) {

        chatDetailConv = AbsConv(targetUid).apply { initSession() }
    }

    fun refresh(onFailure: ((String?) -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
        HyLog.d(TAG, "start refresh", true)
        nextCursor = ""
        fetchMessageReally(onFailure) {
            // The applied flag from appendMessages picks the callback; a page that was not applied
            // is reported as onFailure(null).
            processingPageData(it) { applied ->
                if (applied) onSuccess?.invoke() else onFailure?.invoke(null)
            }
        }
    }

    fun loadMore(onFailure: ((String?) -> Unit)? = null, onSuccess: ((Boolean?) -> Unit)? = null) {

        fetchMessageReally(onFailure) {
            processingPageData(it) { applied ->
                if (applied) onSuccess?.invoke(isEnd) else onFailure?.invoke(null)
            }
        }
    }

    private fun processingPageData(
        pageData: PagingData<ChatBaseMessage, String>?, onApplied: (Boolean) -> Unit
    ) {

        val dataList = pageData?.items

        val chatDetailImpl = chatDetailItemImpl

        // All four values must be present. Otherwise nothing changes and the caller gets a
        // failure. The cursor and end flag are stored before appending, so they advance even if
        // the append later reports false.
        if (pageData != null && dataList != null && chatDetailImpl != null && chatDetailConv != null) {
            nextCursor = pageData.nextCursor

            isEnd = pageData.isEnd

            chatDetailImpl.appendMessages(dataList, false, onApplied)
        } else {
            onApplied(false)
        }
    }

    fun fetchMessageReally(
        onFailure: ((String?) -> Unit)? = null,
        onSuccess: ((PagingData<ChatBaseMessage, String>) -> Unit)? = null
    ) {

        // 防止响应后没有invoke，导致上层一直阻塞， 所以， 定义一个局部变量， 来主动释放
        var isInvokedCallback = false

        // A null or empty pageFrom becomes "chat_detail", while "profile" would be passed through
        // unchanged.
        val pageFromFinal = pageFrom.takeIf { !it.isNullOrEmpty() } ?: "chat_detail"

        // If there is no conversation or no page stream, onFailure(null) runs at once through the
        // elvis at the end of this chain.
        chatDetailConv?.fetchMessageHistoryPage(
            nextCursor, 30, pageFromFinal
        )?.subscribe({
            // Set before onSuccess so that the completion handler does not also report a failure
            // for the same request.
            isInvokedCallback = true

            onSuccess?.invoke(it)

            HyLog.d(TAG, "fetchMessageReally invoke callback function", true)
        }, {
            HyLog.e(
                TAG, "fetchMessageReally: error = $it", true
            )

            onFailure?.invoke(it.message)
        }, {
            // onComplete
            if (!isInvokedCallback) onFailure?.invoke(null)

            HyLog.d(TAG, "fetchMessageReally: finish", false)
        }) ?: onFailure?.invoke(null)
    }

    /**
     * 设置默认会话为已读
     */
    fun markConversationReadServer(
        messageId: String, onFailure: ((String?) -> Unit)? = null, onSuccess: (() -> Unit)? = null
    ) {

        chatDetailConv?.markConversationReadServer(messageId)?.subscribeOn(Schedulers.io())
            ?.subscribe({
                HyLog.d(
                    TAG, "setConversationRead success $it"
                )
                onSuccess?.invoke()
            }, {
                HyLog.d(
                    TAG, "setConversationRead exception，${it.message}"
                )
                onFailure?.invoke(it.message)
            })
    }

    fun recallMessage(message: ChatBaseMessage) {

        // delete first, then recall the message
        deleteMessage(message)

        // deleteMessage only subscribes and returns, so the recall is requested without waiting
        // for the delete result.
        chatDetailConv?.recallMessage(message)
    }

    private fun deleteMessage(message: ChatBaseMessage) {

        chatDetailConv?.deleteMessage(message)?.subscribeOn(Schedulers.io())?.subscribe({
            HyLog.d(
                TAG, "deleteMessage success, [$it]"
            )
        }, {
            HyLog.d(
                TAG, "deleteMessage failure, [${it.message}]"
            )
        })

    }

    fun markConversationReadLocal(convId: String) {
        chatDetailConv?.markConversationReadLocal(convId)
    }

    @Throws(JSONException::class)
    fun updateAuditStatus(
        conversationId: String, messageId: String, msgStatus: JSONObject, auditStatus: String
    ) {
        chatDetailItemImpl?.updateAuditStatus(conversationId, messageId, msgStatus, auditStatus)
    }

    @Throws(JSONException::class)
    fun updateMessageStatus(conversationId: String, messageId: String, msgStatus: JSONObject) {
        chatDetailItemImpl?.updateMessageStatus(conversationId, messageId, msgStatus)
    }

    /**
     * After this, fetches report onFailure(null) because chatDetailConv is null.
     */
    fun release() {
        chatDetailConv?.release()
        chatDetailConv = null

        messageList = null

        receiveNew = null
    }
}
