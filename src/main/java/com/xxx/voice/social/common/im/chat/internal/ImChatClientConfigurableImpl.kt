/*
 * Collects configuration for the chat client's RTM, HTTP and database parts. RTM and HTTP blocks
 * are only queued when registered, and run later when the client calls the apply methods during
 * its own initialisation. Database blocks run at once against one lazily built instance.
 */
package com.xxx.voice.social.common.im.chat.internal

import com.xxx.voice.social.common.im.chat.DatabaseConfigurable
import com.xxx.voice.social.common.im.chat.ImChatClientConfigurable
import com.xxx.voice.social.common.im.chat.internal.db.DatabaseConfigurableImpl
import com.xxx.voice.social.common.im.core.network.HttpNetworkClient
import com.xxx.voice.social.common.im.rtm.client.ImRtmClient
import com.xxx.voice.social.common.im.rtm.client.ImRtmClientConfigurable

internal class ImChatClientConfigurableImpl : ImChatClientConfigurable {

    /**
     * These blocks are never cleared, so each call to applyToRtmClient replays every block
     * registered so far.
     */
    private val rtmActions = ArrayList<(ImRtmClientConfigurable) -> Unit>()
    private val httpActions = ArrayList<(HttpNetworkClient) -> Unit>()
    internal val db: DatabaseConfigurableImpl by lazy { DatabaseConfigurableImpl() }

    override fun rtm(action: ImRtmClientConfigurable.() -> Unit) {
        rtmActions.add(action)
    }

    override fun http(action: HttpNetworkClient.() -> Unit) {
        httpActions.add(action)
    }

    override fun db(action: DatabaseConfigurable.() -> Unit) {
        // Unlike rtm and http, this runs the block immediately, so database settings take effect
        // before the client is initialised.
        return action.invoke(db)
    }

    /**
     * 应用配置到ImRtmClient
     */
    internal fun applyToRtmClient(client: ImRtmClient) {
        rtmActions.forEach {
            client.configure(it)
        }
    }

    /**
     * 应用配置到Http Client
     */
    internal fun applyToHttpNetworkClient(client: HttpNetworkClient) {
        httpActions.forEach {
            it(client)
        }
        // Cleared after one pass, so a later call applies only the blocks registered since the
        // previous call.
        httpActions.clear()
    }

}
