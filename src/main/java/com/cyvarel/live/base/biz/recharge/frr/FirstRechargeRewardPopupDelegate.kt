/*
 * Contract for the component that renders the first-recharge reward popup. The registry passes it
 * an onShown wrapped with exposure reporting and treats a true result as shown.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.content.Context

import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult

interface FirstRechargeRewardPopupDelegate {

    fun show(
        context: Context,
        scene: String?,
        detail: FirstRechargeRewardDetailResult?,
        passiveType: CommonConditionManager.ConditionType? = null,
        onDismissed: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null,
    ): Boolean
}
