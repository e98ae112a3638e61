/*
 * Passes the detail's phase to FirstRechargeRewardCoordinator to report the reward packet exposure
 * and refresh it. It suspends until that call returns.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult

/**
 * 按详情的 phase 上报首充奖励红包曝光并刷新。
 */
internal suspend fun reportFirstRechargeRewardExposure(
    detail: FirstRechargeRewardDetailResult
) {
    FirstRechargeRewardCoordinator.reportPacketExposureAndRefresh(detail.phase)
}
