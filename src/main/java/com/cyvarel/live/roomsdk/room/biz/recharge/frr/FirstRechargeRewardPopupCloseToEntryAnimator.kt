/*
 * Plays a two-stage close animation for the first-recharge popup. The first stage moves the
 * popup's center onto the registered entry anchor while shrinking to 0.3 and fading out. The
 * second stage gives the anchor a scale bounce. play refuses and returns false, without touching
 * any view, for unsupported scenes, unusable views, a missing anchor, a finishing activity or an
 * unresolvable position. The caller must then close the popup itself, while onEnd runs only after
 * a started animation finishes.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.view.View
import android.view.animation.PathInterpolator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCloseAnimationAnchorRegistry
import com.cyvarel.live.base.biz.recharge.frr.widget.FirstRechargeRewardEntryView
import com.cyvarel.live.util.android.ActivityUtil

object FirstRechargeRewardPopupCloseToEntryAnimator {
    private const val POPUP_DURATION_MS = 300L
    private const val ENTRY_BOUNCE_DURATION_MS = 300L
    /**
     * A symmetric ease-in-out cubic curve, shared by both stages.
     */
    private val closeInterpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)

    /**
     * 首充礼包关闭动画：把弹窗中心移动到首页入口中心并缩小淡出，
     * 随后入口做一次缩放弹跳。
     */
    fun play(
        scene: String?,
        popupView: View?,
        onEnd: () -> Unit
    ): Boolean {
        // Only the two home-tab scenes have an anchor to fly to.
        if (!isSupportedScene(scene) || popupView == null || !popupView.isUsableForAnimation()) {
            return false
        }
        val anchorView = FirstRechargeRewardCloseAnimationAnchorRegistry.getAnchorView(scene)
            ?.takeIf { it.isUsableForAnimation() }
            ?: return false
        val context = popupView.context
        if (context is Activity && ActivityUtil.isActivityFinishingOrDestroyed(context)) {
            return false
        }

        // The returned pair is the screen-space offset from the popup's center to the anchor's
        // center, added to the current translations below.
        val centerDelta = popupView.resolveCenterDelta(anchorView) ?: return false
        // Cancels any running property animations on both views so they don't fight the animators
        // built here.
        popupView.animate().cancel()
        anchorView.animate().cancel()
        (anchorView as? FirstRechargeRewardEntryView)?.pauseSwing()

        // The pivot is at the center, so scaling shrinks around the same point that travels onto
        // the anchor center.
        popupView.pivotX = popupView.width / 2f
        popupView.pivotY = popupView.height / 2f
        // Example: a popup at (100,400) sized 800x600 has its center at (500,700). An anchor at
        // (900,1800) sized 100x100 has its center at (950,1850). The popup therefore moves by
        // (+450,+1150) over 300 ms while its scale goes to 0.3 and its alpha to 0.
        val popupAnimator = AnimatorSet().apply {
            duration = POPUP_DURATION_MS
            interpolator = closeInterpolator
            playTogether(
                ObjectAnimator.ofFloat(
                    popupView,
                    View.TRANSLATION_X,
                    popupView.translationX,
                    popupView.translationX + centerDelta.first
                ),
                ObjectAnimator.ofFloat(
                    popupView,
                    View.TRANSLATION_Y,
                    popupView.translationY,
                    popupView.translationY + centerDelta.second
                ),
                ObjectAnimator.ofFloat(
                    popupView,
                    View.SCALE_X,
                    popupView.scaleX,
                    0.3f
                ),
                ObjectAnimator.ofFloat(
                    popupView,
                    View.SCALE_Y,
                    popupView.scaleY,
                    0.3f
                ),
                ObjectAnimator.ofFloat(
                    popupView,
                    View.ALPHA,
                    popupView.alpha,
                    0f
                )
            )
        }
        // Same keyframes on both axes: the anchor snaps to 0.8, reaches 1.1 halfway (about 150 ms)
        // and settles at 1.0.
        val entryBounceAnimator = ObjectAnimator.ofPropertyValuesHolder(
            anchorView,
            buildScaleHolder("scaleX"),
            buildScaleHolder("scaleY")
        ).apply {
            duration = ENTRY_BOUNCE_DURATION_MS
            interpolator = closeInterpolator
        }
        val closeAnimator = AnimatorSet().apply {
            // The bounce starts only after the popup stage ends.
            playSequentially(popupAnimator, entryBounceAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also runs after a cancel, so the scale is forced back to 1
                    // and the swing resumed even if the bounce was cut short.
                    anchorView.scaleX = 1f
                    anchorView.scaleY = 1f
                    (anchorView as? FirstRechargeRewardEntryView)?.resumeSwing()
                    onEnd()
                }
            })
        }
        closeAnimator.start()
        return true
    }

    private fun isSupportedScene(scene: String?): Boolean {
        return scene == "home_tab_1" ||
            scene == "home_tab_2"
    }

    /**
     * A view qualifies only when attached, visible along with its ancestors, and laid out with a
     * non-zero size.
     */
    private fun View.isUsableForAnimation(): Boolean {
        return isAttachedToWindow &&
            visibility == View.VISIBLE &&
            isShown &&
            width > 0 &&
            height > 0
    }

    private fun View.resolveCenterDelta(target: View): Pair<Float, Float>? {
        val sourceLocation = IntArray(2)
        val targetLocation = IntArray(2)
        getLocationOnScreen(sourceLocation)
        target.getLocationOnScreen(targetLocation)
        val sourceCenterX = sourceLocation[0] + width / 2f
        val sourceCenterY = sourceLocation[1] + height / 2f
        val targetCenterX = targetLocation[0] + target.width / 2f
        val targetCenterY = targetLocation[1] + target.height / 2f
        // A center at or above the screen's top/left edge (≤ 0) is treated as unresolved, and play
        // aborts.
        if (sourceCenterX <= 0f || sourceCenterY <= 0f || targetCenterX <= 0f || targetCenterY <= 0f) {
            return null
        }
        return targetCenterX - sourceCenterX to targetCenterY - sourceCenterY
    }

    private fun buildScaleHolder(
        propertyName: String
    ): PropertyValuesHolder {
        // Keyframe fractions 0, 0.5 and 1 hold the values 0.8, 1.1 and 1; the interpolator is
        // applied on top of these fractions.
        return PropertyValuesHolder.ofKeyframe(
            propertyName,
            Keyframe.ofFloat(0f, 0.8f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )
    }
}
