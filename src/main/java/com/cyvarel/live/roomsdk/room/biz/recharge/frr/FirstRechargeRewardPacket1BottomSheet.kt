/*
 * Bottom sheet that hosts FirstRechargeRewardPacket1PopupView and keeps
 * FirstRechargeRewardPopupRegistry in step with its lifecycle. show asks the registry through
 * tryMarkShowing and returns false at once if refused. Otherwise it binds the detail to the popup
 * view, shows the sheet, and either registers a dismiss action or releases the registry mark.
 * performDismiss releases the popup, marks the registry dismissed and runs the stored onDismissed
 * callback once.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.room.RoomResources

class FirstRechargeRewardPacket1BottomSheet(
    activity: Activity
) : BaseBottomSheet(activity) {

    /**
     * Set in initView. While it is null, the bind and release calls below are skipped through the
     * safe call.
     */
    private var popupView: FirstRechargeRewardPacket1PopupView? = null
    /**
     * Kept for a single show and cleared before it is invoked, so it runs at most once for each
     * successful show.
     */
    private var onDismissed: (() -> Unit)? = null

    override fun getSheetLayer(): BaseParentSheet.SheetLayer = BaseParentSheet.SheetLayer.NORMAL

    init {
        setCancelable(false)
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.first_recharge_reward_packet1_bottom_sheet
    }

    override fun initView(rootView: View) {
        popupView = findViewById(RoomResources.id.first_recharge_reward_packet1_popup)
    }

    fun show(
        scene: String?,
        detail: FirstRechargeRewardDetailResult,
        passiveType: CommonConditionManager.ConditionType? = null,
        onDismissed: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null
    ): Boolean {
        // If the registry refuses, nothing is bound or stored and neither callback runs.
        if (!FirstRechargeRewardPopupRegistry.tryMarkShowing(scene, passiveType)) {
            return false
        }
        this.onDismissed = onDismissed
        // initView would otherwise run only as the sheet is shown, after the popup is bound.
        initViewNow()
        // The popup's close action calls dismiss, which goes through performDismiss and its
        // registry cleanup.
        popupView?.bind(scene, detail) {
            dismiss()
        }
        val shown = showOption()
        if (shown) {
            // Registered only after a successful show, so the registry can close the sheet that is
            // actually on screen.
            FirstRechargeRewardPopupRegistry.registerCurrentPopupDismissAction {
                dismiss()
            }
            onShown?.invoke()
        } else {
            // On a failed show, the mark set by tryMarkShowing is released and onDismissed is
            // dropped without being called.
            this.onDismissed = null
            FirstRechargeRewardPopupRegistry.markDismissed()
        }
        return shown
    }

    override fun performDismiss() {
        popupView?.release()
        FirstRechargeRewardPopupRegistry.markDismissed()
        // The callback is read and cleared before it is invoked, so a repeated performDismiss
        // cannot run it twice.
        val cb = onDismissed
        onDismissed = null
        cb?.invoke()
        super.performDismiss()
    }
}
