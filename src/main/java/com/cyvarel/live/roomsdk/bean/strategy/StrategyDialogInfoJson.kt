package com.cyvarel.live.roomsdk.bean.strategy

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

// 策略弹窗信息
data class StrategyDialogInfoJson(
        val memberInfo: MemberJson? = null,
        val message: String? = null,
        val needPop: Boolean,
        val title: ArrayList<String>? = null
)
