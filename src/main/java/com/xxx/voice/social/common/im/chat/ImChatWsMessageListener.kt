/*
 * Listener handed the ImChatClient together with a single received WsReceivedMessage.
 */
package com.xxx.voice.social.common.im.chat

import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage

interface ImChatWsMessageListener {
    fun onReceivedWsMessage(client: ImChatClient, message: WsReceivedMessage)
}
