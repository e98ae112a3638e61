package com.cyvarel.live.im.biz.conversation.event

import org.json.JSONObject

/**
 * The "accost_tired" push: jsonObject's content tells whether matching is still on.
 */
data class FemaleNegativeOnlineEvent(val jsonObject: JSONObject)
