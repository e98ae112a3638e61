/*
 * Wraps a WebSocket connection for real-time messaging. connect builds a fresh
 * WebSocketConnectionImpl, which turns its connection callbacks into numeric status changes and
 * parsed messages and routes both into internalListener. Incoming text is parsed by
 * onParseMessages and acknowledged to the server when a message asks for it. Each message is then
 * offered to the interceptors before the socket listeners. connectWith parks emitters that
 * emitConnectEmitters settles on the next connected or closed status, and release tears the socket
 * down and clears the called flag.
 */
package com.xxx.voice.social.common.im.rtm.client.connection.base

import androidx.core.util.Supplier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.core.util.json.gson.GSON
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsMessagePacket
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsSentMessageBuilder
import com.xxx.voice.social.common.im.protocol.rtm.ws.setGson
import com.xxx.voice.social.common.im.rtm.client.connection.WsConnectionManager
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketConnection
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketListener
import com.xxx.voice.social.common.im.rtm.core.connector.DefaultConnectorSocketListeners
import com.xxx.voice.social.common.im.rtm.core.connector.DefaultInterceptors
import com.xxx.voice.social.common.im.rtm.core.ws.DefaultWebSocketRequestFactory
import com.xxx.voice.social.common.im.rtm.core.ws.PersistentConnection
import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketConnection
import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketRequestFactory
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses supply tag and may override the hooks; fromUserId is the sender id stamped on ack
 * packets.
 */
