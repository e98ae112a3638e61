package com.cyvarel.live.roomsdk.bean.gift

/**
 * Every field has a default, so a reply missing any key still builds; absent prices stay null.
 */
data class GetCardsByWarehouseRsp(
  // 是否存在未使用过的体验卡
  var has_unused: Boolean = false,
  // 体验卡名称
  var card_name: String? = null,
  // 体验卡icon
  var card_icon: String? = null,
  // 体验卡原来的价格
  var card_cost: Long? = null,
  // 当前价格
  var cost: Long? = null,
  // 返回赠送数量
  var num: Long? = null,
  // 到期截止日
  var left_expire: Long? = null,
  // 赠送按钮文案
  var msg: String? = null,
  // 跳转链接
  var link: String? = null
)
