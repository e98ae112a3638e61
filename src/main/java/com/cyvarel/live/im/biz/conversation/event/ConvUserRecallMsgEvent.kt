package com.cyvarel.live.im.biz.conversation.event

import org.json.JSONObject

/**
 * A message of the list was recalled (or replaced by a system tip); msg is the push body.
 */
data class ConvUserRecallMsgEvent(val msg: JSONObject)
