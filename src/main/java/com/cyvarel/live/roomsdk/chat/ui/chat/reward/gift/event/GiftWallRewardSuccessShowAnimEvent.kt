package com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event

import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import org.json.JSONObject

//用户回礼后，展示动画
class GiftWallRewardSuccessShowAnimEvent(val giftRewardJson: GiftRewardJson, val subTitle: String, val jObject: JSONObject)
