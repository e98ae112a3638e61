package com.cyvarel.live.roomsdk.bean.recharge

/**
 * 首充奖励弹窗的触发阈值配置
 */
data class FirstRechargeRewardTriggerThresholds(
    /** 房间停留时长，单位秒 */
    val room_stay_seconds: Int? = null,
    /** 礼物面板关闭时是否触发 */
    val gift_panel_close_enabled: Boolean? = null,
    /** 上麦后的延迟时间，单位秒 */
    val on_mic_delay_seconds: Int? = null,
    /** App 前台活跃时长，单位秒 */
    val active_foreground_seconds: Int? = null,
    /** 房内聊天轮次触发阈值 */
    val chat_rounds_threshold: Int? = null
)
