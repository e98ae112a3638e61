/*
 * Holds dialog data; left_time, delay_time and no_show default to 0, 0 and false when omitted.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstChargeDialogJson(
    var left_time: Int = 0,   //剩余时间
    var products: ArrayList<FirstChargeDialogProduct>,
    var text: String,
    var delay_time: Int = 0,//弹框的延迟时间
    var link: String,
    var no_show: Boolean = false
)
