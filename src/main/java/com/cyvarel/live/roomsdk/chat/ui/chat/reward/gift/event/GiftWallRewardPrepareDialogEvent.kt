package com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event

import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson

//准备弹出礼物回赠弹窗
class GiftWallRewardPrepareDialogEvent(val giftRewardJson: GiftRewardJson, val toMid:Long, val lastMessageId:String)
