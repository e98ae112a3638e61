/*
 * isExpanded tracks where the inner container sits, and activelyCollapsed tracks whether the user
 * swiped it aside. onCardTouch turns gestures into delayed runnables for the long-press hint, the
 * swipe collapse or the tap action. Each is posted after the system long-press timeout and
 * cancelled on ACTION_CANCEL or detach. Collapsing slides only the inner container sideways by a
 * language-dependent distance, and expanding animates it back to zero.
 */
package com.cyvarel.live.roomsdk.room.biz.floatingview.roomhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.home.RoomHomeFloatingConfigJson
import com.cyvarel.live.roomsdk.room.databinding.WfRoomHomeFloatingViewBinding
import kotlin.math.abs

/**
 * The floating ball of the room home page: a card showing the configured icon, title and subtitle
 * that slides partly aside when collapsed. A tap opens it when expanded (setOnClickCallback) or
 * expands it when collapsed; a long press shows the swipe hint and a sideways swipe collapses it
 * until the user expands it again.
 */
class RoomHomeFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = WfRoomHomeFloatingViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var isExpanded = true
    /** Set only by a user swipe; while set, only a tap or resetActivelyCollapsedFlag expands. */
    private var activelyCollapsed = false
    /**
     * Read once at construction; it decides the swipe direction, the collapse side and the
     * mirroring of the hint arrow.
     */
    private val isRtl = RtlUtils.isRtl()
    private var onClickCallback: (() -> Unit)? = null

    /**
     * The ACTION_DOWN point in the card's coordinates; moves are measured from it, since
     * ACTION_MOVE never updates it.
     */
    private var lastMotionX = 0
    private var lastMotionY = 0
    private var downTime = 0L
    private var isMoved = false
    private var isSwiped = false

    /**
     * scaleX -1 mirrors the arrow for right-to-left layouts; it stays visible until expand() or
     * collapse() hides it.
     */
    private val longPressRunnable = Runnable {
        binding.ivSwipeHintArrow.visibility = View.VISIBLE
        binding.ivSwipeHintArrow.scaleX = if (isRtl) -1f else 1f
    }
    private val swipeRunnable = Runnable {
        activelyCollapsed = true
        collapse()
    }
    private val clickRunnable = Runnable {
        if (isExpanded) {
            onClickCallback?.invoke()
        } else {
            resetActivelyCollapsedFlag()
            expand()
        }
    }

    init {
        binding.mainContainer.setOnTouchListener { _, event -> onCardTouch(event) }
    }

    fun setOnClickCallback(callback: (() -> Unit)?) {
        onClickCallback = callback
    }

    fun updateData(config: RoomHomeFloatingConfigJson?) {
        if (config == null) return
        val chinese = isChinese()
        binding.ivChineseBackGround.visibility = if (chinese) View.VISIBLE else View.GONE
        binding.ivEnglishBackGround.visibility = if (chinese) View.GONE else View.VISIBLE
        // Chinese loads bg_url into its own background view, and every other language loads
        // bg_url_big into the English one.
        loadUrl(if (chinese) binding.ivChineseBackGround else binding.ivEnglishBackGround,
            if (chinese) config.bg_url else config.bg_url_big)
        loadUrl(binding.ivFloatAvatar, config.left_icon)
        binding.tvTitle.text = config.title
        binding.tvDesc.text = config.sub_title
        binding.tvTitle.isSelected = true
        binding.tvDesc.isSelected = true
    }

    fun show() {
        visibility = View.VISIBLE
        // A card the user swiped aside stays collapsed here; only a tap or
        // resetActivelyCollapsedFlag lets it expand again.
        if (!activelyCollapsed) expand()
    }

    fun hide() {
        visibility = View.GONE
    }

    fun expand() {
        if (isExpanded) return
        isExpanded = true
        binding.ivSwipeHintArrow.visibility = View.GONE
        binding.mainContainer.animate().translationX(0f).setDuration(ANIMATION_DURATION).start()
    }

    fun collapse() {
        // There is no early return as in expand(), so each call restarts the slide.
        isExpanded = false
        binding.ivSwipeHintArrow.visibility = View.GONE
        val dp = if (isChinese()) COLLAPSE_TRANSLATION_X_DP_CHINESE else COLLAPSE_TRANSLATION_X_DP_ENGLISH
        // dp to pixels: at density 3 the card moves 72 × 3 = 216px for Chinese and 288px
        // otherwise, to the right, or to the left in right-to-left layouts.
        val px = dp * context.resources.displayMetrics.density
        binding.mainContainer.animate().translationX(if (isRtl) -px else px)
            .setDuration(ANIMATION_DURATION).start()
    }

    fun resetActivelyCollapsedFlag() {
        activelyCollapsed = false
    }

    fun isActivelyCollapsed(): Boolean = activelyCollapsed

    private fun loadUrl(view: ImageView, url: String?) {
        if (!url.isNullOrBlank()) {
            WfGlide.load(imageView = view, theResUrl = url)
        }
    }

    private fun isChinese(): Boolean {
        val langCode = LanguageHelper.getInstance().currentLanguageCode
        return langCode == "cn-ZH" || langCode == "tw-ZH"
    }

    private fun onCardTouch(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val timeout = ViewConfiguration.getLongPressTimeout().toLong()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking the gesture while the card tracks it;
                // released on UP and CANCEL.
                parent?.requestDisallowInterceptTouchEvent(true)
                downTime = event.eventTime
                lastMotionX = x
                lastMotionY = y
                isMoved = false
                isSwiped = false
                postDelayed(longPressRunnable, timeout)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isMoved) {
                    // The first move past 20px on either axis marks a drag and cancels the hint;
                    // the swipe test starts with the next move.
                    if (abs(lastMotionX - x) > TOUCH_SLOP || abs(lastMotionY - y) > TOUCH_SLOP) {
                        isMoved = true
                        removeCallbacks(longPressRunnable)
                    }
                } else {
                    val dx = x - lastMotionX
                    // A swipe is more than 100px toward the end side: down at x=50 and a move to
                    // x=160 gives dx 110 in a left-to-right layout. isSwiped allows one post per
                    // gesture.
                    val swipe = if (isRtl) dx < -MOVE_X_SLOP else dx > MOVE_X_SLOP
                    if (swipe && !isSwiped) {
                        isSwiped = true
                        // ACTION_UP does not cancel this, so the card collapses one long-press
                        // timeout after the swipe even if the finger has lifted.
                        postDelayed(swipeRunnable, timeout)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                // A tap is a release within 200ms of down with no swipe, so a short drag below the
                // swipe distance still counts as one.
                if (event.eventTime - downTime < CLICK_THRESHOLD && !isSwiped) {
                    postDelayed(clickRunnable, timeout)
                }
                isMoved = false
                isSwiped = false
                removeCallbacks(longPressRunnable)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                isMoved = false
                isSwiped = false
                removeCallbacks(longPressRunnable)
                removeCallbacks(swipeRunnable)
                removeCallbacks(clickRunnable)
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(longPressRunnable)
        removeCallbacks(swipeRunnable)
        removeCallbacks(clickRunnable)
    }

    companion object {
        /**
         * The slops are raw pixels, compared directly with event coordinates; CLICK_THRESHOLD is
         * milliseconds of event time.
         */
        private const val TOUCH_SLOP = 20
        private const val MOVE_X_SLOP = 100
        private const val ANIMATION_DURATION = 250L
        private const val COLLAPSE_TRANSLATION_X_DP_CHINESE = 72f
        private const val COLLAPSE_TRANSLATION_X_DP_ENGLISH = 96f
        private const val CLICK_THRESHOLD = 200
    }
}
