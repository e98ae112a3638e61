/*
 * Wraps the single is_show_red_hot flag in an immutable data class.
 */
package com.cyvarel.live.roomsdk.bean.vip

data class VipHomeReddotJson(
    val is_show_red_hot: Boolean,
)
