/*
 * Shows first-recharge reward gift pack 3 as a centered, non-cancelable sheet whose content is a
 * FirstRechargeRewardPacket3PopupView. show() first asks FirstRechargeRewardPopupRegistry for
 * permission, binds the popup with a draw-animation callback and a close callback, then tries to
 * display the sheet. If the display fails, it undoes the binding, the stored callback and the
 * registry mark. A close from inside the popup goes through dismissWithCloseAnimation, which tries
 * a fly-to-entry animation and falls back to a plain dismiss. performDismiss releases the view,
 * clears the registry mark and fires the stored dismiss callback.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.condition.CommonConditionManager
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.FirstRechargeRewardPacket3DialogBinding

/**
 * 首充奖励买礼包 3：自有 center sheet，使用 BaseCenterViewBindingSheet。
 */
class FirstRechargeRewardPacket3Sheet(activity: Activity) :
    BaseCenterViewBindingSheet<FirstRechargeRewardPacket3DialogBinding>(activity) {

    override fun getSheetLayer() = BaseParentSheet.SheetLayer.NORMAL

    override fun getLayoutResId() = R.layout.first_recharge_reward_packet3_dialog

    /**
     * The binding is looked up by root id inside rootView on first access rather than inflated, so
     * it stays null-free only once rootView holds the layout.
     */
    private val lazyBinding: Lazy<FirstRechargeRewardPacket3DialogBinding> =
        lazyFast {
            FirstRechargeRewardPacket3DialogBinding.bind(
                rootView.findViewById(R.id.first_recharge_reward_packet3_dialog_root)
            )
        }

    init {
        // Not cancelable, so closing is driven through the popup's close callback and the
        // registry's dismiss action.
        setCancelable(false)
        setClipChildren(false)
        setClipToPadding(false)
    }

    override val binding get() = lazyBinding.value

    private val popupView: FirstRechargeRewardPacket3PopupView
        get() = binding.firstRechargeRewardPacket3Popup

    private var scene: String? = null
    private var onDismissed: (() -> Unit)? = null
    private var closeAnimating = false

    fun show(
        scene: String?,
        detail: FirstRechargeRewardDetailResult,
        shouldPlayDrawAnim: Boolean,
        passiveType: CommonConditionManager.ConditionType? = null,
        onDismissed: (() -> Unit)? = null,
        onShown: (() -> Unit)? = null
    ): Boolean {
        // When the registry refuses, nothing is bound or stored and the caller gets false.
        if (!FirstRechargeRewardPopupRegistry.tryMarkShowing(scene, passiveType)) {
            return false
        }
        this.scene = scene
        this.onDismissed = onDismissed
        popupView.bind(
            scene,
            detail,
            shouldPlayDrawAnim,
            {
                FirstRechargeRewardCoordinator.markPacket3DrawAnimPlayed()
            },
            {
                dismissWithCloseAnimation()
            }
        )
        // Rollback when the sheet cannot be shown: release the view, drop the callback and clear
        // the registry mark, so a failed show leaves no state behind.
        val isShown = showOption()
        if (!isShown) {
            popupView.release()
            this.onDismissed = null
            FirstRechargeRewardPopupRegistry.markDismissed()
            return false
        }
        // Lets the registry close this popup from outside through the normal dismiss path.
        FirstRechargeRewardPopupRegistry.registerCurrentPopupDismissAction { dismiss() }
        onShown?.invoke()
        return true
    }

    override fun showOptionAnimation() {
        binding.layoutSheetDialog.startAnimation(mAlphaInAnimation)
    }

    override fun performDismiss() {
        closeAnimating = false
        popupView.release()
        FirstRechargeRewardPopupRegistry.markDismissed()
        // The callback is cleared before it is invoked, so a re-entrant or repeated performDismiss
        // fires it at most once.
        val callback = onDismissed
        onDismissed = null
        callback?.invoke()
        super.performDismiss()
    }

    private fun dismissWithCloseAnimation() {
        // Ignores repeated close taps while the fly-to-entry animation is running.
        if (closeAnimating) {
            return
        }
        // Hides the dim layer at once so only the shrinking popup remains visible during the
        // flight.
        mDimView?.visibility = View.GONE
        closeAnimating = FirstRechargeRewardPopupCloseToEntryAnimator.play(
            scene = scene,
            popupView = mSheetDialog ?: popupView,
            onEnd = { dismiss(false) }
        )
        // play returns false when the scene, view, anchor or activity state rules out animating;
        // the sheet is then dismissed immediately.
        if (!closeAnimating) {
            dismiss(false)
        }
    }
}
