/*
 * DSL receiver for configuring a chat client: each method takes a lambda whose receiver is the
 * RTM, HTTP or database configuration type.
 */
package com.xxx.voice.social.common.im.chat

import com.xxx.voice.social.common.im.core.network.HttpNetworkClient
import com.xxx.voice.social.common.im.rtm.client.ImRtmClientConfigurable

interface ImChatClientConfigurable {
    fun rtm(action: ImRtmClientConfigurable.() -> Unit)

    fun http(action: HttpNetworkClient.() -> Unit)

    fun db(action: DatabaseConfigurable.() -> Unit)
}
