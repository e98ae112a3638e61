/*
 * Describes one gift-type annotation with show flag, start and end times, optional highlight lines
 * and message; only those three have defaults.
 */
package com.cyvarel.live.roomsdk.bean.gift

import java.util.ArrayList

data class GiftAnnotationJsonItem(
  /**
   * 是否显示
   */
  val can_show: Boolean,

  /**
   * 注解过期时间
   */
  val end_time: Int,

  /**
   * 礼物类型
   */
  val gift_type: Int,

  /**
   * 注解内容
   */
  val highlights: ArrayList<String>? = null,

  val msg: String? = null,

  /**
   * 注解开始时间
   */
  val start_time: Int
)