abstract class BaseClientConnection(
    private val wsUrl: Supplier<String>,
    private val webSocketRequestFactory: Supplier<WebSocketRequestFactory>? = null,
    private val gson: Supplier<Gson> = Supplier { GSON.getGson() },
    private val fromUserId: Long,
) : ConnectorSocketConnection<WsReceivedMessage>() {

    // Current socket; null before the first connect and after release, so every send checks it
    // first.
    protected var ws: WebSocketConnection? = null
    protected val interceptors = DefaultInterceptors<WsReceivedMessage>()
    protected var listeners = DefaultConnectorSocketListeners<WsReceivedMessage>()
    // True from connect until release; it is set in this class but read only by subclasses.
    protected val mCalled: AtomicBoolean = AtomicBoolean(false)

    abstract val tag: String

    override fun onAppStatusChanged(isForeground: Boolean) {

    }

    fun isForeground() = WsConnectionManager.getInstance().isForeground()

    override fun addInterceptor(interceptor: Interceptor<WsReceivedMessage>) {
        interceptors.add(interceptor)
    }

    override fun removeInterceptor(interceptor: Interceptor<WsReceivedMessage>) {
        interceptors.remove(interceptor)
    }

    fun addSocketListener(listener: ConnectorSocketListener<WsReceivedMessage>) {
        listeners.add(listener)
    }

    fun removeSocketListener(listener: ConnectorSocketListener<WsReceivedMessage>) {
        listeners.remove(listener)
    }

    // The new socket reports into internalListener, so status and message events reach the
    // interceptors, the listeners and any pending connect emitters.
    protected open fun newWebSocketConnection(): WebSocketConnection {
        return WebSocketConnectionImpl(wsUrl.get(), webSocketRequestFactory?.get())
            .also { it.connectorSocketListener = internalListener }
    }

    private val mConnectEmitters = mutableListOf<SingleEmitter<Boolean>>()

    // Resolves true at once when already connected. Otherwise it queues the emitter and starts
    // connect, then completes on status 1 (true) or 3 (false), or fails with a timeout after 10
    // seconds.
    override fun connectWith(): Single<Boolean> {
        return if (isConnected()) {
            Single.just(true)
        } else {
            Single.create<Boolean> { emitter ->
                if (isConnected()) {
                    emitter.onSuccess(true)
                    return@create
                }
                this.mConnectEmitters.add(emitter)
                // If a connection is already under way, connect returns early, but the queued
                // emitter still resolves on the next status change, so callers waiting at the same
                // time share one attempt.
                connect()
            }.timeout(10, TimeUnit.SECONDS)
        }
    }

    override fun connect() {
        VscLog.d(tag, "connect()")
        // Returns early for a live or in-progress socket, so repeated calls don't open a second
        // one.
        if (ws?.isConnected() == true) return
        if (ws?.isConnecting() == true) return
        mCalled.set(true)
        onCallConnect()

        // 关闭现有连接
        ws?.release()

        // Each call builds a new socket rather than reusing the released one.
        val connection = newWebSocketConnection()
        ws = connection
        connection.connect()
    }

    fun tryReconnect() {
        val readyState = ws?.readyState
        VscLog.d(tag, "readyState: ${readyState?.let { PersistentConnection.ReadyState.toReadyStateString(it) }}")
        // Unlike connect, this reconnects the existing socket object, and it does nothing when ws
        // is null.
        if (ws?.isConnected() == false && ws?.isConnecting() == false) {
            // 重连
            ws?.connect()
        }
    }

    override fun isConnected(): Boolean {
        return ws?.isConnected() == true
    }

    /**
     * 释放资源 - 关闭连接并清理资源
     */
    override fun release() {
        // Order: the socket is released first, then the subclass hook runs, then the flag is
        // cleared.
        VscLog.d(tag, "release()")
        closeInternal()
        onCallRelease()
        mCalled.set(false)
    }

    /**
     * 内部关闭方法
     */
    private fun closeInternal() {
        ws?.release()
        ws = null
    }

    override fun sendMessage(message: WsMessagePacket?): Boolean {
        return if (ws != null) {
            // A null packet returns false through the elvis return instead of being sent.
            ws!!.send(message?.let { gson.get().toJson(message) } ?: return false, true)
        } else {
            false
        }
    }

    override fun sendMessage(message: WsMessagePacket.JsonBuilder?): Boolean {
        return if (ws != null) {
            ws!!.sendMsg(message?.buildJson())
        } else {
            false
        }
    }

    override fun sendMessage(message: JSONObject?): Boolean {
        return if (ws != null) {
            ws!!.sendMsg(message)
        } else {
            false
        }
    }


    protected fun emitConnectEmitters(connected: Boolean) {
        // Copying before clearing lets a callback queue a new emitter through connectWith without
        // that emitter being resolved or removed in this pass.
        val emitterList = this.mConnectEmitters.toList()
        this.mConnectEmitters.clear()
        emitterList.forEach {
            // Emitters already disposed, such as after the 10 second timeout, are skipped.
            if (!it.isDisposed) {
                it.onSuccess(connected)
            }
        }
    }

    protected open fun onCallConnect() {}
    protected open fun onCallRelease() {}
    protected open fun onAckMessage(msg: WsReceivedMessage) {}

    // If an interceptor consumes a message, the socket listeners never see it; onAckMessage runs
    // in both cases.
    protected val internalListener = object : ConnectorSocketListener<WsReceivedMessage> {
        override fun onMessage(msg: WsReceivedMessage) {
            var isConsumed = interceptors.interceptMessage(msg)

            if (isConsumed) {
                this@BaseClientConnection.onAckMessage(msg)
            } else {
                // 事件处理
                listeners.onMessage(msg)
                onAckMessage(msg)
            }
        }

        override fun onStatusChange(status: Int) {
            // Status codes follow WebSocketConnectionImpl: 0 connecting, 1 connected, 2 closing, 3
            // closed. Only 1 and 3 settle pending connect emitters, and every code is forwarded to
            // the listeners.
            when (status) {
                // 已连接
                1 -> emitConnectEmitters(true)
                // 已关闭
                3 -> emitConnectEmitters(false)
            }
            listeners.onStatusChange(status)
        }
    }

    /**
     * 解析收到的消息
     */
    internal fun onParseMessages(data: String): List<WsReceivedMessage> {
        if (data.isNullOrEmpty()) return emptyList()
        return try {
            // Text whose first non-whitespace character is '[' is parsed as an array, so "
            // [{...},{...}]" yields two messages with nulls dropped; anything else is parsed as a
            // single message.
            val isArray = data.firstOrNull { !it.isWhitespace() } == '['
            val messageList = if (isArray) {
                gson.get().fromJson<Array<WsReceivedMessage>>(
                    data,
                    TypeToken.getArray(WsReceivedMessage::class.java).type
                ).filterNotNull()
            } else {
                listOf(gson.get().fromJson(data, WsReceivedMessage::class.java))
            }

            // 为子对象设置Gson对象
            messageList.mapNotNull { it.msg?.setGson(gson.get()) }

            return messageList
        } catch (e: Exception) {
            e.printStackTrace()
            HyLog.e("BaseClientConnection", "Failed to parse message: $data", e)
            emptyList()
        }
    }


    // Socket type built by newWebSocketConnection; it falls back to DefaultWebSocketRequestFactory
    // when no factory is supplied.
    inner class WebSocketConnectionImpl(
        uri: String, requestFactory: WebSocketRequestFactory?
    ) : WebSocketConnection(
        uri, requestFactory ?: DefaultWebSocketRequestFactory
    ) {
        init {
            // Translates connection callbacks into status ints forwarded to
            // connectorSocketListener; the start, failure and retry callbacks only log or do
            // nothing.
            connectionListener = object : PersistentConnection.ConnectionListener {
                override fun onStartConnect() {
                }

                override fun onConnecting() {
                    onStatusChange(0)
                }

                override fun onConnected() {
                    onStatusChange(1)
                }

                override fun onClosing() {
                    onStatusChange(2)
                }

                override fun onClosed() {
                    VscLog.w("HbLongConn.WSI", "onClosed")
                    onStatusChange(3)
                }

                override fun onFailure(code: Int, msg: String?) {
                    VscLog.w("HBLC.WSI", "onFailure,[$code]-[$msg]")
                }

                fun onStatusChange(state: Int) {
                    VscLog.w("HBLC.WSI", "onStatusChange,status[${PersistentConnection.ReadyState.toReadyStateString(state)}]")
                    connectorSocketListener?.onStatusChange(state)
                }

                override fun onRetry() {

                }

                override fun onMessage(data: String): Boolean {
                    if (data.isNullOrEmpty()) return true

                    // Acks are sent before listeners are notified. Each message is dispatched in
                    // its own try, so one throwing listener doesn't stop the rest.
                    val messages = onParseMessages(data)
                    if (messages.isNotEmpty()) {
                        trySendAckIfNeed(messages)

                        // 通知消息
                        messages.forEach {
                            try {
                                connectorSocketListener?.onMessage(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Returns true for every input, including empty and unparsable text.
                    return true
                }
            }
        }

        /**
         * Set by newWebSocketConnection to internalListener; while it is null, events are dropped.
         */
        var connectorSocketListener: ConnectorSocketListener<WsReceivedMessage>? = null

        internal fun trySendAckIfNeed(messages: List<WsReceivedMessage>) {
            // Example: of three messages, if two carry needAck true and one of those has a null
            // msgId, the ack's msg_ids holds one id.
            val needAckMessageList = messages.filter { it.msg?.needAck == true }
            if (needAckMessageList.isEmpty()) return

            // The ack goes to service message_state as an "ack" message whose data is {"msg_ids":
            // [...]}.
            val builder = WsSentMessageBuilder()
                .serviceName("message_state")
                .fromUser(fromUserId)
                .toServer()

            val dataJson = JSONObject()
            parseMsgIdList(needAckMessageList, dataJson)

            // 生成ACK数据
            val requestJson = builder
                .message("ack", dataJson)
                .buildJson()
            sendMessage(requestJson)
        }


        private fun parseMsgIdList(
            needAckMessageList: List<WsReceivedMessage>, dataJson: JSONObject
        ) {
            val msgIdArray = JSONArray()
            needAckMessageList.map { it.msg?.msgId }.forEach {
                // Null or empty ids are left out, so the array can be empty even when messages
                // needed acks.
                if (!it.isNullOrEmpty()) {
                    msgIdArray.put(it)
                }
            }
            dataJson.put("msg_ids", msgIdArray)
        }
    }
}
