/*
 * A connection that routes heartbeat duties to one HeartbeatResponder, which is created with a
 * user id supplier returning 0 and registered as interceptor and socket listener at construction.
 * The call connect and release hooks start and stop the responder, and ack messages reach it after
 * the base handling. Network and app status changes are forwarded to it only while mCalled is
 * true.
 */
package com.xxx.voice.social.common.im.rtm.client.internal

import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.rtm.client.connection.ImRtmConnection

internal class ImRtmConnectionImpl(config: BuilderConfig) : ImRtmConnection(config) {
    override val tag: String = "ImRtmConnection"

    override fun resetHeartbeatInterval() {
        mHeartbeatResponder.resetHeartbeatInterval()
    }

    override fun trySendHeartbeat() {
        mHeartbeatResponder.trySendHeartbeat()
    }

    override fun onNetworkStatusChanged(available: Boolean) {
        if (!mCalled.get()) {
            return
        }
        VscLog.d(tag, "onNetworkStatusChanged: available=$available")
        mHeartbeatResponder.onNetworkStatusChanged(available)
    }

    override fun onAppStatusChanged(isForeground: Boolean) {
        super.onAppStatusChanged(isForeground)
        if (!mCalled.get()) {
            return
        }
        mHeartbeatResponder.onAppStatusChanged(isForeground)
    }

    /**
     * Each call connect registers the responder as a socket listener again, on top of the
     * registration in init.
     */
    override fun onCallConnect() {
        super.onCallConnect()
        mHeartbeatResponder.connect()
        addSocketListener(mHeartbeatResponder)
    }

    override fun onCallRelease() {
        super.onCallRelease()
        mHeartbeatResponder.release()
    }


    override fun onAckMessage(msg: WsReceivedMessage) {
        super.onAckMessage(msg)
        mHeartbeatResponder.onAckMessage(msg)
    }

    private val mHeartbeatResponder by lazy { HeartbeatResponder(this) { 0 } }

    init {
        addInterceptor(mHeartbeatResponder)
        addSocketListener(mHeartbeatResponder)
    }

}
