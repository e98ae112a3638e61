/*
 * Carries a single optional error message string, null unless supplied.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardReportPacketExposureResult(
        val err_msg :String? = null
)
