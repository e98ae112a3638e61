/*
 * Returning true consumes a received message, so it is not passed on to onNewMsgListener.
 */
package com.cyvarel.live.base.infra.connection

import org.json.JSONObject

interface ConnectionMessageInterrupter {
    fun onInterruptReceivedMessage(type: Int, rawMessage: JSONObject): Boolean
}
