/*
 * Claims socket messages whose service name is "im" and routes them by method to handlers
 * registered at construction. recv_chat_msg and read_chat_msg go to the client's single-chat
 * client, and a "*" entry only logs. After that dispatch, the same message goes to every
 * registered ws listener, on the calling thread.
 */
package com.xxx.voice.social.common.im.chat.internal.ws

import com.xxx.voice.social.common.im.chat.ImChatWsMessageListener
import com.xxx.voice.social.common.im.chat.internal.ImChatClientInternal
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketConnection
import com.xxx.voice.social.common.im.rtm.core.util.MessageDispatcher
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class ImChatWsReceiver(val client: ImChatClientInternal) :
    ConnectorSocketConnection.Interceptor<WsReceivedMessage> {

    private val mWsMessageListeners by lazy { ImChatWsMessageListeners() }
    private val mMessageDispatcher by lazy { MessageDispatcher<WsReceivedMessage>() }

    private val tag = "ImChatWsReceiver"

    /**
     * Registering here forces the lazy dispatcher to be created during construction.
     */
    init {
        mMessageDispatcher.add("im", "recv_chat_msg", ::onRecvChatMsg)
        mMessageDispatcher.add("im", "read_chat_msg", ::onReadChatMsg)
        mMessageDispatcher.add("im", "*", ::onOtherMsg)
    }

    fun addWsMessageListener(listener: ImChatWsMessageListener) {
        mWsMessageListeners.add(listener)
    }

    fun removeWsMessageListener(listener: ImChatWsMessageListener) {
        mWsMessageListeners.remove(listener)
    }

    override fun interceptMessage(message: WsReceivedMessage): Boolean {

        VscLog.d(tag, "interceptMessage , 22222 , message [${message.msg?.jsonBody}]")

        // True is returned for every im message, including one later dropped because its method is
        // empty.
        if (message.serviceName == "im") {
            onReceiveMessage(message)
            return true
        }

        return false
    }

    private fun onReceiveMessage(message: WsReceivedMessage) {
        VscLog.d(tag, "onReceiveMessage , 22222 , message [${message.msg?.jsonBody}]")
        val method = message.msg?.method ?: ""
        if (method.isEmpty()) {
            return
        }

        message.msg?.jsonBody

        dispatchMessage(message)
    }

    private fun runInThread(action: Runnable) {
        // Schedulers.trampoline() runs the action on the current thread, so this is synchronous.
        // The empty error callback means an exception from a handler goes no further than this
        // subscription.
        Observable.just(action).subscribeOn(Schedulers.trampoline())
            .map { it.run(); true }
            .subscribe({}, {
            })
    }

    private fun dispatchMessage(message: WsReceivedMessage) {
        runInThread {
            // Method handlers run before the listeners, so listeners see the message after
            // single-chat processing.
            mMessageDispatcher.dispatch(message.serviceName, message.msg?.method, message)
            mWsMessageListeners.onReceivedWsMessage(client, message)
        }
    }

    private fun onRecvChatMsg(message: WsReceivedMessage) {
        val method = message.msg?.method

        VscLog.d(tag, "onRecvChatMsg , method [$method] , message [${message.msg?.jsonBody}]")

        client.singleChatClient.onReceiveWsChatMessage(message)
    }

    private fun onReadChatMsg(message: WsReceivedMessage) {
        val method = message.msg?.method

        VscLog.d(tag, "onReadChatMsg , method [$method] , message [${message.msg?.jsonBody}]")

        client.singleChatClient.onReceiveWsReadMessage(message)
    }

    /**
     * Only logs; the message still reaches the ws listeners afterwards.
     */
    private fun onOtherMsg(message: WsReceivedMessage) {

        VscLog.d(tag, "onOtherMsg , method [${message.msg?.method}]")

    }
}
