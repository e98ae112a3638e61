/*
 * Wraps one lazily built ImRtmConnection behind the ImRtmClient API. configure edits the stored
 * configurable, which connect later uses to build the connection, register it with the
 * WsConnectionManager singleton and attach this client's interceptor collection. disconnect
 * releases the connection but keeps the reference, so the next connect reuses that same object.
 * release also detaches and drops it, so the next connect builds a fresh one. Configuration
 * therefore has to be applied before the first connect after construction or after release.
 */
package com.xxx.voice.social.common.im.rtm.client.internal

import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.rtm.client.ImRtmClient
import com.xxx.voice.social.common.im.rtm.client.ImRtmClientConfigurable
import com.xxx.voice.social.common.im.rtm.client.connection.ImRtmConnection
import com.xxx.voice.social.common.im.rtm.client.connection.WsConnectionManager
import com.xxx.voice.social.common.im.rtm.core.connector.ConnectorSocketConnection
import com.xxx.voice.social.common.im.rtm.core.connector.DefaultInterceptors

private const val TAG = "ImRtmClient"

class ImRtmClientInternal : ImRtmClient() {
    companion object {
        fun create(): ImRtmClientInternal = ImRtmClientInternal()
    }

    private var mConnection: ImRtmConnection? = null

    private var mConfigurable: ImRtmClientConfigurableImpl =
        ImRtmClientConfigurableImpl()

    /**
     * One collection is handed to every connection this client builds, and addInterceptor and
     * removeInterceptor edit it whether or not a connection exists yet.
     */
    private val mInterceptors: DefaultInterceptors<WsReceivedMessage> by lazy { DefaultInterceptors() }

    override fun configure(action: ImRtmClientConfigurable.() -> Unit) {
        action(mConfigurable)
    }

    override fun connect() {
        VscLog.d(TAG, "connect")
        if (mConnection == null) {
            val connection = mConfigurable.createConnection()
            WsConnectionManager.getInstance().attachConnection(connection)
            connection.addInterceptor(mInterceptors)
            mConnection = connection
        }
        // This runs on the first connect and on every later one, and both the result and any error
        // are discarded.
        mConnection?.connectWith()?.subscribe({
        }, {

        })
    }

    override fun tryReconnect() {
        mConnection?.run {
            tryReconnect()
            // The heartbeat interval is reset only when the connection reports connected after
            // tryReconnect returns.
            if (isConnected()) {
                resetHeartbeatInterval()
            }
        }
    }


    override fun disconnect() {
        VscLog.d(TAG, "disconnect")
        mConnection?.release()
    }

    override fun release() {
        VscLog.d(TAG, "release")
        // mConnection is cleared after release, so a later connect builds and registers a new
        // connection.
        mConnection?.let {
            WsConnectionManager.getInstance()
                .detachConnection(it)
            it.release()
        }
        mConnection = null
    }

    override fun addInterceptor(interceptor: ConnectorSocketConnection.Interceptor<WsReceivedMessage>) {
        this.mInterceptors.add(interceptor)
    }

    override fun removeInterceptor(interceptor: ConnectorSocketConnection.Interceptor<WsReceivedMessage>) {
        this.mInterceptors.remove(interceptor)
    }

}
