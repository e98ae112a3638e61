package com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event

import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import org.json.JSONObject

//检查是否当前回复了礼物
class GiftWallRewardSuccessCheckEvent(val subTitle: String, val jObject: JSONObject, val giftRewardJson: GiftRewardJson? = null)
