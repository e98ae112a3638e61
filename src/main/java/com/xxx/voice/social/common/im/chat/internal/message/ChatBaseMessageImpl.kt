/*
 * Exposes a chat message's fields by reading a MessageJson over the message's json, and falls back
 * to a ChatDetailEntity row when the supplier is a MessageDataSupplier. Three lazily created inner
 * helpers share that json and that row. The sender keeps an in-memory sending flag and writes send
 * flags to the row. The receiver tracks read state, and the modifier writes non-empty updates into
 * the json and, for most fields, the row. Send status is derived from these values, and only
 * messages the row marks as sent can be successful or unsuccessful.
 */
package com.xxx.voice.social.common.im.chat.internal.message

import com.xxx.voice.social.common.im.chat.internal.db.detail.ChatDetailEntity
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageContent
import com.xxx.voice.social.common.im.chat.message.JsonDataSupplier
import com.xxx.voice.social.common.im.protocol.chat.MessageJson
import java.util.concurrent.atomic.AtomicBoolean

open class ChatBaseMessageImpl(override var supplier: JsonDataSupplier?) :
    ChatBaseMessage() {

    /**
     * The base type has no content, so decodeContent and encodeContent do nothing.
     */
    override val content: ChatMessageContent? = null
    override fun decodeContent() {

    }

    override fun encodeContent() {

    }

    /**
     * Built from a lambda that returns json rather than from a captured value; every getter and
     * helper below reads and writes through this one instance.
     */
    private val mMessageJson = MessageJson { json }
    override val userFrom: String get() {
        return mMessageJson.userFrom
    }

    override val userTo: String get() {
        return mMessageJson.userTo
    }

    override val messageId: String get() {
        return mMessageJson.messageId
    }

    override val clientMessageId: String get() {
        return mMessageJson.clientMessageId
    }

    /**
     * Tries the json time first, then the row's createTimeMillis, then its insertedTs. For
     * example, json 0, row create 0 and insertedTs 1700 gives 1700; with no row the result is 0.
     */
    override val createTimeMillis: Long get() {
        mMessageJson.createTimeMillis.takeIf { it != 0L }?.let { return it }
        val store = getStore()
        val ts = store?.createTimeMillis ?: 0L
        return if (ts != 0L) ts else store?.insertedTs ?: 0L
    }

    override val conversationType: String get() {
        return mMessageJson.conversationType
    }

    /**
     * An empty json id falls back to the row's chatId, and to "" when there is no row.
     */
    override val conversationId: String get() {
        return mMessageJson.conversationId.ifEmpty {
            getStore()?.chatId ?: ""
        }
    }

    override val bizType: String get() {
        return mMessageJson.bizType ?: ""
    }

    override val sender: Sender by lazy {
        SenderImpl()
    }

    /**
     * mIsSending lives only in memory, while the row stores send flags: 2 while sending, 1 when
     * aborted and 0 on success.
     */
    inner class SenderImpl : Sender() {
        private val mIsSending = AtomicBoolean(false)
        fun markIsSending() {
            mIsSending.set(true)
            getStore()?.changeSendFlags(2)
        }

        override fun isSending(): Boolean {
            return mIsSending.get()
        }

        /**
         * Covers any nonzero flag while not sending in memory. A row left at 2 with mIsSending
         * false, as on a fresh instance, reads as unsuccessful.
         */
        override fun isSendUnsuccessful(): Boolean {
            return !isSending() && isSentMessage() && !isSendSuccessful()
        }

        override fun isSendSuccessful(): Boolean {
            return !isSending() && isSentMessage() && getStore()?.sendFlags == 0
        }

        /**
         * Counts as read only after a successful send; then either the json's isRead or a nonzero
         * readFlags on the row is enough.
         */
        override fun isSendRead(): Boolean {
            return isSendSuccessful() && (mMessageJson.isRead || getStore()?.readFlags != 0)
        }

        fun markSendResult(isSuccessful: Boolean) = if (isSuccessful) {
            markSendSuccessful()
        } else {
            markSendAbort()
        }

        fun markSendAbort() {
            mIsSending.set(false)
            getStore()?.changeSendFlags(1)
        }

        fun markSendSuccessful() {
            mIsSending.set(false)
            getStore()?.changeSendFlags(0)
        }

        /**
         * Auto-resend always reports enabled, and markAutoResend stores nothing.
         */
        override fun enableAutoResend(): Boolean {
            return true
        }

        override fun markAutoResend(enable: Boolean) {

        }
    }

    override val receiver: Receiver by lazy {
        ReceiverImpl()
    }

    inner class ReceiverImpl : Receiver() {
        override fun markReadFlags() {
            getStore()?.readFlags = 1
            mMessageJson.isRead = true
        }

        /**
         * The explicit null check is needed because getStore()?.readFlags != 0 alone would be true
         * when there is no row.
         */
        override fun isRead(): Boolean {
            return mMessageJson.isRead
                    || (getStore() != null && getStore()?.readFlags != 0)
        }

        override fun markConsultAudio(read: Boolean) {

        }
    }

    override val modifier: Modifier by lazy {
        ModifierImpl()
    }

    inner class ModifierImpl : Modifier() {
        /**
         * Empty ids and zero times are ignored, so existing values are never cleared. Conversation
         * type and id are written only to the json, not to the row.
         */
        override fun updateMessageId(messageId: String) {
            messageId.takeIf { it.isNotEmpty() } ?: return
            mMessageJson.messageId = messageId
            getStore()?.serverMsgId = messageId
        }

        override fun updateCreateTimeMillis(ts: Long) {
            ts.takeIf { it != 0L } ?: return
            mMessageJson.createTimeMillis = ts
            getStore()?.createTimeMillis = ts
        }

        override fun setUserFrom(uid: String) {
            uid.takeIf { it.isNotEmpty() } ?: return
            mMessageJson.userFrom = uid
            getStore()?.userFrom = uid
        }

        override fun setUserTo(uid: String) {
            uid.takeIf { it.isNotEmpty() } ?: return
            mMessageJson.userTo = uid
            getStore()?.userTo = uid
        }

        override fun setConversationType(type: String) {
            type.takeIf { it.isNotEmpty() } ?: return
            mMessageJson.conversationType = type
        }

        override fun setConversationId(conversationId: String?) {
            conversationId?.takeIf { it.isNotEmpty() } ?: return
            mMessageJson.conversationId = conversationId
        }
    }

    /**
     * Direction comes only from the row, so without a row both checks return false.
     */
    override fun isReceivedMessage(): Boolean {
        return getStore()?.isReceive() == true
    }

    override fun isSentMessage(): Boolean {
        return getStore()?.isSend() == true
    }

    /**
     * Only a MessageDataSupplier carries a row; any other supplier turns off every row fallback
     * and row write in this class.
     */
    private fun getStore(): ChatDetailEntity? {
        return (supplier as? MessageDataSupplier)?.entity
    }

}
