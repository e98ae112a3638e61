/*
 * Common read view of a WebSocket payload: a nullable method name and a string body.
 */
package com.xxx.voice.social.common.im.protocol.rtm.ws

interface WsMessageData {
    val method: String?
    val body: String?
}
