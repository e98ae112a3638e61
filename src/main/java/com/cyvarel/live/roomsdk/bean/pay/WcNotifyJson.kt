/*
 * Pairs a required need_bullet_box flag with an integer task type.
 */
package com.cyvarel.live.roomsdk.bean.pay

data class WcNotifyJson(
    var need_bullet_box: Boolean,
    var task_type: Int
)
