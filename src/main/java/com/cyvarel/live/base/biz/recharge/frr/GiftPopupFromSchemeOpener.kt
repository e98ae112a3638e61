/*
 * Suspending callable for a scheme-driven open: it waits until the coordinator decides whether the
 * user is a target, fetches entry detail tagged "push", and shows the gift popup on the given
 * activity. Every early return, and any exception, passes through the finally block, which clears
 * the coordinator's shared opening flag.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.app.Activity
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus
import kotlinx.coroutines.CoroutineScope

internal class GiftPopupFromSchemeOpener(
    private val activity: Activity,
    private val detailFrom: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val initStatus = FirstRechargeRewardCoordinator.awaitSchemeOpenInitStatus() // 等待 scheme 打开场景所需的目标判定结果
            if (initStatus !is FirstRechargeRewardInitStatus.Target) return // 非目标用户，直接结束
            if (!FirstRechargeRewardCoordinator.isActivityAvailable(activity)) return // Activity 不可用，弹窗无法挂载
            val detail = FirstRechargeRewardCoordinator.requestEntryDetailIfTarget("push", detailFrom) ?: return // 拉取入口详情，为空直接结束
            if (!FirstRechargeRewardCoordinator.isActivityAvailable(activity)) return // 请求返回后再次确认 Activity 可用
            FirstRechargeRewardPopupRegistry.show(
                activity,
                "push",
                detail
            ) // 展示礼物弹窗
        } finally {
            // This also runs on cancellation or a thrown request, so the flag cannot stay stuck at
            // true.
            FirstRechargeRewardCoordinator.schemeGiftPopupOpening.set(false) // 清理打开中标记，允许后续重试
        }
    }
}
