/*
 * Builds a GiftRewardJson from one reward JSON object. Each known key is copied when present, and
 * a fixed default is used when it is absent. The count and the cost default to 1. The other
 * numbers default to 0, and the strings default to "". It reads no other keys.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift

import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import com.cyvarel.live.util.json.containsKey
import org.json.JSONObject

object GiftRewardExt {
    fun parseToGiftRewardJson(jo: JSONObject): GiftRewardJson {
        val json = GiftRewardJson()
        if (jo.containsKey("count")) {
            json.giftCnt = jo.getInt("count")
        } else {
            // A missing count means one gift, so a payload without it still shows as a single
            // gift.
            json.giftCnt = 1
        }
        if (jo.containsKey("gift_id")) {
            json.giftId = jo.getLong("gift_id")
        } else {
            json.giftId = 0L
        }
        if (jo.containsKey("gift_name")) {
            json.giftName = jo.getString("gift_name")
        } else {
            json.giftName = ""
        }
        if (jo.containsKey("gift_thumb_url")) {
            json.giftThumbUrl = jo.getString("gift_thumb_url")
        } else {
            json.giftThumbUrl = ""
        }
        if (jo.containsKey("gift_show_url")) {
            json.giftShowUrl = jo.getString("gift_show_url")
        } else {
            json.giftShowUrl = ""
        }
        if (jo.containsKey("gift_anim_type")) {
            json.giftAnimType = jo.getInt("gift_anim_type")
        } else {
            json.giftAnimType = 0
        }
        if (jo.containsKey("gift_cost")) {
            json.giftCost = jo.getLong("gift_cost")
        } else {
            // A missing cost becomes 1, not 0, as with the count.
            json.giftCost = 1L
        }
        if (jo.containsKey("to_nickname")) {
            // From here on the opt calls do not throw. A wrong-typed value gives the opt fallback
            // instead of an exception.
            json.receiverName = jo.optString("to_nickname")
        } else {
            json.receiverName = ""
        }
        if (jo.containsKey("from_nickname")) {
            json.senderName = jo.optString("from_nickname")
        } else {
            json.senderName = ""
        }
        if (jo.containsKey("status")) {
            json.status = jo.optInt("status")
        } else {
            json.status = 0
        }
        if (jo.containsKey("message_id")) {
            json.messageId = jo.optLong("message_id")
        } else {
            json.messageId = 0L
        }

        if (jo.containsKey("last_message_id")) {
            json.lastMessageId = jo.optString("last_message_id")
        } else {
            json.lastMessageId = ""
        }

        return json
    }
}
