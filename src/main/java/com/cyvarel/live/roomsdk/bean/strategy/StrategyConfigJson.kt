package com.cyvarel.live.roomsdk.bean.strategy

// 策略配置响应结构
data class StrategyConfigJson(
        // 上报member_rt值
        val member_rt: Long = 0,
        // 需要的动作
        val needful_action: ArrayList<Long>? = null,
        val stop_report_online_action_time: Long = 0
)
