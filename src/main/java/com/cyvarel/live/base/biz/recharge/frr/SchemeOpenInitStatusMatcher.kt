/*
 * Predicate for the awaiter's first() call: it is true only for Target and NotTarget and false
 * otherwise, so waiting continues until the target state is decided.
 */
package com.cyvarel.live.base.biz.recharge.frr

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus

internal class SchemeOpenInitStatusMatcher : suspend (FirstRechargeRewardInitStatus) -> Boolean {
    override suspend fun invoke(status: FirstRechargeRewardInitStatus): Boolean {
        return when (status) {
            is FirstRechargeRewardInitStatus.Target, is FirstRechargeRewardInitStatus.NotTarget -> true
            else -> false
        } // 返回是否满足条件
    }
}
