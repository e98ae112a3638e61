/*
 * A draggable floating bubble that spins an icon and shows a close button plus a background strip
 * on the side it is docked to, mirrored for right-to-left layouts. While the bubble is dragged,
 * moveView hides those extras. When it lands, moveToEdge rearranges them for the new side and sets
 * them fully transparent, and moveUp then fades them in as progress grows. Attaching to a window
 * starts the spin. Detaching saves the docked side and bottom margin through
 * WebMinimizeFloatingViewSp, then cancels the spin.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan.floatView

import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.cyvarel.live.base.biz.widget.fillet.base.BaseFilletViewModel
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingMagnetView
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSMinimizeWindow
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyWebMinimizeFloatingViewBinding

class EnWebMinimizeFloatingView(context: Context) : FloatingMagnetView(context, null), View.OnClickListener {
    private var binding: XlvsHyWebMinimizeFloatingViewBinding
    /**
     * Endless 4-second linear 0–360° rotation of ivProfile, started in onAttachedToWindow and
     * cancelled in onDetachedFromWindow.
     */
    var animator: ObjectAnimator

    /**
     * After the base move, the extras are laid out for the new side, and the background is made
     * visible but at alpha 0 so that moveUp can fade it in.
     */
    override fun moveToEdge(isLeft: Boolean, isLandscape: Boolean) {
        super.moveToEdge(isLeft, isLandscape)
        refreshFloating(isLeft);
        with(binding) {
            tvBg.visibility = View.VISIBLE
            ivCloseLeft.alpha = 0f
            ivCloseRight.alpha = 0f
            tvBg.alpha = 0f
        }
    }

    override fun refreshFloating(isLeft: Boolean) {
        val isLayoutRtl = RtlUtils.isRtl()
        // isLeft XOR RTL selects this branch. Gravity.START then resolves to the physical left in
        // LTR when isLeft is true, and to the physical right in RTL when isLeft is false.
        if (isLeft && !isLayoutRtl || !isLeft && isLayoutRtl) {
            with(binding) {
                ivCloseLeft.visibility = View.VISIBLE
                ivCloseRight.visibility = View.INVISIBLE
                // Rounds only the right-hand corners here; the else branch rounds the left-hand
                // ones.
                tvBg.filletViewModel.drawRadius = BaseFilletViewModel.BORDER_TOP_RIGHT or BaseFilletViewModel.BORDER_BOTTOM_RIGHT
                (tvBg.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.START
            }
        } else {
            with(binding) {
                ivCloseLeft.visibility = View.INVISIBLE
                ivCloseRight.visibility = View.VISIBLE
                (tvBg.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
                tvBg.filletViewModel.drawRadius = BaseFilletViewModel.BORDER_TOP_LFET or BaseFilletViewModel.BORDER_BOTTOM_LEFT
            }
        }
        // Gravity was changed by mutating the existing LayoutParams, which does not trigger a
        // layout pass on its own.
        binding.tvBg.requestLayout()
    }

    /**
     * Hides the extras during a drag, only while the background is still visible, so later calls
     * in the same drag change nothing.
     */
    override fun moveView() {
        super.moveView()
        if (binding.tvBg.visibility == View.VISIBLE) {
            with(binding) {
                ivCloseLeft.visibility = View.INVISIBLE
                ivCloseRight.visibility = View.INVISIBLE
                tvBg.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Alpha is min(progress × 2, 1): progress 0.3 gives 0.6, and 0.7 gives 1. The left close
     * icon's alpha stands in for all three views, so updates stop once it reaches 1.
     */
    override fun moveUp(progress: Float) {
        super.moveUp(progress)
        if (binding.ivCloseLeft.alpha < 1) {
            val alpha = if (progress * 2 > 1) 1f else progress * 2
            with(binding) {
                ivCloseLeft.alpha = alpha
                ivCloseRight.alpha = alpha
                tvBg.alpha = alpha
            }
        }
    }

    init {
        binding = XlvsHyWebMinimizeFloatingViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivCloseLeft.setOnClickListener(this)
        binding.ivCloseRight.setOnClickListener(this)
        animator = ObjectAnimator.ofFloat(binding.ivProfile, "rotation", 0f, 360f).apply {
            duration = 4000L
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    /**
     * A null or empty icon leaves the current avatar unchanged.
     */
    fun setData(webMinimizeJson: JSMinimizeWindow) {
        webMinimizeJson.icon?.run {
            if (isNotEmpty()) {
                binding.ivProfile.setAvatar(webMinimizeJson.icon)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateSize()
        // Runs on every detach, so the saved position is the last one held before removal.
        WebMinimizeFloatingViewSp.saveLocation(isNearestLeft(), getCurrentBottomMargin())
        animator.cancel()
    }

    override fun onClick(v: View?) {
        // Only a close icon that is currently VISIBLE triggers removal.
        if (v == binding.ivCloseLeft || v == binding.ivCloseRight) {
            if (v?.visibility == View.VISIBLE) {
                onRemove()
            }
        }
    }
}
