/*
 * Requests the first-recharge entrance for the my_page placement, then renders its first-recharge
 * data together with the newcomer-task profile entrance.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.app.biz.me.view.FirstRechargeRewardWalletContainerView
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator

internal suspend fun FirstRechargeRewardWalletContainerView.renderFirstRechargeRewardWallet() {
    val resp = FirstRechargeRewardCoordinator.requestEntryEntranceIgnoringFirstRechargeTarget(
        "my_page",
    )
    // The task entrance stays null unless the response has a newcomer task whose is_show is
    // exactly true, so a null is_show also yields null.
    val taskProfileEntrance = resp
        ?.newcomer_task
        ?.takeIf { it.is_show == true }
        ?.profile_entrance
    // A null response renders both parts as null.
    render(resp?.first_recharge, taskProfileEntrance)
}
