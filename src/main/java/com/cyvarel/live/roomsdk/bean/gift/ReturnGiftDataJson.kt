package com.cyvarel.live.roomsdk.bean.gift

/**
 * 描述： 返回礼物的时候附带的数据
 */
data class ReturnGiftDataJson(
        var gifts: ArrayList<GiftMsgJson>?
)
