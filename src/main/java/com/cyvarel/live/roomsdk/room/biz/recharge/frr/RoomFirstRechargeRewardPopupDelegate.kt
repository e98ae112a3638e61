/*
 * Chooses which first-recharge reward popup to show from the detail's phase and that phase's
 * packet data. It then builds the matching sheet and returns that sheet's show result. It returns
 * false without showing anything when detail is null, the context is not an Activity, or no phase
 * condition holds. Scene, passiveType and both callbacks are passed through unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.app.Activity
import android.content.Context
import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupDelegate
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult

object RoomFirstRechargeRewardPopupDelegate : FirstRechargeRewardPopupDelegate {

    override fun show(
        context: Context,
        scene: String?,
        detail: FirstRechargeRewardDetailResult?,
        passiveType: CommonConditionManager.ConditionType?,
        onDismissed: (() -> Unit)?,
        onShown: (() -> Unit)?
    ): Boolean {
        // An application or service context is refused here, before any sheet is built.
        if (detail == null || context !is Activity) return false
        return when {
            // Each condition needs a different phase value, so at most one branch can match.
            canShowPacket1Popup(detail) ->
                FirstRechargeRewardPacket1BottomSheet(context)
                    .show(scene, detail, passiveType, onDismissed, onShown)

            canShowPacket2Popup(detail) ->
                FirstRechargeRewardPacket2CenterSheet(context)
                    .show(scene, detail, passiveType, onDismissed, onShown)

            canShowPacket3Popup(detail) ->
                FirstRechargeRewardPacket3Sheet(context)
                    .show(
                        scene,
                        detail,
                        FirstRechargeRewardCoordinator.shouldPlayPacket3DrawAnim(),
                        passiveType,
                        onDismissed,
                        onShown
                    )

            else -> false
        }
    }

    private fun canShowPacket1Popup(detail: FirstRechargeRewardDetailResult): Boolean {
        // Phase 1 needs a non-empty tier list, while phases 2 and 3 only need non-null tiers, so
        // an empty list still shows those popups.
        return detail.phase == 1 && !detail.packet1?.tiers.isNullOrEmpty()
    }

    private fun canShowPacket2Popup(detail: FirstRechargeRewardDetailResult): Boolean {
        return detail.phase == 2 && detail.packet2?.tiers != null
    }

    private fun canShowPacket3Popup(detail: FirstRechargeRewardDetailResult): Boolean {
        return detail.phase == 3 && detail.packet3?.new_tiers != null
    }
}
