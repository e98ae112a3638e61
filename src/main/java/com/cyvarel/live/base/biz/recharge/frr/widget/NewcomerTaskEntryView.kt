/*
 * Shows one entry icon loaded from a TaskHomePageEntrance and swings it back and forth in a loop
 * while it is on screen. render makes the view visible, queues the icon URL as pending and
 * schedules a swing start. The image loads only once the view is attached, visible and laid out
 * with a nonzero size, and the swing starts only once it is attached, so the attach, size-change
 * and visibility callbacks retry both steps. A generation counter, bumped by render and clear,
 * makes deferred callbacks from an older render do nothing. Host and popup pauses are separate
 * flags, and the swing runs only while neither is set.
 */
package com.cyvarel.live.base.biz.recharge.frr.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskHomePageEntrance
import kotlin.jvm.internal.Ref

class NewcomerTaskEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Image view from the inflated layout; WfGlide loads into it and clears it, while the swing
     * rotates this whole view.
     */
    private val entryImage: ImageView
    private var swingAnimator: ObjectAnimator? = null
    /**
     * URL last handed to WfGlide.load; a render with the same URL skips the reload until clear
     * resets this.
     */
    private var lastImageUrl: String? = null
    /**
     * URL waiting for the view to be attached, visible and sized; set to null once it is loaded.
     */
    private var pendingImageUrl: String? = null
    // Bumped on every render and clear so deferred actions from an older render are dropped.
    private var renderGeneration = 0
    /**
     * Set by pauseSwing and reset by resumeSwing and clear; the popup flag on the next line is
     * independent, and clear leaves it unchanged.
     */
    private var swingPausedByHost = false
    private var swingPausedByPopup = false
    /**
     * Reads renderGeneration when it runs rather than when it is posted, so a restart always
     * passes the generation check.
     */
    private val restartSwingRunnable = Runnable {
        scheduleStartSwingIfNeeded(renderGeneration)
    }

    init {
        inflate(context, R_2.layout.wf_view_newcomer_task_entry, this)
        clipChildren = false
        clipToPadding = false
        entryImage = findViewById(R_2.id.newcomer_task_entry_image)
        // Stays hidden until render receives a non-blank icon.
        isVisible = false
    }

    /**
     * Returns false and clears the view when the icon is null or blank, otherwise true.
     */
    fun render(model: TaskHomePageEntrance): Boolean {
        val imageUrl = model.icon.orEmpty()
        if (imageUrl.isBlank()) {
            clear()
            return false
        }
        // Must come before the load, because loadPendingImageIfReady refuses to load while the
        // view is not visible.
        isVisible = true
        val generation = ++renderGeneration
        loadImageIfNeeded(imageUrl, generation)
        scheduleStartSwingIfNeeded(generation)
        return true
    }

    fun clear() {
        isVisible = false
        renderGeneration++
        swingPausedByHost = false
        lastImageUrl = null
        pendingImageUrl = null
        stopSwing()
        WfGlide.clear(entryImage.context, entryImage)
    }

    fun pauseSwing() {
        swingPausedByHost = true
        stopSwing()
    }

    fun resumeSwing() {
        swingPausedByHost = false
        scheduleStartSwingIfNeeded(renderGeneration)
    }

    fun setSwingPausedByPopup(paused: Boolean) {
        swingPausedByPopup = paused
        if (paused) {
            stopSwing()
        } else {
            scheduleStartSwingIfNeeded(renderGeneration)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadPendingImageIfReady()
        scheduleStartSwingIfNeeded(renderGeneration)
    }

    override fun onDetachedFromWindow() {
        stopSwing()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            scheduleStartSwingIfNeeded(renderGeneration)
        } else {
            stopSwing()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        loadPendingImageIfReady()
        scheduleStartSwingIfNeeded(renderGeneration)
    }

    private fun loadImageIfNeeded(imageUrl: String, generation: Int) {
        if (lastImageUrl == imageUrl) {
            return
        }
        pendingImageUrl = imageUrl
        // If the view is not ready, one deferred retry is queued; it is dropped if a render or
        // clear has happened since, and onAttachedToWindow or onSizeChanged may load the image
        // first.
        if (!loadPendingImageIfReady()) {
            UiHandler.postIdleActionWithFallback(DEFERRED_ENTRY_ACTION_DELAY_MS) {
                if (renderGeneration == generation && isAttachedToWindow && isVisible) {
                    loadPendingImageIfReady()
                }
            }
        }
    }

    private fun loadPendingImageIfReady(): Boolean {
        val imageUrl = pendingImageUrl ?: return false
        // Before layout the width or height is zero, so the URL stays pending instead of loading.
        if (!isAttachedToWindow || !isVisible || width <= 0 || height <= 0) {
            return false
        }
        WfGlide.load(
            entryImage,
            url = imageUrl,
            scaleType = ImageView.ScaleType.FIT_XY
        )
        lastImageUrl = imageUrl
        pendingImageUrl = null
        return true
    }

    private fun startSwingIfNeeded() {
        // Removing any queued restart first keeps a delayed restart from starting a second loop.
        removeCallbacks(restartSwingRunnable)
        if (swingPausedByHost || swingPausedByPopup || !isShown || !isVisible) {
            return
        }
        // A swing that is already running is left alone, so repeated schedule calls don't restart
        // it.
        if (swingAnimator?.isRunning == true) {
            return
        }
        // Over 1200 ms the rotation goes from 0 to +10 degrees at 250 ms, -10 at 500 ms, +10 at
        // 750 ms, -10 at 1000 ms and back to 0 at 1200 ms.
        swingAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofKeyframe(
                "rotation",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.20833333f, 10f),
                Keyframe.ofFloat(0.41666666f, -10f),
                Keyframe.ofFloat(0.625f, 10f),
                Keyframe.ofFloat(0.8333333f, -10f),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            duration = 1200L
            // cancel() reports onAnimationCancel before onAnimationEnd, so this flag tells
            // onAnimationEnd not to queue another loop.
            val cancelled = Ref.BooleanRef()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    cancelled.element = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    swingAnimator = null
                    rotation = 0f
                    if (!cancelled.element && !swingPausedByHost && !swingPausedByPopup && isShown && isVisible) {
                        // Loops with a 500 ms gap between swings as long as nothing has paused or
                        // hidden the view.
                        postDelayed(restartSwingRunnable, 500L)
                    }
                }
            })
            start()
        }
    }

    private fun scheduleStartSwingIfNeeded(generation: Int) {
        UiHandler.postIdleActionWithFallback(DEFERRED_ENTRY_ACTION_DELAY_MS) {
            // Only the generation and attachment are checked here; startSwingIfNeeded checks the
            // pause flags and visibility.
            if (renderGeneration == generation && isAttachedToWindow) {
                startSwingIfNeeded()
            }
        }
    }

    /**
     * Resets the rotation so that a swing cut off midway does not leave the view tilted.
     */
    private fun stopSwing() {
        removeCallbacks(restartSwingRunnable)
        swingAnimator?.cancel()
        swingAnimator = null
        rotation = 0f
    }

    companion object {
        /**
         * Delay passed to UiHandler.postIdleActionWithFallback for both the deferred image load
         * and the swing start.
         */
        private const val DEFERRED_ENTRY_ACTION_DELAY_MS = 200L
    }
}
