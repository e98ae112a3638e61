/*
 * Runs a one-time onboarding sequence over a swipeable card stack: a height bounce of the host,
 * then a demo of right and left swipes on the top card, then a chat prompt that the user
 * dismisses. The owner calls playEntryGuideIfNeeded while expanded, and the bounce's normal end
 * starts the swipe demo; onCollapse, onClose, onHostInvisible and release tear it down. The demo
 * moves through SwipeGuideStep values, Like then Dislike then Chat, with each step's end callback
 * starting the next. A counter token is raised whenever an animation starts or is cancelled, so
 * late callbacks from an earlier run do nothing. Two boolean preference flags make the bounce and
 * the swipe demo run at most once each.
 */
package com.cyvarel.live.app.biz.post.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction

/**
 * Swipe Card 场景 Match 卡片的引导逻辑：
 * - 首次进入（展开状态）时播放「收起 -> 展开」高度回弹动画
 * - 动画结束后进入滑动引导：右滑 / 左滑 webp + 卡片顶部提示
 * - 聊天引导：展示 say_hi，遮罩或「继续」按钮点击后结束引导
 */
internal class SwipeCardMatchGuideHelper(
    private val hostView: View,
    private val binding: ViewHeartMatchCardContainerBinding,
    private val cardStackLayoutManagerProvider: () -> CardStackLayoutManager?,
    private val resolveCollapsedHeight: () -> Int,
    private val updateHeight: (Int) -> Unit,
    private val setCardStackSwipeEnabled: (Boolean) -> Unit,
    private val isExpanded: () -> Boolean,
    private val isHostVisible: () -> Boolean,
    private val cardEntryInterpolator: Interpolator,
    private val alphaInterpolator: Interpolator,
) {
    /**
     * The two keys are boolean flags in the common preference store; once set to true, the
     * matching guide is skipped by the checks in playEntryGuideIfNeeded and
     * startSwipeGuideIfPossible.
     */
    private companion object {
        private const val KEY_ENTRY_GUIDE_SHOWN = "heart_match_entry_guide_shown"
        private const val KEY_SWIPE_GUIDE_SHOWN = "heart_match_swipe_guide_shown"
        private const val GUIDE_TARGET_HEIGHT_DIVISOR = 3
        private const val GUIDE_BOUNCE_STEP_DURATION_MS = 500L
        private const val GUIDE_SWIPE_OFFSET_RATIO = 0.25f
        private const val GUIDE_SWIPE_ROTATION_DEG = 8f
        private const val GUIDE_SWIPE_ANIM_DURATION_MS = 260L
        private const val GUIDE_SWIPE_BACK_DURATION_MS = 220L
        private const val SWIPE_GUIDE_WEBP_LOOP_COUNT = 3
    }

    /**
     * Holds the running height bounce so it can be cancelled; its end listener compares itself
     * with this field to ignore a set that has been replaced.
     */
    private var guideAnimator: AnimatorSet? = null
    /**
     * Each playSwipeGuideAnim and cancelSwipeGuideAnim raises this value; callbacks capture it and
     * act only if it is unchanged, so a cancelled run's webp or card-back callback never advances
     * the steps.
     */
    private var swipeGuideToken: Int = 0
    /**
     * Cached top card and its child views, filled when the demo starts and cleared by
     * finishSwipeGuide and stopSwipeGuide; they serve as a fallback when the layout manager has no
     * top view.
     */
    private var swipeGuideTopView: View? = null
    private var swipeGuideOverlayView: View? = null
    private var swipeGuideAnimView: ImageView? = null
    private var swipeGuideTipView: View? = null
    private var swipeGuideTipIconView: ImageView? = null
    private var swipeGuideTipTextView: TextView? = null
    private var swipeGuideChatOverlayView: View? = null
    private var swipeGuideChatImageView: ImageView? = null
    private var swipeGuideChatSayHiView: ImageView? = null
    /**
     * Current demo step; None means idle, and queued retries and the Next handler both check it.
     */
    private var swipeGuideStep: SwipeGuideStep = SwipeGuideStep.None
    private var swipeGuidePending = false
    /**
     * Card translation and rotation captured before each swipe, so the card can be moved back
     * exactly and reset on cancel.
     */
    private var swipeGuideOriginTranslationX = 0f
    private var swipeGuideOriginRotation = 0f

    private enum class SwipeGuideStep { None, Like, Dislike, Chat }

    /**
     * Starts with the mask and its title, images and button hidden; the button and the mask share
     * one handler, which acts only in the Chat step.
     */
    init {
        swipeGuideStep = SwipeGuideStep.None
        binding.swipeGuideMask.visibility = View.GONE
        binding.ivSwipeGuide1.visibility = View.GONE
        binding.ivSwipeGuide2.visibility = View.GONE
        binding.tvSwipeGuideTitle.visibility = View.GONE
        binding.tvSwipeGuideNext.visibility = View.GONE
        binding.tvSwipeGuideNext.setOnClickListener { onSwipeGuideNextClicked() }
        binding.swipeGuideMask.setOnClickListener { onSwipeGuideNextClicked() }
    }

    /**
     * Collapsing stops both the height bounce and the swipe demo, so a bounce that is cancelled
     * here never starts the demo.
     */
    fun onCollapse() {
        guideAnimator?.cancel()
        guideAnimator = null
        stopSwipeGuide()
    }

    /**
     * Only the swipe demo is stopped here; a running bounce keeps going, and
     * startSwipeGuideIfPossible rechecks expansion and visibility when it ends.
     */
    fun onClose() {
        stopSwipeGuide()
    }

    fun onHostInvisible() {
        stopSwipeGuide()
    }

    fun release() {
        guideAnimator?.cancel()
        guideAnimator = null
        stopSwipeGuide()
    }

    /** 展开状态下首次进入时播放高度回弹动画，正常结束后尝试开始滑动引导 */
    fun playEntryGuideIfNeeded() {
        if (!isExpanded()) return
        if (!hostView.isAttachedToWindow) return
        if (isEntryGuideShown()) return
        // The flag is stored before the height checks, so once it is stored, later calls return at
        // the check above, even when this call returns early below.
        setEntryGuideShown()
        val startHeight = hostView.height
        if (startHeight <= 0) return
        // Integer math: a 900 px host gives 900 * 2 / 3 = 600, raised to the collapsed height if
        // that is larger; with a collapsed height of 1000 the target is 1000, which is not below
        // 900, so no bounce plays.
        val targetExpandedHeight = (startHeight * 2 / GUIDE_TARGET_HEIGHT_DIVISOR)
            .coerceAtLeast(resolveCollapsedHeight())
        if (targetExpandedHeight >= startHeight) return
        // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
        // bounce from starting the swipe demo.
        var guideCanceled = false
        val heightOpenAnimator =
            buildHeightAnimator(startHeight, targetExpandedHeight, GUIDE_BOUNCE_STEP_DURATION_MS)
        val heightCloseAnimator =
            buildHeightAnimator(targetExpandedHeight, startHeight, GUIDE_BOUNCE_STEP_DURATION_MS)
        val animatorSet = AnimatorSet().apply {
            // Shrinks from the current height to the target, then grows back to the start height,
            // 500 ms each way.
            playSequentially(heightOpenAnimator, heightCloseAnimator)
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Only the set still held in guideAnimator may start the demo; one that a
                    // later call replaced is ignored.
                    if (!guideCanceled && guideAnimator == this@apply) {
                        startSwipeGuideIfPossible()
                    }
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    guideCanceled = true
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
        // Cancelling the previous set here triggers its end callback, but the identity check above
        // fails because guideAnimator still points to the old set when it runs.
        guideAnimator?.cancel()
        guideAnimator = animatorSet
        animatorSet.start()
    }

    private fun startSwipeGuideIfPossible() {
        // The demo needs an attached, expanded and visible host, an idle step and an unset flag,
        // since the bounce may end after the state has changed.
        if (!hostView.isAttachedToWindow) return
        if (!isExpanded() || !isHostVisible()) return
        if (swipeGuideStep != SwipeGuideStep.None) return
        if (isSwipeGuideShown()) return
        val topView = cardStackLayoutManagerProvider()?.topView ?: return
        // The overlay and the webp view are required and missing either aborts quietly, while the
        // tip views may be null and are handled in updateSwipeGuideTip.
        val swipeOverlayView =
            topView.findViewById<View>(R.id.halloween_swipe_overlay_container) ?: return
        val swipeAnimView = topView.findViewById<ImageView>(R.id.halloween_guide_animation) ?: return
        val tipView = topView.findViewById<View>(R.id.middle_top_tip_container)
        val tipIconView = topView.findViewById<ImageView>(R.id.middle_top_tip_icon)
        val tipTextView = topView.findViewById<TextView>(R.id.middle_top_tip_text)
        swipeGuideTopView = topView
        swipeGuideOverlayView = swipeOverlayView
        swipeGuideAnimView = swipeAnimView
        swipeGuideTipView = tipView
        swipeGuideTipIconView = tipIconView
        swipeGuideTipTextView = tipTextView
        swipeGuideOriginTranslationX = topView.translationX
        swipeGuideOriginRotation = topView.rotation
        // The flag is stored before anything plays, so an interrupted demo is not shown again.
        setSwipeGuideShown()
        // Swiping and clicks on the stack are disabled until finishSwipeGuide or stopSwipeGuide
        // turns them back on.
        setSwipeGuideInteractionEnabled(false)
        setSwipeGuideMaskVisible(true)
        playSwipeGuideLike()
    }

    private fun playSwipeGuideLike() {
        swipeGuideStep = SwipeGuideStep.Like
        updateSwipeGuideMaskForStep(SwipeGuideStep.Like)
        // The Like step shows a rightward swipe; when it ends the Dislike step runs, and that
        // step's end opens the chat prompt.
        playSwipeGuideAnim(Direction.Right, R.drawable.ic_swipe_match_guide_left) {
            playSwipeGuideDislike()
        }
    }

    private fun playSwipeGuideDislike() {
        swipeGuideStep = SwipeGuideStep.Dislike
        updateSwipeGuideMaskForStep(SwipeGuideStep.Dislike)
        playSwipeGuideAnim(Direction.Left, R.drawable.ic_swipe_match_guide_right) {
            showSwipeGuideChat()
        }
    }

    private fun onSwipeGuideNextClicked() {
        // Taps on the mask or the button during Like and Dislike do nothing; only the Chat step
        // can be dismissed.
        if (swipeGuideStep == SwipeGuideStep.Chat) {
            finishSwipeGuide()
        }
    }

    private fun playSwipeGuideAnim(direction: Direction, animResId: Int, onEnd: () -> Unit) {
        val topView = cardStackLayoutManagerProvider()?.topView ?: swipeGuideTopView
        // If the card is not laid out yet, the call retries on the card stack's next post; the
        // retry loop ends once the step returns to None.
        if (topView == null || topView.width <= 0 || !topView.isLaidOut) {
            binding.heartMatchCardStackView.post {
                if (swipeGuideStep != SwipeGuideStep.None) {
                    playSwipeGuideAnim(direction, animResId, onEnd)
                }
            }
            return
        }
        // The views are looked up again because the top view may have changed since the demo
        // started; a missing overlay or webp view ends the whole guide.
        val overlayView =
            topView.findViewById<View>(R.id.halloween_swipe_overlay_container) ?: return finishSwipeGuide()
        val animView = topView.findViewById<ImageView>(R.id.halloween_guide_animation) ?: return finishSwipeGuide()
        val tipView = topView.findViewById<View>(R.id.middle_top_tip_container)
        val tipIconView = topView.findViewById<ImageView>(R.id.middle_top_tip_icon)
        val tipTextView = topView.findViewById<TextView>(R.id.middle_top_tip_text)
        swipeGuideTopView = topView
        swipeGuideOverlayView = overlayView
        swipeGuideAnimView = animView
        swipeGuideTipView = tipView
        swipeGuideTipIconView = tipIconView
        swipeGuideTipTextView = tipTextView
        // Hides any chat overlay left over from an earlier step and drops its cached views.
        swipeGuideChatOverlayView?.visibility = View.GONE
        swipeGuideChatImageView = null
        swipeGuideChatSayHiView = null
        overlayView.visibility = View.VISIBLE
        animView.visibility = View.VISIBLE
        updateSwipeGuideTip(direction)
        // The origin is captured again each step, because the card may not be exactly where the
        // previous step left it.
        swipeGuideOriginTranslationX = topView.translationX
        swipeGuideOriginRotation = topView.rotation
        // The new token makes callbacks from any earlier webp or card-back animation stale before
        // this one starts.
        swipeGuideToken += 1
        val token = swipeGuideToken
        clearSwipeGuideWebp()
        animateGuideCardTo(direction)
        // Both a finished three-loop webp and a failed load lead to the same path, moving the card
        // back and then calling onEnd; the token check happens both before and after the return
        // animation.
        WfGlide.load(
            animView,
            animResId,
            onAnimationEndCallback = {
                if (swipeGuideToken == token) {
                    animateGuideCardBack {
                        if (swipeGuideToken == token) {
                            onEnd()
                        }
                    }
                }
            },
            onLoadFailedCallback = {
                if (swipeGuideToken == token) {
                    animateGuideCardBack {
                        if (swipeGuideToken == token) {
                            onEnd()
                        }
                    }
                }
            },
            loopCount = SWIPE_GUIDE_WEBP_LOOP_COUNT,
            scaleType = ImageView.ScaleType.CENTER_INSIDE,
        )
    }

    private fun showSwipeGuideChat() {
        // Prevents a second entry from reloading the chat views when the step is already Chat.
        if (swipeGuideStep == SwipeGuideStep.Chat) return
        // Bumps the token, resets the card to its origin and clears the webp, so nothing from the
        // Dislike animation can still fire.
        cancelSwipeGuideAnim(true)
        swipeGuideStep = SwipeGuideStep.Chat
        updateSwipeGuideMaskForStep(SwipeGuideStep.Chat)
        val topView = cardStackLayoutManagerProvider()?.topView ?: swipeGuideTopView
        if (topView == null) {
            finishSwipeGuide()
            return
        }
        // A card without the say-hi container ends the guide; the image and text views inside it
        // are optional.
        val chatOverlayView = topView.findViewById<View>(R.id.halloween_say_hi_container) ?: return finishSwipeGuide()
        val chatImageView = topView.findViewById<ImageView>(R.id.halloween_say_hi_guide_animation)
        val chatSayHiView = topView.findViewById<ImageView>(R.id.halloween_say_hi_text)
        swipeGuideChatOverlayView = chatOverlayView
        swipeGuideChatImageView = chatImageView
        swipeGuideChatSayHiView = chatSayHiView
        swipeGuideOverlayView?.visibility = View.GONE
        swipeGuideAnimView?.visibility = View.GONE
        swipeGuideTipView?.visibility = View.GONE
        chatOverlayView.visibility = View.VISIBLE
        chatSayHiView?.visibility = View.VISIBLE
        chatImageView?.let {
            WfGlide.load(it, R.drawable.ic_swipe_match_guide_chat, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        }
    }

    private fun updateSwipeGuideTip(direction: Direction) {
        val tipView = swipeGuideTipView ?: return
        val tipIcon = swipeGuideTipIconView
        val tipText = swipeGuideTipTextView
        // Without both the icon and text views, the tip container is hidden instead of being shown
        // half filled.
        if (tipIcon == null || tipText == null) {
            tipView.visibility = View.GONE
            return
        }
        val (iconRes, textRes) = if (direction == Direction.Right) {
            R.drawable.ic_swipe_like to R.string.halloween_swipe_tip_like
        } else {
            R.drawable.ic_swipe_dislike to R.string.halloween_swipe_tip_dislike
        }
        tipView.visibility = View.VISIBLE
        tipText.setText(textRes)
        WfGlide.load(tipIcon, iconRes, scaleType = ImageView.ScaleType.CENTER_INSIDE)
    }

    private fun animateGuideCardTo(direction: Direction) {
        val topView = swipeGuideTopView ?: return
        // For a 400 px wide card the offset is 100 px, so Right moves the card to its origin plus
        // 100 and rotates it by plus 8 degrees, while Left uses minus 100 and minus 8.
        val offset = topView.width * GUIDE_SWIPE_OFFSET_RATIO
        val translationX = swipeGuideOriginTranslationX + if (direction == Direction.Right) {
            offset
        } else {
            -offset
        }
        val rotation = swipeGuideOriginRotation + if (direction == Direction.Right) {
            GUIDE_SWIPE_ROTATION_DEG
        } else {
            -GUIDE_SWIPE_ROTATION_DEG
        }
        topView.animate()
            .translationX(translationX)
            .rotation(rotation)
            .setDuration(GUIDE_SWIPE_ANIM_DURATION_MS)
            .setInterpolator(cardEntryInterpolator)
            .start()
    }

    private fun animateGuideCardBack(onEnd: () -> Unit) {
        // With no cached card, onEnd runs at once, so the step sequence still moves forward.
        val topView = swipeGuideTopView ?: return onEnd()
        topView.animate()
            .translationX(swipeGuideOriginTranslationX)
            .rotation(swipeGuideOriginRotation)
            .setDuration(GUIDE_SWIPE_BACK_DURATION_MS)
            .setInterpolator(cardEntryInterpolator)
            .withEndAction { onEnd() }
            .start()
    }

    /**
     * Runs even when already idle and returns the guide to None, hides the mask, turns interaction
     * back on, hides the overlays and drops every cached view reference.
     */
    private fun finishSwipeGuide() {
        cancelSwipeGuideAnim(true)
        swipeGuideStep = SwipeGuideStep.None
        setSwipeGuideMaskVisible(false)
        updateSwipeGuideMaskForStep(SwipeGuideStep.None)
        setSwipeGuideInteractionEnabled(true)
        swipeGuideOverlayView?.visibility = View.GONE
        swipeGuideAnimView?.visibility = View.GONE
        swipeGuideTipView?.visibility = View.GONE
        swipeGuideChatOverlayView?.visibility = View.GONE
        swipeGuideChatOverlayView?.setOnClickListener(null)
        swipeGuideOverlayView = null
        swipeGuideAnimView = null
        swipeGuideTipView = null
        swipeGuideTipIconView = null
        swipeGuideTipTextView = null
        swipeGuideChatOverlayView = null
        swipeGuideChatImageView = null
        swipeGuideChatSayHiView = null
        swipeGuideTopView = null
    }

    private fun stopSwipeGuide() {
        // When nothing is running, this only makes sure the mask is hidden and leaves the cached
        // views and card position alone.
        if (swipeGuideStep == SwipeGuideStep.None && !swipeGuidePending) {
            setSwipeGuideMaskVisible(false)
            return
        }
        cancelSwipeGuideAnim(true)
        swipeGuideStep = SwipeGuideStep.None
        swipeGuidePending = false
        setSwipeGuideMaskVisible(false)
        updateSwipeGuideMaskForStep(SwipeGuideStep.None)
        setSwipeGuideInteractionEnabled(true)
        swipeGuideOverlayView?.visibility = View.GONE
        swipeGuideAnimView?.visibility = View.GONE
        swipeGuideTipView?.visibility = View.GONE
        swipeGuideChatOverlayView?.visibility = View.GONE
        swipeGuideChatOverlayView?.setOnClickListener(null)
        swipeGuideOverlayView = null
        swipeGuideAnimView = null
        swipeGuideTipView = null
        swipeGuideTipIconView = null
        swipeGuideTipTextView = null
        swipeGuideChatOverlayView = null
        swipeGuideChatImageView = null
        swipeGuideChatSayHiView = null
        swipeGuideTopView = null
    }

    /**
     * Calling animate().cancel() stops a pending withEndAction, and the raised token also blocks
     * webp callbacks that are already queued.
     */
    private fun cancelSwipeGuideAnim(resetPosition: Boolean) {
        swipeGuideToken += 1
        swipeGuideTopView?.animate()?.cancel()
        if (resetPosition) {
            swipeGuideTopView?.translationX = swipeGuideOriginTranslationX
            swipeGuideTopView?.rotation = swipeGuideOriginRotation
        }
        clearSwipeGuideWebp()
    }

    private fun clearSwipeGuideWebp() {
        val animView = swipeGuideAnimView ?: return
        // Clears the Glide request before dropping the drawable, so a looping webp does not keep
        // playing or call back.
        WfGlide.clear(hostView.context, animView)
        animView.setImageDrawable(null)
    }

    private fun setSwipeGuideMaskVisible(visible: Boolean) {
        binding.swipeGuideMask.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateSwipeGuideMaskForStep(step: SwipeGuideStep) {
        val title = binding.tvSwipeGuideTitle
        val next = binding.tvSwipeGuideNext
        val guideLeft = binding.ivSwipeGuide1
        val guideRight = binding.ivSwipeGuide2
        when (step) {
            SwipeGuideStep.Chat -> {
                title.visibility = View.VISIBLE
                // Only the Chat step shows the mask title, the Next button and both side images;
                // the left image is loaded, and the right one is only made visible.
                title.setText(R.string.text_match_chat_all_login_cta_start_chat)
                next.visibility = View.VISIBLE
                guideLeft.visibility = View.VISIBLE
                WfGlide.load(guideLeft, R.drawable.ic_swipe_match_chat_left)
                guideRight.visibility = View.VISIBLE
                next.setText(R.string.text_match_guide_card_know_btn)
            }
            else -> {
                // None / Like / Dislike：遮罩上的标题、按钮与引导图均隐藏
                title.visibility = View.GONE
                next.visibility = View.GONE
                guideLeft.visibility = View.GONE
                guideRight.visibility = View.GONE
            }
        }
    }

    private fun setSwipeGuideInteractionEnabled(enabled: Boolean) {
        // Turns off swipes through the layout manager and also disables the stack view itself,
        // which covers both swipe and tap input.
        setCardStackSwipeEnabled(enabled)
        binding.heartMatchCardStackView.isEnabled = enabled
        binding.heartMatchCardStackView.isClickable = enabled
    }

    private fun isSwipeGuideShown(): Boolean {
        return AppInstances.getCommonPreference().getBoolean(KEY_SWIPE_GUIDE_SHOWN, false)
    }

    private fun setSwipeGuideShown() {
        AppInstances.getCommonPreference().edit().putBoolean(KEY_SWIPE_GUIDE_SHOWN, true).apply()
    }

    private fun buildHeightAnimator(startHeight: Int, endHeight: Int, durationMs: Long): ValueAnimator {
        return ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = durationMs
            interpolator = alphaInterpolator
            // ValueAnimator.ofInt gives Int frame values, which are passed to updateHeight on
            // every frame.
            addUpdateListener { updateHeight(it.animatedValue as Int) }
        }
    }

    private fun isEntryGuideShown(): Boolean {
        return AppInstances.getCommonPreference().getBoolean(KEY_ENTRY_GUIDE_SHOWN, false)
    }

    private fun setEntryGuideShown() {
        AppInstances.getCommonPreference().edit().putBoolean(KEY_ENTRY_GUIDE_SHOWN, true).apply()
    }
}
