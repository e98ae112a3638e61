/*
 * Shows a centered dialog that cannot be cancelled; it gives the new level and loads a keepsake
 * image when the URL is not blank. Once a show succeeds, it saves the activity's navigation-bar
 * color, light-bar flag and, on Q and later, contrast enforcement, then overrides them. The
 * dismiss listener puts those values back, cancels the flip-in animation and clears the image
 * load. init already reads binding, so rootView must be ready by the time the dialog is
 * constructed.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Build
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.WfDialogPairCloseFriendUpgradeSuccessBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper

internal class PairCloseFriendUpgradeSuccessDialog(
    activity: Activity,
    private val nextLevel: Int,
    private val keepsakeUrl: String?,
) : BaseCenterViewBindingSheet<WfDialogPairCloseFriendUpgradeSuccessBinding>(
    activity,
) {
    /**
     * Binds on first access, starting from the view with id upgrade_success_root inside rootView.
     */
    private val bindingLazy = lazyFast {
        WfDialogPairCloseFriendUpgradeSuccessBinding.bind(
            rootView.findViewById(R.id.upgrade_success_root),
        )
    }

    override val binding: WfDialogPairCloseFriendUpgradeSuccessBinding
        get() = bindingLazy.value
    override fun getLayoutResId(): Int = R.layout.wf_dialog_pair_close_friend_upgrade_success

    private var entryAnimator: AnimatorSet? = null
    /**
     * Guards both directions: apply saves the originals only once, and restore acts only after
     * apply. A second show therefore cannot save the overridden color as the original.
     */
    private var navigationBarAppearanceApplied = false
    private var originalNavigationBarColor: Int? = null
    private var originalLightNavigationBar: Boolean? = null
    private var originalNavigationBarContrastEnforced: Boolean? = null

    init {
        // With cancelling off, the action button is the path the code shows for closing the
        // dialog.
        setCancelable(false)

        binding.upgradeSuccessTitle.text = R.string.upgrade_success_lv.toLocalString(nextLevel)
        // A null or blank URL hides the image view and skips the load.
        binding.upgradeSuccessKeepsake.isVisible = !keepsakeUrl.isNullOrBlank()
        if (!keepsakeUrl.isNullOrBlank()) {
            WfGlide.load(binding.upgradeSuccessKeepsake, url = keepsakeUrl)
        }

        binding.upgradeSuccessAction.setOnSingleClickListener {
            dismiss()
        }
        addDismissListener(
            object : BaseParentSheet.OnSheetDismissListener {
                override fun dismiss() {
                    entryAnimator?.cancel()
                    entryAnimator = null
                    // Clears any pending or finished image load on the view when the dialog
                    // closes.
                    WfGlide.clear(binding.upgradeSuccessKeepsake.context, binding.upgradeSuccessKeepsake)
                    restoreNavigationBarAppearance()
                }

                // Nothing happens when dismissal starts; all cleanup waits for dismiss().
                override fun startDismiss() {}
            },
        )
    }

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec? = EdgeToEdgeHelper.Spec(
            targets = listOf(
                EdgeToEdgeHelper.Target(
                    viewProvider = { binding.layoutSheetDialog },
                    source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                    applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
                ),
            ),
        )

    override fun showOption(): Boolean {
        // The base result is returned unchanged; the navigation bar is changed only when the base
        // reports the dialog as shown.
        return super.showOption().also { shown ->
            if (shown) {
                applyNavigationBarAppearance()
            }
        }
    }

    override fun showOptionAnimation() {
        // Posting waits for layout so card.width is measured; before layout the width is 0, which
        // would give a camera distance of 0.
        binding.upgradeSuccessCard.post {
            playEntryAnimation(binding.upgradeSuccessCard)
        }
    }

    private fun playEntryAnimation(card: FrameLayout) {
        // Camera distance scales with the card width so the flip does not distort.
        val cameraDistance = card.width * 35.714287f
        card.cameraDistance = cameraDistance
        // The card starts turned away and transparent, so the final state never shows before the
        // animator runs. For example, a 280 px card gets a camera distance of about 10000.
        card.rotationY = -180f
        card.alpha = 0f
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(card, "rotationY", -180f, 0f),
                ObjectAnimator.ofFloat(card, "alpha", 0f, 1f),
            )
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
        }.also {
            it.start()
            // Kept so that dismiss can cancel the animation while it is still running.
            entryAnimator = it
        }
    }

    private fun applyNavigationBarAppearance() {
        if (navigationBarAppearanceApplied) return
        val window = mActivity.window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Originals are read before any change so that restore can put them back.
        originalNavigationBarColor = window.navigationBarColor
        originalLightNavigationBar = insetsController.isAppearanceLightNavigationBars
        // isNavigationBarContrastEnforced exists only from API 29. Below that level the saved
        // value stays null and restore skips it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            originalNavigationBarContrastEnforced = window.isNavigationBarContrastEnforced
            window.isNavigationBarContrastEnforced = false
        }
        window.navigationBarColor = NAVIGATION_BAR_DIM_COLOR
        insetsController.isAppearanceLightNavigationBars = false
        navigationBarAppearanceApplied = true
    }

    private fun restoreNavigationBarAppearance() {
        if (!navigationBarAppearanceApplied) return
        val window = mActivity.window
        // Each let skips a value that was never saved.
        originalNavigationBarColor?.let { window.navigationBarColor = it }
        originalLightNavigationBar?.let {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = it
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            originalNavigationBarContrastEnforced?.let { window.isNavigationBarContrastEnforced = it }
        }
        // Resetting the flag and the saved values lets the next apply save fresh originals.
        navigationBarAppearanceApplied = false
        originalNavigationBarColor = null
        originalLightNavigationBar = null
        originalNavigationBarContrastEnforced = null
    }

    private companion object {
        /**
         * The ARGB literal is larger than Int.MAX_VALUE and so is a Long; toInt keeps the same 32
         * bits as a negative Int.
         */
        const val NAVIGATION_BAR_DIM_COLOR = 0xFF6B6B6B.toInt()
    }
}
