/*
 * Wraps a raw JSON object describing a gift wall reward request as an event.
 */
package com.cyvarel.live.base.biz.chat.event

import org.json.JSONObject

class GiftWallRewardRequestEvent(val jsonObject: JSONObject)
