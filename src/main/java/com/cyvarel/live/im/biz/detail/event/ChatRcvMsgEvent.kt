/*
 * Event wrapping a received chat message as a raw JSON object.
 */
package com.cyvarel.live.im.biz.detail.event

import org.json.JSONObject

data class ChatRcvMsgEvent(val msg: JSONObject)
