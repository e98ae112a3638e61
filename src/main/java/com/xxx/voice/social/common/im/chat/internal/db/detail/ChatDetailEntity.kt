/*
 * Represents one stored chat message row and builds it from a message JSON object, through
 * createForSend for an outgoing message or createForReceive for an incoming one. Both factories
 * fill in a missing time, conversation id or interact type, and store the whole JSON text as the
 * payload. Extras are kept as JSON text bytes: loadExtras reads them, updateExtras merges into
 * them and saveExtras writes them. changedKeys marks a send-status change made through
 * changeSendFlags, and the mark stays until clearChangedSendFlags removes it.
 */
package com.xxx.voice.social.common.im.chat.internal.db.detail

import com.xxx.voice.social.common.im.chat.util.ChatConversationUtil
import com.xxx.voice.social.common.im.core.util.clock.ServerClock
import com.xxx.voice.social.common.im.core.util.json.putAll
import com.xxx.voice.social.common.im.protocol.chat.MessageJson

import org.json.JSONObject

/**
 * 会话消息表
 *
 */
data class ChatDetailEntity(
    var _id: Int = 0,
    var account: String = "0",  // 所属账号
    var chatId: String = "0", // 会话id
    var insertedTs: Long,  // 时间戳(毫秒)
    var createTimeMillis: Long, // 创建时间(毫秒)
    var userFrom: String?, // 消息发送者id
    var userTo: String?, // 消息接收者的id
    var serverMsgId: String? = "",
    var clientMsgId: String? = "",
    var interactType: String? = "user_msg",  // 会话消息类型
    @DBChatDirection var direction: Int = DBChatDirection.DIRECTION_RECEIVE, // 消息是发出的 还是 接收到的 0: 接收到的, 1: 发出的
    var readFlags: Int = 0,
    @DBChatSendStatus var sendFlags: Int = 0,
    var payload: ByteArray?, //真实数据
    var extras: ByteArray? = null, //存储额外的数据
    var edition: Long = 0L, // 版本号
) {
    /**
     * 记录修改过的键
     */
    @Transient
    val changedKeys: MutableSet<String> = mutableSetOf()

    /**
     * 自增并返回新的版本号
     */
    fun incrementEdition(): Long {
        // Pre-increment, so the new value is returned: an edition of 4 becomes 5, and 5 is
        // returned.
        return ++edition
    }

    /**
     * 收集修改过的键值
     */
    fun changeSendFlags(sendFlags: Int) {
        this.sendFlags = sendFlags
        // Only this method records the key; assigning sendFlags directly leaves changedKeys
        // untouched.
        changedKeys.add("send_flags")
    }

    /**
     * 检测是否修改过键值
     */
    fun isChangedSendFlags(): Boolean {
        return changedKeys.contains("send_flags")
    }

    /**
     * 清除changedKeys中的指定键值
     */
    fun clearChangedSendFlags(): Boolean {
        // Returns true only if the mark was present, so a second call returns false.
        return changedKeys.remove("send_flags")
    }

    override fun hashCode(): Int {
        // Uses only _id and account, while equals below may match on message ids instead.
        return _id * 31 + account.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatDetailEntity

        // 优先比较非空且非空的 clientMsgId
        if (!clientMsgId.isNullOrEmpty() && !other.clientMsgId.isNullOrEmpty()) {
            return clientMsgId == other.clientMsgId
        }

        // 其次比较非空且非空的 serverMsgId
        if (!serverMsgId.isNullOrEmpty() && !other.serverMsgId.isNullOrEmpty()) {
            return serverMsgId == other.serverMsgId
        }

        // 其他字段比较
        if (_id != other._id) return false
        if (account != other.account) return false

        // Rows not yet given an id (_id 0) are never equal here, even with the same account,
        // unless they are the same instance.
        return _id != 0
    }

    fun loadExtras(): JSONObject {
        // decodeToString reads the bytes as UTF-8, which matches toByteArray in saveExtras.
        val extrasString = extras?.let {
            it.decodeToString()
        }
        // Null extras and text that is not valid JSON both give an empty object, so callers never
        // get an exception.
        return if (extrasString == null) {
            JSONObject()
        } else {
            try {
                JSONObject(extrasString)
            } catch (e: Exception) {
                JSONObject()
            }
        }
    }

    fun updateExtras(extras: JSONObject) {
        // Reads the current extras and merges the new keys into them with putAll, then writes the
        // result back, replacing the whole byte array.
        val old = loadExtras()
        old.putAll(extras)
        saveExtras(old)
    }

    fun saveExtras(extras: JSONObject) {
        this.extras = extras.toString().toByteArray()
    }

    /**
     * Only 0 or 1 is expected; any other direction value makes both isReceive and isSend false.
     */
    fun isReceive(): Boolean = direction == DBChatDirection.DIRECTION_RECEIVE

    fun isSend(): Boolean = direction == DBChatDirection.DIRECTION_SEND

    companion object {

        /**
         * 生成ChatId
         */
        @JvmStatic
        fun makeChatId(targetUid: String?, fromUid: String?): String {
            return ChatConversationUtil.makeSingleChatConversationId(targetUid, fromUid)
        }

        /**
         * 由发送消息创建db对象
         */
        @JvmStatic
        fun createForSend(data: JSONObject, targetUid: String, fromUid: String): ChatDetailEntity {
            val message = MessageJson(data)
            // A createTimeMillis of 0 in the message falls back to the current ServerClock time.
            val insertedTs = message.createTimeMillis.let {
                if (it == 0L) {
                    ServerClock.currentTimeMillis()
                } else {
                    it
                }
            }
            // An empty conversation id is rebuilt from the target and sender ids through
            // makeChatId.
            val chatId = message.conversationId.let { chatId ->
                if (chatId.isEmpty()) {
                    makeChatId(targetUid, fromUid)
                } else {
                    chatId
                }
            }
            val interactType = message.interactType.let { type ->
                if (type.isEmpty()) {
                    "user_msg"
                } else {
                    type
                }
            }
            // An outgoing row belongs to the sender's account, and its createTimeMillis stays 0
            // with send status 0.
            return ChatDetailEntity(
                account = fromUid,
                chatId = chatId,
                insertedTs = insertedTs,
                createTimeMillis = 0L,
                userFrom = fromUid,
                userTo = targetUid,
                serverMsgId = message.messageId,
                clientMsgId = message.clientMessageId,
                interactType = interactType,
                direction = DBChatDirection.DIRECTION_SEND,
                readFlags = 0,
                sendFlags = 0,
                payload = data.toString().toByteArray(),
            )
        }

        /**
         * 由接收消息创建db对象
         */
        @JvmStatic
        fun createForReceive(data: JSONObject, targetUid: String, fromUid: String): ChatDetailEntity {
            val message = MessageJson(data)
            // Same fallbacks as createForSend, so a message without a time gets the current server
            // time.
            val insertedTs = message.createTimeMillis.let {
                if (it == 0L) {
                    ServerClock.currentTimeMillis()
                } else {
                    it
                }
            }
            val chatId = message.conversationId.let { chatId ->
                if (chatId.isEmpty()) {
                    makeChatId(targetUid, fromUid)
                } else {
                    chatId
                }
            }
            val interactType = message.interactType.let { type ->
                if (type.isEmpty()) {
                    "user_msg"
                } else {
                    type
                }
            }
            // An incoming row belongs to the target's account and copies insertedTs into
            // createTimeMillis.
            return ChatDetailEntity(
                account = targetUid,
                chatId = chatId,
                insertedTs = insertedTs,
                createTimeMillis = insertedTs,
                userFrom = fromUid,
                userTo = targetUid,
                serverMsgId = message.messageId,
                clientMsgId = message.clientMessageId,
                interactType = interactType,
                direction = DBChatDirection.DIRECTION_RECEIVE,
                readFlags = 0,
                sendFlags = 0,
                payload = data.toString().toByteArray(),
            )
        }
    }
}
