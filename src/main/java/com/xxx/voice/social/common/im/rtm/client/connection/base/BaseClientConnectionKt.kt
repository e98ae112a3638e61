/*
 * Extension that sends a JSON object's text through send with true; a null object is not sent and
 * returns false.
 */
@file:JvmName("BaseClientConnectionKt")

package com.xxx.voice.social.common.im.rtm.client.connection.base

import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketConnection
import org.json.JSONObject

fun WebSocketConnection.sendMsg(msg: JSONObject?): Boolean {
    return if (msg == null) {
        false
    } else {
        this.send(msg.toString(), true)
    }
}
