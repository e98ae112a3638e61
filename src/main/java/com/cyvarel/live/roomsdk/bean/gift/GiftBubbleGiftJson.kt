package com.cyvarel.live.roomsdk.bean.gift

/**
 * 礼物气泡信息
 */
data class GiftBubbleGiftJson(
  val gift_id: Long = 0,
  val gift_type: Int = 0,
  val name: String? = null,
  val url: String? = null,
  val thumb_url: String? = null,
  val remain_cnt: Int = 0
)
