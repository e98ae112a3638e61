/*
 * Cycles through a list of entrance configs by flipping between two image views: the visible one
 * shows the current icon and the hidden one holds the next. initEntrances resets everything and
 * shows entry 0 on the front view. flipToNext plays a rotate-and-fade on both views, and only its
 * end callback advances currentIndex, swaps isFrontShowing and rebuilds the click action.
 * startAutoFlip launches a coroutine that calls flipToNext every 3 s while the lifecycle is at
 * least STARTED. isFlipping, currentAnimatorSet and flipJob are shared by these paths and are all
 * cleared by release.
 */
package com.cyvarel.live.app.biz.weeklycard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.weeklycard.EntertainmentPageTopEntranceConfig
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Entertainment page top entrance flip controller
 * 娱乐页面顶部入口翻转控制器
 *
 * 翻转动画说明：
 *    - 使用两个视图交替实现翻转效果
 *    - 从 0° → -180° 翻转旧图标，同时 -180° → 0° 显示新图标
 *    - 动画时长：500ms
 *
 *    实现原理：
 *    - 使用两个 WebImageView 配合 ObjectAnimator
 *    - 一个显示当前图标，一个预加载下一个图标
 *    - 翻转完成后更新点击事件并预加载下一个图标
 */
class EntertainmentPageTopEntranceFlipController(
    private val frontImageView: WebImageView,
    private val backImageView: WebImageView,
    private val lifecycleOwner: LifecycleOwner,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Replaced only by initEntrances and emptied by release; every index into it wraps with modulo
     * size.
     */
    private var entranceList: List<EntertainmentPageTopEntranceConfig> = emptyList()

    /**
     * Index of the visible entry; with 3 entries it advances 0, 1, 2, 0.
     */
    private var currentIndex: Int = 0
    /**
     * True while frontImageView is the visible view, which makes backImageView the preload target;
     * false swaps both roles.
     */
    private var isFrontShowing: Boolean = true
    /**
     * Kept so re-initialising, the next flip and release can cancel the running set.
     */
    private var currentAnimatorSet: AnimatorSet? = null

    private var flipJob: Job? = null
    /**
     * Set at the start of a flip and cleared on end or cancel, so a flip requested mid-animation
     * is dropped rather than queued.
     */
    private var isFlipping: Boolean = false
    /**
     * Called with the entranceType of the entry flipped to, after index and click action are
     * already updated.
     */
    private var onFlipListener: ((String) -> Unit)? = null

    /**
     * Rebuilt for each shown entry; getClickAction hands out whichever lambda was built last, so a
     * caller holding an older one keeps opening the older entry.
     */
    private var currentClickAction: (() -> Unit)? = null


    /**
     * 初始化入口列表
     */
    fun initEntrances(entrances: List<EntertainmentPageTopEntranceConfig>) {
        // An empty list leaves the previous list, index and views as they were.
        if (entrances.isEmpty()) {
            HyLog.w(TAG, "initEntrances: entrance list is empty")
            return
        }

        // Listeners go before cancel so the old set's end callback cannot write its stale
        // nextIndex into the new list.
        currentAnimatorSet?.removeAllListeners()
        currentAnimatorSet?.cancel()
        currentAnimatorSet = null
        isFlipping = false
        entranceList = entrances
        currentIndex = 0
        isFrontShowing = true

        // 初始化视图状态
        frontImageView.rotationY = 0f
        frontImageView.alpha = 1f
        frontImageView.visibility = android.view.View.VISIBLE

        // Matches the start state flipToNext gives the incoming view: turned away and transparent.
        backImageView.rotationY = -180f
        backImageView.alpha = 0f
        backImageView.visibility = android.view.View.INVISIBLE

        // 显示第一个入口
        showCurrentEntrance()

        // 预加载下一个图标
        preloadNextIcon()
    }

    /**
     *  显示当前入口
     *  用于非翻转状态下的初始化显示
     */
    private fun showCurrentEntrance() {
        // Guard needed because entranceList[currentIndex] would throw on an empty list.
        if (entranceList.isEmpty()) return

        val entrance = entranceList[currentIndex]
        val currentView = if (isFrontShowing) frontImageView else backImageView

        // 加载图标
        loadIcon(currentView, entrance)

        // 设置点击事件
        updateClickAction(entrance)
    }

    /**
     * 加载图标
     */
    private fun loadIcon(imageView: WebImageView, entrance: EntertainmentPageTopEntranceConfig) {
        // A resource id wins over a URL; with neither set, the view keeps whatever it last
        // displayed.
        when {
            entrance.iconResId != null -> {
                WfGlide.load(imageView, entrance.iconResId ?: 0)
            }
            !entrance.iconUrl.isNullOrEmpty() -> {
                WfGlide.load(imageView, url = entrance.iconUrl)
            }
        }
    }


    private fun preloadNextIcon() {
        // With a single entry nothing is preloaded and the one view keeps showing it.
        if (entranceList.size <= 1) return

        // Example: 3 entries, currentIndex 2 gives nextIndex 0.
        val nextIndex = (currentIndex + 1) % entranceList.size
        val nextEntrance = entranceList[nextIndex]
        val nextView = if (isFrontShowing) backImageView else frontImageView

        loadIcon(nextView, nextEntrance)
    }


    /**
     * 更新点击事件
     */
    private fun updateClickAction(entrance: EntertainmentPageTopEntranceConfig) {
        // The lambda captures this entrance and reads the context only when invoked.
        currentClickAction = {
            val context = frontImageView.context
            when (entrance.entranceType) {
                "weekly_card" -> {
                    // Only weekly_card reports the click and passes from = top_entertainment_page;
                    // other types open jumpUrl with no extras.
                    WeeklyCardReportHelper.reportClick(context, "top_entertainment_page")
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        context,
                        entrance.jumpUrl,
                        "home_tab",
                        SchemeOpenUrlExtras(
                            extMap = hashMapOf<String, Any>("from" to "top_entertainment_page")
                        )
                    )
                }
                else -> {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        context,
                        entrance.jumpUrl,
                        "home_tab"
                    )
                }
            }
        }
    }

    /**
     * 获取当前点击事件
     */
    fun getClickAction(): (() -> Unit)? {
        return currentClickAction
    }

    /**
     * 获取当前索引
     */
    fun getCurrentIndex(): Int {
        return currentIndex
    }

    /**
     * 获取当前入口列表
     */
    fun getCurrentEntranceList(): List<EntertainmentPageTopEntranceConfig> {
        return entranceList
    }

    /**
     * 设置翻转监听器
     */
    fun setOnFlipListener(listener: ((String) -> Unit)?) {
        onFlipListener = listener
    }

    /**
     * 翻转到下一个入口
     */
    fun flipToNext() {
        // Auto-flip ticks that land during a running animation return here.
        if (entranceList.size <= 1 || isFlipping) return

        // Skips flipping while the owner is not at least STARTED.
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            HyLog.w(TAG, "flipToNext: lifecycle state is not STARTED, skip animation")
            return
        }

        isFlipping = true
        currentAnimatorSet?.cancel()

        // Captured now and used by onAnimationEnd, so the end state matches the entry animated in.
        val nextIndex = (currentIndex + 1) % entranceList.size
        val nextEntrance = entranceList[nextIndex]

        val currentView = if (isFrontShowing) frontImageView else backImageView
        val nextView = if (isFrontShowing) backImageView else frontImageView

        // 预加载下一个图标
        preloadNextIcon()

        // 下一个视图初始状态
        nextView.visibility = android.view.View.VISIBLE
        // Reset because nextView was left at -180° and alpha 0 by the flip that hid it.
        nextView.rotationY = -180f
        nextView.alpha = 0f

        // 当前视图初始状态
        currentView.visibility = android.view.View.VISIBLE
        currentView.rotationY = 0f
        currentView.alpha = 1f

        // 翻转动画：当前图标从 0° 到 -180°，同时新图标从 -180° 到 0°
        val currentRotation = ObjectAnimator.ofFloat(currentView, "rotationY", 0f, -180f)
        val currentAlpha = ObjectAnimator.ofFloat(currentView, "alpha", 1f, 0f)

        val nextRotation = ObjectAnimator.ofFloat(nextView, "rotationY", -180f, 0f)
        val nextAlpha = ObjectAnimator.ofFloat(nextView, "alpha", 0f, 1f)

        val animatorSet = AnimatorSet().apply {
            duration = FLIP_ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(currentRotation, currentAlpha, nextRotation, nextAlpha)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始时再次检查生命周期
                    if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        // cancel triggers onAnimationCancel and then onAnimationEnd, which sees
                        // the same lifecycle state and skips the update.
                        animation.cancel()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 检查生命周期状态
                    if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        // Index and isFrontShowing stay unchanged, so the next flip retries the
                        // same entry after resetting both views.
                        HyLog.w(TAG, "flipToNext: animation ended but lifecycle is not STARTED, skip state update")
                        isFlipping = false
                        return
                    }

                    // 动画完成，更新状态
                    currentIndex = nextIndex
                    isFrontShowing = !isFrontShowing
                    isFlipping = false

                    // 隐藏旧视图
                    currentView.visibility = android.view.View.INVISIBLE

                    // 更新点击事件
                    updateClickAction(nextEntrance)

                    // 预加载再下一个
                    preloadNextIcon()

                    // 通知切换
                    onFlipListener?.invoke(nextEntrance.entranceType)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Only clears the guard; onAnimationEnd decides whether state advances.
                    isFlipping = false
                }
            })
        }

        currentAnimatorSet = animatorSet
        animatorSet.start()

    }

    /**
     * 开始自动翻转
     */
    fun startAutoFlip() {
        if (entranceList.size <= 1) return

        // 先停止现有的自动翻转
        stopAutoFlip()

        // 只有在 lifecycle 未销毁时才启动
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // flipToNext touches views, so coroutineScope has to dispatch on the main thread.
        flipJob = coroutineScope.launch {
            while (isActive) {
                // The delay restarts right after flipToNext returns, so flips start about 3 s
                // apart and each icon rests about 2.5 s between 500 ms animations.
                delay(AUTO_FLIP_INTERVAL)
                // 检查 lifecycle 状态，确保只在 STARTED 及以上状态翻转
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    flipToNext()
                }
            }
        }
    }

    /**
     * 停止自动翻转
     */
    fun stopAutoFlip() {
        // Cancelling ends the loop at its delay; an animation already running still finishes.
        flipJob?.cancel()
        flipJob = null
    }

    /**
     * 释放资源
     */
    fun release() {
        // Afterwards flipToNext and startAutoFlip return early on the empty list until
        // initEntrances is called again.
        stopAutoFlip()
        entranceList = emptyList()
        currentClickAction = null
        // Listeners are removed first so cancelling cannot run onAnimationEnd and advance the
        // index.
        currentAnimatorSet?.removeAllListeners()
        currentAnimatorSet?.cancel()
        currentAnimatorSet = null
        isFlipping = false
    }

    companion object {
        private const val TAG = "EntertainmentPageTopEntranceFlip"
        private const val AUTO_FLIP_INTERVAL = 3000L // 3秒
        private const val FLIP_ANIMATION_DURATION = 500L // 500ms
    }
}
