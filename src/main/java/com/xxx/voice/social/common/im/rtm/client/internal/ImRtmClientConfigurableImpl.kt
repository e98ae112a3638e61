/*
 * Records each builder action passed to connection() and replays all of them, in the order they
 * were registered, on a fresh ClientConnectionBuilder every time createConnection runs.
 */
package com.xxx.voice.social.common.im.rtm.client.internal

import com.xxx.voice.social.common.im.rtm.client.ImRtmClientConfigurable
import com.xxx.voice.social.common.im.rtm.client.connection.ClientConnectionBuilder
import com.xxx.voice.social.common.im.rtm.client.connection.ImRtmConnection

internal class ImRtmClientConfigurableImpl : ImRtmClientConfigurable {

    private val mConnectionActions = arrayListOf<(ClientConnectionBuilder) -> Unit>()

    override fun connection(action: ClientConnectionBuilder.() -> Unit) {
        mConnectionActions += action
    }

    fun createConnection(): ImRtmConnection {
        val builder = ClientConnectionBuilder.newBuilder()
        // With no recorded actions, the connection is created from the builder's defaults.
        for (action in mConnectionActions) {
            action(builder)
        }
        return builder.create()
    }
}
