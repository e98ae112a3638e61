/*
 * Collects the WebSocket URL supplier, the request factory and the sender user id into one
 * BuilderConfig. create hands that config to a new ImRtmConnectionImpl, so every connection made
 * by the same builder gets the same config instance.
 */
package com.xxx.voice.social.common.im.rtm.client.internal

import androidx.core.util.Supplier

import com.xxx.voice.social.common.im.rtm.client.connection.ClientConnectionBuilder
import com.xxx.voice.social.common.im.rtm.client.connection.ImRtmConnection
import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketRequestFactory

class ImRtmConnectionBuilder : ClientConnectionBuilder() {

    private val mConfig = BuilderConfig()

    override fun url(url: Supplier<String>): ClientConnectionBuilder {
        mConfig.wsUrl = url
        return this
    }

    override fun webSocketRequestFactory(
        factory: WebSocketRequestFactory,
        fromUserId: Long
    ): ClientConnectionBuilder {
        // The factory is fixed here, so the stored Supplier returns the same instance on every
        // get.
        mConfig.webSocketRequestFactory = Supplier { factory }
        mConfig.fromUserId = fromUserId
        return this
    }

    override fun create(): ImRtmConnection {
        return ImRtmConnectionImpl(mConfig)
    }
}
