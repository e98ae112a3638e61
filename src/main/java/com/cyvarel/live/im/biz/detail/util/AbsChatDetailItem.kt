/*
 * Sets out the contract for a chat detail message source. It exposes the displayed rows and each
 * newly received row as LiveData, and accepts incoming messages, read receipts and status changes.
 */
package com.cyvarel.live.im.biz.detail.util

import androidx.lifecycle.MutableLiveData
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import org.json.JSONException
import org.json.JSONObject

abstract class AbsChatDetailItem {
    abstract val items: MutableLiveData<List<ChatDetailItem>>
    abstract val receiveNew: MutableLiveData<ChatDetailItem>
    abstract fun onReceiveWsReadMessage(list: List<WsReceivedMessage>)
    /**
     * Both status updaters parse a JSONObject and may throw JSONException, which callers must
     * handle.
     */
    @Throws(JSONException::class)
    abstract fun updateAuditStatus(systemMsgId: String, msgId: String, msgStatus: JSONObject, videoAuditStatus: String)
    @Throws(JSONException::class)
    abstract fun updateMessageStatus(systemMsgId: String, msgId: String, msgStatus: JSONObject)
    abstract fun updateMessages(list: List<ChatBaseMessage>)
    /**
     * callback defaults to null, and its Boolean meaning is left to the implementations.
     */
    abstract fun appendMessages(list: List<ChatBaseMessage>, justAppend: Boolean, callback: ((Boolean) -> Unit)? = null)
    abstract fun submitList(list: List<ChatDetailItem>)
}
