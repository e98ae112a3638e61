package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeGiftJson
import java.util.ArrayList

/**
 * 首充弹窗需要的Json
 */
data class StatusJson(
    var status: Int // 1: 可充值，2：已充值，3：充值中断
    ,var recharge_num: Long?
    ,var gift_list: ArrayList<FirstChargeGiftJson>?
    ,var remain_cnt: Int
    ,var err_msg: String? = null // 终态包含的错误信息
)
