/*
 * Listens for socket status changes. When the connection enters the connected state, it announces
 * the user to the server with a connector_state user_connected message sent through that same
 * connection, then sends a foreground notice if the connection reports foreground. The sender id
 * is read from the supplier at send time, and subclasses can extend onConnected.
 */
package com.xxx.voice.social.common.im.rtm.client.internal

import androidx.core.util.Supplier

import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsSentMessageBuilder
import com.xxx.voice.social.common.im.rtm.client.connection.ImRtmConnection
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketListener

import org.json.JSONObject

open class ImRtmConnectionCommonResponder(
    val connection: ImRtmConnection,
    private val currentUser: Supplier<Long>
) :
    ConnectorSocketListener<WsReceivedMessage> {

    companion object {
        fun putSocketCommonParameters(data: JSONObject): JSONObject {
            // Adds nothing and returns the same object it was given.
            return data
        }
    }

    fun getCurrentUserId(): Long {
        return currentUser.get()
    }

    // initial status before any status change is reported
    private var mLastStatus: Int = 3

    /**
     * onConnected fires only on a transition into 1. Starting from 3, the sequence 1, 1, 2, 1
     * calls onConnected twice, on the first and the last event.
     */
    override fun onStatusChange(status: Int) {
        // 1 is the connected status
        if (status == 1 &&
            mLastStatus != status
        ) {
            onConnected()
        }
        mLastStatus = status
    }

    override fun onMessage(msg: WsReceivedMessage) {}

    protected open fun onConnected() {
        sendConnectorStateUserConnected()
        if (connection.isForeground()) {
            sendConnectorStateForegroundOrBackground(true)
        }
    }

    protected fun sendConnectorStateForegroundOrBackground(isForeground: Boolean) {
    }

    fun onAckMessage(message: WsReceivedMessage) {

    }

    protected fun sendConnectorStateUserConnected() {
        val message = WsSentMessageBuilder().serviceName("connector_state")
            .fromUser(getCurrentUserId())
            .toServer()
            .message("user_connected", JSONObject().apply {
                putSocketCommonParameters(this)
            })
            .buildJson()
        connection.sendMessage(message)
    }
}
