/*
 * Runs the window and shared-element transitions for a profile screen, and for a shared-element
 * launch holds a cover image (ivSharedHero) over the album until it can hand off.
 * setupContentTransitions assigns the window transitions. setupSharedElementTransition then reads
 * intent extras, sizes the top container and the hero from the source aspect ratio, hides the
 * content and album, and postpones the enter transition until the hero's next message-queue turn.
 * The hero fades out only when two flags are both true: the enter transition has finished and the
 * album banner is ready. A 600 ms fallback and a 1200 ms watchdog cover the case where that never
 * happens. Every deferred callback queries bindingProvider again, because the binding can become
 * null.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import android.app.Activity
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.util.log.HyLog

/**
 * 心跳匹配资料页 Shared Element 与过渡管理协调器
 *
 * 负责：
 * 1. 退出与入场时的封面图共享形变动画 (Shared Element Transition)
 * 2. 资料主内容的滑入与淡入 (Slide/Fade Transition)
 * 3. 延迟启动入场过渡，以及异常状态下（过渡取消、迟迟未结束等）的兜底隐藏
 */
class HeartMatchProfileTransitionCoordinator(
    private val activity: Activity,
    private val bindingProvider: () -> ActivityHeartMatchProfileBinding?,
    private val resolveAlbumListForFinish: () -> List<URLStruct>,
) {

    // =========================================================================
    // 状态储存区 (Transition States)
    // =========================================================================
    
    /** 是否是通过 Shared Element 跳转进来的 */
    private var sharedElementTransitionEnabled: Boolean = false
    
    /** Shared Element 入场过渡是否已经结束 */
    private var isSharedEnterTransitionFinished: Boolean = false

    /**
     * 相册 Banner 是否已就绪。
     *
     * 这里只关注是否可以安全执行 Shared Hero 淡出。
     */
    private var isAlbumBannerReadyForHeroDismiss: Boolean = false
        
    /** 防止重复触发 Shared Element 退出流程 */
    private var sharedElementTransitionFinishing: Boolean = false
    
    /** 入场时是否临时关闭了 shared-element overlay，过渡结束后需要恢复 */
    private var sharedElementOverlayTemporarilyDisabled: Boolean = false
    
    /** Shared Hero 封面图 URL */
    var sharedElementCoverUrl: String? = null
        /**
         * Set from the intent in setupSharedElementTransition. It can later be filled from the
         * first album item, by updateSharedHeroCoverFromAlbum or at finish, but only while it is
         * null or empty.
         */
        private set
        
    /** Shared Element 入场过渡监听器 */
    private var sharedEnterTransitionListener: Transition.TransitionListener? = null
    
    /** 延迟执行的淡出兜底任务与强制隐藏看门狗任务 */
    private var sharedHeroDismissFallbackRunnable: Runnable? = null
    /**
     * Both runnables are kept so removeCallbacks can cancel them, since removal needs the same
     * instance that was posted on ivSharedHero.
     */
    private var sharedHeroForceHideWatchdogRunnable: Runnable? = null

    /** Shared Hero 是否已隐藏 */
    private var sharedHeroHidden: Boolean = false

    // =========================================================================
    // 时序与尺寸参数
    // =========================================================================
    private val contentTransitionDurationMs = 360L
    /**
     * Also the length of the first, overshoot phase of the content enter animation.
     */
    private val sharedElementTransitionDurationMs = 240L
    /**
     * Duration of the thumbnail fade-in when the album is revealed.
     */
    private val sharedHeroFadeDurationMs = 180L
    /**
     * Used by every hero fade-out, both the normal handoff and the forced hide.
     */
    private val sharedHeroFadeOutDurationMs = 280L
    /**
     * Counted from notifyAlbumReadyForHeroDismiss, not from setup.
     */
    private val sharedHeroDismissFallbackDelayMs = 600L
    /**
     * Counted from setupSharedElementTransition, so the hero is forced away about 1.2 s after a
     * shared launch even if the album never reports ready.
     */
    private val sharedHeroForceHideWatchdogDelayMs = 1_200L
    /**
     * All dp values here are multiplied by displayMetrics.density; for example 430 dp at density 3
     * gives 1290 px.
     */
    private val profileMainContentTopOffsetDp = 430f
    /**
     * Height the top container is meant to show; taller containers are shifted up by half the
     * excess.
     */
    private val topPersonalContainerVisibleHeightDp = 450f
    private val albumThumbsToMainContentGapDp = 12f
    private val voiceCardToAlbumThumbsGapDp = 24f
    private val profileMainContentOffsetDp = 24f
    /**
     * At density 3 this is 60 px above the resting position.
     */
    private val profileMainContentOvershootDp = 20f
    /**
     * One interpolator instance is shared by the window transitions and all property animations.
     */
    private val contentTransitionInterpolator = FastOutSlowInInterpolator()

    // =========================================================================
    // 对外接口
    // =========================================================================

    /**
     * 为 Window 配置内容过渡与 Shared Element 过渡。
     */
    fun setupContentTransitions() {
        // 底部滑入滑出与淡入淡出组合的内容过渡
        activity.window.enterTransition = buildContentTransition(isEntering = true)
        // Enter and reenter use Fade.IN, while return and exit use Fade.OUT; each slot gets its
        // own new TransitionSet instance.
        activity.window.reenterTransition = buildContentTransition(isEntering = true)
        activity.window.returnTransition = buildContentTransition(isEntering = false)
        activity.window.exitTransition = buildContentTransition(isEntering = false)
        // Shared Element 的边界与变换过渡
        activity.window.sharedElementEnterTransition = buildSharedElementTransition()
        // A separate instance from the enter one, so the listener added to the enter transition
        // does not fire on return.
        activity.window.sharedElementReturnTransition = buildSharedElementTransition()
    }

    /**
     * 根据 Intent 中的 transition name 决定是否启用 Shared Element 入场，并准备 Shared Hero 与内容的初始状态。
     */
    fun setupSharedElementTransition() {
        // Without a binding nothing is changed, so all flags keep their previous values.
        val binding = bindingProvider() ?: return
        // A missing extra, or one that is only whitespace, trims to empty and selects the
        // non-shared path below.
        val sharedElementName = activity.intent?.getStringExtra("heart_match_shared_element_transition_name")
            ?.trim()
            .orEmpty()

        // 根据 Intent 判断是否是 Shared Element 转场启动
        if (sharedElementName.isNotEmpty()) {
            // All gating flags are reset, so a repeated call restarts the handoff from scratch.
            sharedElementTransitionEnabled = true
            sharedElementTransitionFinishing = false
            sharedHeroHidden = false
            isSharedEnterTransitionFinished = false
            isAlbumBannerReadyForHeroDismiss = false
            
            // 按来源宽高比预置布局
            applySourceAspectRatioToTopContainer(binding)
            // Runs after the top container is resized, so it reads the container's new
            // layoutParams.height as baseHeight; with base equal to target, the hero gets the
            // target height and a top margin of 0.
            applySharedHeroSourceAspectRatio(binding)
            
            // 入场期间临时关闭 shared-element overlay
            disableSharedElementOverlayForEnter()
            
            // 入场动画开始前先隐藏资料内容与相册
            binding.profileMainContent.alpha = 0f
            // The start offset is the measured screen or container height, which places the
            // content fully below the visible area.
            binding.profileMainContent.translationY = profileMainContentEnterStartTranslationPx(binding)
            // The album is hidden by alpha only, so it still measures and lays out while covered
            // by the hero.
            binding.albumBanner.alpha = 0f
            binding.rvAlbumThumbs.alpha = 0f
            
            // 从 Intent 读取封面 URL 并绑定到 Shared Hero
            sharedElementCoverUrl = activity.intent
                ?.getStringExtra("heart_match_shared_element_cover_url")
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
            binding.ivSharedHero.visibility = View.VISIBLE
            binding.ivSharedHero.alpha = 1f
            bindSharedHeroCover(sharedElementCoverUrl)
            // The framework matches the shared element by this name, so it must equal the name the
            // caller put in the intent.
            ViewCompat.setTransitionName(binding.ivSharedHero, sharedElementName)
            
            // 监听入场过渡结束，并设置强制隐藏看门狗
            observeSharedElementEnterTransition()
            scheduleSharedHeroForceHideWatchdog()
            // Postponing holds the transition until the hero has been laid out with its new size
            // and cover.
            activity.postponeEnterTransition()
            binding.ivSharedHero.post {
                // The activity or binding may be gone by the time the posted block runs, so
                // starting is skipped in that case.
                if (!activity.isFinishing && !activity.isDestroyed && bindingProvider() != null) {
                    activity.startPostponedEnterTransition()
                }
            }
            return
        }

        // 非 Shared Element 启动时直接展示内容
        sharedElementTransitionEnabled = false
        sharedElementTransitionFinishing = false
        binding.ivSharedHero.visibility = View.GONE
        sharedHeroHidden = true
        restoreAlbumContentAlphaIfNeeded(binding)
        binding.profileMainContent.alpha = 1f
        binding.profileMainContent.translationY = 0f
    }

    /**
     * Intent 未携带封面时，使用相册首图作为 Shared Hero 封面。
     */
    fun updateSharedHeroCoverFromAlbum(albumList: List<URLStruct>) {
        // Only fills in a missing cover; once a URL is set, later album lists do not replace it.
        // An empty list resolves to null, and bindSharedHeroCover then leaves the hero unchanged.
        if (sharedElementTransitionEnabled && sharedElementCoverUrl.isNullOrEmpty()) {
            sharedElementCoverUrl = resolveAlbumCoverUrl(albumList)
            bindSharedHeroCover(sharedElementCoverUrl)
        }
    }

    /**
     * 相册 Banner 就绪后尝试淡出 Shared Hero，并安排兜底淡出。
     */
    fun notifyAlbumReadyForHeroDismiss() {
        // If the enter transition has already finished, the hero fade is posted right away. The
        // fallback is still armed, but its runnable exits once sharedHeroHidden is true, which
        // happens 280 ms into the fade. Calling this again restarts the 600 ms countdown.
        isAlbumBannerReadyForHeroDismiss = true
        dismissSharedHeroWhenReady()
        scheduleSharedHeroDismissFallback()
    }

    fun isSharedElementTransitionEnabled(): Boolean = sharedElementTransitionEnabled

    /**
     * 以 Shared Element 过渡关闭页面；未启用或已在关闭中时返回 false。
     */
    fun finishWithSharedElementIfNeeded(): Boolean {
        // A second call while finishing returns false, so repeated back presses start
        // finishAfterTransition only once.
        if (sharedElementTransitionEnabled && !sharedElementTransitionFinishing) {
            // 隐藏非 Hero 视图，只保留 Shared Hero 参与返回过渡
            fadeOutProfileMainContentForExit()
            prepareSharedHeroForFinish()
            sharedElementTransitionFinishing = true
            // Both timers are cancelled so they cannot hide the hero while it is animating back.
            clearSharedHeroDismissFallback()
            clearSharedHeroForceHideWatchdog()
            activity.finishAfterTransition()
            return true
        }
        return false
    }

    /**
     * 清理延迟任务、过渡监听与属性动画，并恢复 overlay 设置
     */
    fun onDestroy() {
        clearSharedHeroDismissFallback()
        clearSharedHeroForceHideWatchdog()
        // Only the most recently tracked listener is removed; a listener that already ran has
        // removed itself.
        sharedEnterTransitionListener?.let { listener ->
            activity.window.sharedElementEnterTransition?.removeListener(listener)
        }
        sharedEnterTransitionListener = null
        // Cancelling stops pending animation steps. End actions that still run query
        // bindingProvider and skip their work when it returns null.
        bindingProvider()?.let(::cancelPropertyAnimationsForDestroy)
        // Turns the overlay back on if the enter transition never reached end or cancel.
        restoreSharedElementOverlayIfNeeded()
    }

    // =========================================================================
    // 过渡构建
    // =========================================================================

    /**
     * 资料主内容的底部滑动与淡入淡出组合过渡
     */
    private fun buildContentTransition(isEntering: Boolean): Transition {
        // Both parts target only R.id.profile_main_content, so the hero, top bar and album are not
        // slid or faded by the window.
        val slide = Slide(Gravity.BOTTOM).apply {
            duration = contentTransitionDurationMs
            interpolator = contentTransitionInterpolator
            addTarget(R.id.profile_main_content)
        }
        val fade = Fade(if (isEntering) Fade.IN else Fade.OUT).apply {
            duration = contentTransitionDurationMs
            interpolator = contentTransitionInterpolator
            addTarget(R.id.profile_main_content)
        }
        return TransitionSet().apply {
            // Slide and fade run in parallel over the same 360 ms.
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(slide)
            addTransition(fade)
        }
    }

    /**
     * Shared Element 的 ChangeBounds 与 ChangeTransform 组合过渡
     */
    private fun buildSharedElementTransition(): Transition {
        // ChangeBounds animates the hero's size and position, and ChangeTransform its scale and
        // translation; they run together for 240 ms.
        val changeBounds = ChangeBounds().apply {
            duration = sharedElementTransitionDurationMs
            interpolator = contentTransitionInterpolator
        }
        val changeTransform = ChangeTransform().apply {
            duration = sharedElementTransitionDurationMs
            interpolator = contentTransitionInterpolator
        }
        return TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(changeBounds)
            addTransition(changeTransform)
        }
    }

    /**
     * 监听 Shared Element 入场过渡的开始、结束与取消。
     */
    private fun observeSharedElementEnterTransition() {
        // Only the newest listener is tracked.
        sharedEnterTransitionListener = null
        // With no shared enter transition there is nothing to wait for: content enters now, and
        // the finished flag is set at once.
        val enterTransition = activity.window.sharedElementEnterTransition ?: run {
            restoreSharedElementOverlayIfNeeded()
            // 没有入场过渡时直接播放内容入场动画，并视为过渡已结束
            fadeInProfileMainContentForEnter()
            isSharedEnterTransitionFinished = true
            dismissSharedHeroWhenReady()
            return
        }
        val listener = object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                // Content slides in while the hero morphs, rather than after it.
                fadeInProfileMainContentForEnter()
            }
            // The listener removes itself, and clears the field only if it is still the tracked
            // listener, so a newer one is not dropped.
            override fun onTransitionEnd(transition: Transition) {
                restoreSharedElementOverlayIfNeeded()
                isSharedEnterTransitionFinished = true
                dismissSharedHeroWhenReady()
                transition.removeListener(this)
                if (sharedEnterTransitionListener === this) sharedEnterTransitionListener = null
            }
            // A cancel is treated like an end, so the hero cannot stay stuck over the album.
            override fun onTransitionCancel(transition: Transition) {
                HyLog.e(TAG, "SharedHero sharedElementEnterTransition canceled")
                restoreSharedElementOverlayIfNeeded()
                isSharedEnterTransitionFinished = true
                dismissSharedHeroWhenReady()
                transition.removeListener(this)
                if (sharedEnterTransitionListener === this) sharedEnterTransitionListener = null
            }
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        }
        sharedEnterTransitionListener = listener
        enterTransition.addListener(listener)
    }

    // =========================================================================
    // Shared Hero 控制
    // =========================================================================

    /**
     * 加载 Shared Hero 封面；加载失败时回退到相册首图。
     */
    private fun bindSharedHeroCover(coverUrl: String?) {
        // Called again at finish, so the cover is rebound even if the entry load went through the
        // fallback.
        val binding = bindingProvider() ?: return
        val normalizedCoverUrl = coverUrl?.trim().orEmpty()
        // An empty URL keeps whatever drawable the hero already shows.
        if (normalizedCoverUrl.isEmpty()) {
            HyLog.i(TAG, "SharedHero cover url empty, keep current drawable and wait for album fallback")
            return
        }
        // On failure the first album image is tried, unless it is blank or the same URL that just
        // failed, which would only fail again.
        WfGlide.load(
            binding.ivSharedHero,
            url = normalizedCoverUrl,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            onLoadFailedCallback = {
                val latestBinding = bindingProvider() ?: return@load
                val fallbackCoverUrl = resolveAlbumCoverUrl(resolveAlbumListForFinish())
                    ?.takeIf { it.isNotBlank() && it != normalizedCoverUrl }
                if (fallbackCoverUrl != null) {
                    // The fallback load has no failure callback, so a second failure leaves the
                    // hero as it is.
                    WfGlide.load(
                        latestBinding.ivSharedHero,
                        url = fallbackCoverUrl,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                    )
                } else {
                    HyLog.e(TAG, "SharedHero cover load failed and no valid album fallback url")
                }
            },
        )
    }

    /**
     * 取相册首项的封面地址，优先低分辨率图，其次原图。
     */
    private fun resolveAlbumCoverUrl(albumList: List<URLStruct>): String? {
        // Example: lowResolution "" is blank, so getOrigin() is used; if that is blank too, the
        // result is null.
        val firstAlbum = albumList.firstOrNull() ?: return null
        return firstAlbum.lowResolution?.takeIf { it.isNotBlank() }
            ?: firstAlbum.getOrigin()?.takeIf { it.isNotBlank() }
    }

    /**
     * 入场过渡结束且相册就绪后淡出 Shared Hero。
     */
    private fun dismissSharedHeroWhenReady() {
        // Does nothing in a normal launch or after the hero is hidden, so duplicate triggers from
        // the listener, fallback or album are harmless.
        if (!sharedElementTransitionEnabled || sharedHeroHidden) {
            return
        }
        // Both flags must be true. Whichever of the enter transition and the album arrives last
        // performs the fade.
        if (isSharedEnterTransitionFinished && isAlbumBannerReadyForHeroDismiss) {
            fadeOutSharedHeroIfNeeded()
        }
    }

    /**
     * 淡出 Shared Hero，同时显示相册内容
     */
    private fun fadeOutSharedHeroIfNeeded() {
        val binding = bindingProvider() ?: return
        // The fallback is cancelled first, since the fade is now under way.
        clearSharedHeroDismissFallback()

        // Shared Hero 不可见时直接强制隐藏
        if (binding.ivSharedHero.visibility != View.VISIBLE) {
            // The hero is expected to be VISIBLE here; any other state goes straight to
            // forceHideSharedHero.
            HyLog.e(TAG, "SharedHero unexpected visibility=${binding.ivSharedHero.visibility}, force hide")
            forceHideSharedHero()
            return
        }

        // Posting defers the fade by one message-queue turn. The block checks sharedHeroHidden
        // again because the watchdog or a previous fade may have hidden the hero in the meantime.
        binding.ivSharedHero.post {
            if (activity.isFinishing || activity.isDestroyed) return@post
            bindingProvider()?.let { latestBinding ->
                if (sharedHeroHidden) return@post
                // The watchdog is stopped so it cannot cut across this fade.
                clearSharedHeroForceHideWatchdog()
                // The album is revealed in the same turn as the fade starts, so it shows through
                // as the hero fades.
                revealAlbumContentForEnter(latestBinding)
                animateSharedHeroFadeOut(latestBinding)
            }
        }
    }

    /**
     * Skipped in a normal launch. Any earlier watchdog is cancelled first, so only one is ever
     * pending.
     */
    private fun scheduleSharedHeroForceHideWatchdog() {
        if (!sharedElementTransitionEnabled || sharedHeroHidden) return
        val binding = bindingProvider() ?: return
        clearSharedHeroForceHideWatchdog()
        sharedHeroForceHideWatchdogRunnable = Runnable {
            // The runnable checks the activity and binding again because it runs 1200 ms later.
            if (activity.isFinishing || activity.isDestroyed || bindingProvider() == null) return@Runnable
            if (sharedHeroHidden) return@Runnable
            forceHideSharedHero()
        }
        binding.ivSharedHero.postDelayed(sharedHeroForceHideWatchdogRunnable!!, sharedHeroForceHideWatchdogDelayMs)
    }

    /**
     * removeCallbacks needs the stored instance; after removal the field is cleared.
     */
    private fun clearSharedHeroForceHideWatchdog() {
        val binding = bindingProvider() ?: return
        sharedHeroForceHideWatchdogRunnable?.let(binding.ivSharedHero::removeCallbacks)
        sharedHeroForceHideWatchdogRunnable = null
    }

    /**
     * 强制隐藏 Shared Hero。
     */
    private fun forceHideSharedHero() {
        // Both timers are cleared and the album alpha is restored first, so the album is fully
        // visible whichever branch runs below.
        val binding = bindingProvider() ?: return
        clearSharedHeroDismissFallback()
        clearSharedHeroForceHideWatchdog()
        restoreAlbumContentAlphaIfNeeded(binding)
        // 已不可见或已透明时直接隐藏，否则淡出
        if (binding.ivSharedHero.visibility != View.VISIBLE || binding.ivSharedHero.alpha <= 0f) {
            binding.ivSharedHero.animate().cancel()
            binding.ivSharedHero.alpha = 0f
            binding.ivSharedHero.visibility = View.GONE
            sharedHeroHidden = true
            HyLog.e(TAG, "SharedHero force hidden by fallback path")
            return
        }
        // A visible hero still fades out; sharedHeroHidden is set in the fade's end action.
        animateSharedHeroFadeOut(binding) {
            HyLog.e(TAG, "SharedHero force hidden by fallback path")
        }
    }

    /**
     * 相册就绪后若入场过渡迟迟未结束，延时后视为已结束并淡出 Shared Hero。
     */
    private fun scheduleSharedHeroDismissFallback() {
        // Only armed once the album is ready, so the fallback can stand in for the transition end
        // but never for the album.
        if (!sharedElementTransitionEnabled || sharedHeroHidden || !isAlbumBannerReadyForHeroDismiss) return
        val binding = bindingProvider() ?: return
        clearSharedHeroDismissFallback()
        sharedHeroDismissFallbackRunnable = Runnable {
            if (activity.isFinishing || activity.isDestroyed || bindingProvider() == null) return@Runnable
            if (!sharedHeroHidden && isAlbumBannerReadyForHeroDismiss) {
                // Treats the enter transition as finished even if the listener never fired, so the
                // hero fades 600 ms after the album is ready.
                isSharedEnterTransitionFinished = true
                dismissSharedHeroWhenReady()
            }
        }
        binding.ivSharedHero.postDelayed(sharedHeroDismissFallbackRunnable!!, sharedHeroDismissFallbackDelayMs)
    }

    private fun clearSharedHeroDismissFallback() {
        val binding = bindingProvider() ?: return
        sharedHeroDismissFallbackRunnable?.let(binding.ivSharedHero::removeCallbacks)
        sharedHeroDismissFallbackRunnable = null
    }

    // =========================================================================
    // 辅助方法
    // =========================================================================

    private fun disableSharedElementOverlayForEnter() {
        // If the overlay was already off, this records that nothing was changed, so
        // restoreSharedElementOverlayIfNeeded will not turn it on.
        if (!activity.window.sharedElementsUseOverlay) {
            sharedElementOverlayTemporarilyDisabled = false
            return
        }
        activity.window.sharedElementsUseOverlay = false
        sharedElementOverlayTemporarilyDisabled = true
    }

    private fun restoreSharedElementOverlayIfNeeded() {
        // Runs at most once per disable, because it clears the flag; later calls from onDestroy or
        // the listener do nothing.
        if (!sharedElementOverlayTemporarilyDisabled) return
        activity.window.sharedElementsUseOverlay = true
        sharedElementOverlayTemporarilyDisabled = false
    }

    private fun prepareSharedHeroForFinish() {
        // If no cover was set on entry, the current album list supplies one for the return.
        if (sharedElementCoverUrl.isNullOrEmpty()) {
            sharedElementCoverUrl = resolveAlbumCoverUrl(resolveAlbumListForFinish())
        }
        bindSharedHeroCover(sharedElementCoverUrl)
        val binding = bindingProvider() ?: return
        // 隐藏相册，由 Shared Hero 承担返回过渡
        binding.albumBanner.visibility = View.INVISIBLE
        binding.albumBanner.alpha = 1f
        hideAlbumThumbsForFinish(binding)
        binding.ivSharedHero.animate().cancel()
        // The hero's fade is cancelled, and it is made opaque and visible again even if it had
        // already been hidden.
        binding.ivSharedHero.alpha = 1f
        binding.ivSharedHero.visibility = View.VISIBLE
        sharedHeroHidden = false
    }

    /**
     * Any running content animation is cancelled, and the start state is reapplied, so calling
     * this again restarts the enter.
     */
    private fun fadeInProfileMainContentForEnter() {
        val binding = bindingProvider() ?: return
        binding.profileMainContent.animate().cancel()
        // 从屏幕底部之外开始
        binding.profileMainContent.translationY = profileMainContentEnterStartTranslationPx(binding)
        binding.profileMainContent.alpha = 0f
        
        // 先越过目标位置，再回弹到 0
        val overshootTranslationY = -profileMainContentOvershootPx()
        val settleDurationMs = 120L.coerceAtLeast(0L)
        binding.profileMainContent.animate()
            .translationY(overshootTranslationY)
            .alpha(1f)
            .setDuration(sharedElementTransitionDurationMs)
            .setInterpolator(contentTransitionInterpolator)
            .withEndAction {
                // The settle step looks up the binding again and is skipped if it has been
                // released.
                bindingProvider()?.let { latestBinding ->
                    latestBinding.profileMainContent.animate().cancel()
                    latestBinding.profileMainContent.animate()
                        .translationY(0f)
                        .setDuration(settleDurationMs)
                        .setInterpolator(contentTransitionInterpolator)
                        .start()
                }
            }
            .start()
    }

    /**
     * Eight views are hidden instantly with no animation; the album banner and thumbnails are
     * handled in prepareSharedHeroForFinish.
     */
    private fun fadeOutProfileMainContentForExit() {
        val binding = bindingProvider() ?: return
        hideNonHeroViewForFinish(binding.profileMainContent)
        hideNonHeroViewForFinish(binding.heartMatchProfileTopBar.root)
        hideNonHeroViewForFinish(binding.ivBackLight)
        hideNonHeroViewForFinish(binding.ivMoreLight)
        hideNonHeroViewForFinish(binding.bottomActions.root)
        hideNonHeroViewForFinish(binding.profileCardStack)
        hideNonHeroViewForFinish(binding.voiceCardEntryView)
        hideNonHeroViewForFinish(binding.vAlbumBannerShade)
    }

    private fun profileMainContentOffsetPx(): Float = activity.resources.displayMetrics.density * profileMainContentOffsetDp
    /**
     * The Int conversions truncate; for example 12 dp at density 2.75 gives 33 px.
     */
    private fun profileMainContentTopOffsetPx(): Int = (activity.resources.displayMetrics.density * profileMainContentTopOffsetDp).toInt()
    private fun topPersonalContainerVisibleHeightPx(): Int = (activity.resources.displayMetrics.density * topPersonalContainerVisibleHeightDp).toInt()
    private fun albumThumbsToMainContentGapPx(): Int = (activity.resources.displayMetrics.density * albumThumbsToMainContentGapDp).toInt()
    private fun voiceCardToAlbumThumbsGapPx(): Int = (activity.resources.displayMetrics.density * voiceCardToAlbumThumbsGapDp).toInt()

    /**
     * The running animator is cancelled first so it cannot set alpha back after this.
     */
    private fun hideNonHeroViewForFinish(view: View) {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.INVISIBLE
    }

    /**
     * Covers every view whose property animator this class starts or cancels.
     */
    private fun cancelPropertyAnimationsForDestroy(binding: ActivityHeartMatchProfileBinding) {
        binding.ivSharedHero.animate().cancel()
        binding.albumBanner.animate().cancel()
        binding.rvAlbumThumbs.animate().cancel()
        binding.profileMainContent.animate().cancel()
        binding.heartMatchProfileTopBar.root.animate().cancel()
        binding.ivBackLight.animate().cancel()
        binding.ivMoreLight.animate().cancel()
        binding.bottomActions.root.animate().cancel()
        binding.profileCardStack.animate().cancel()
        binding.voiceCardEntryView.animate().cancel()
        binding.vAlbumBannerShade.animate().cancel()
    }

    /**
     * Falls back from the coordinator's height to the root's height to the display height, because
     * before layout the views report 0.
     */
    private fun profileMainContentEnterStartTranslationPx(binding: ActivityHeartMatchProfileBinding): Float {
        val coordinatorHeight = binding.profileCoordinator.height
        val measuredHeight = when {
            coordinatorHeight > 0 -> coordinatorHeight
            binding.root.height > 0 -> binding.root.height
            else -> activity.resources.displayMetrics.heightPixels
        }
        return measuredHeight.toFloat()
    }

    private fun profileMainContentOvershootPx(): Float = activity.resources.displayMetrics.density * profileMainContentOvershootDp

    /**
     * The banner becomes opaque at once, while the thumbnails fade in over 180 ms if visible and
     * otherwise are just set to alpha 1.
     */
    private fun revealAlbumContentForEnter(binding: ActivityHeartMatchProfileBinding) {
        if (activity.isFinishing || activity.isDestroyed) return
        // Cancelling first keeps an earlier alpha animation from fighting this one.
        binding.albumBanner.animate().cancel()
        binding.rvAlbumThumbs.animate().cancel()
        
        if (binding.albumBanner.visibility == View.VISIBLE) {
            binding.albumBanner.alpha = 1f
        } else {
            binding.albumBanner.alpha = 1f
        }

        if (binding.rvAlbumThumbs.visibility == View.VISIBLE) {
            // 缩略图列表可见时淡入
            binding.rvAlbumThumbs.animate()
                .alpha(1f)
                .setDuration(sharedHeroFadeDurationMs)
                .start()
        } else {
            binding.rvAlbumThumbs.alpha = 1f
        }
    }

    /**
     * Used by the normal launch and by the forced hide, so the album never stays at the alpha 0
     * set during a shared entry.
     */
    private fun restoreAlbumContentAlphaIfNeeded(binding: ActivityHeartMatchProfileBinding) {
        binding.albumBanner.animate().cancel()
        binding.rvAlbumThumbs.animate().cancel()
        // 返回初态
        binding.albumBanner.alpha = 1f
        binding.rvAlbumThumbs.alpha = 1f
    }

    /**
     * Alpha is reset to 1 while the view is made INVISIBLE.
     */
    private fun hideAlbumThumbsForFinish(binding: ActivityHeartMatchProfileBinding) {
        binding.rvAlbumThumbs.animate().cancel()
        binding.rvAlbumThumbs.alpha = 1f
        binding.rvAlbumThumbs.visibility = View.INVISIBLE
    }

    /**
     * Any earlier hero animation is cancelled first. When the fade ends, the hero becomes GONE
     * with alpha reset to 1, and sharedHeroHidden is set only if the binding still exists. The
     * optional endAction runs even when it does not.
     */
    private fun animateSharedHeroFadeOut(
        binding: ActivityHeartMatchProfileBinding,
        endAction: (() -> Unit)? = null,
    ) {
        binding.ivSharedHero.animate().cancel()
        binding.ivSharedHero.animate()
            .alpha(0f)
            .setDuration(sharedHeroFadeOutDurationMs)
            .setInterpolator(contentTransitionInterpolator)
            .withEndAction {
                bindingProvider()?.let { latestBinding ->
                    // 淡出结束后隐藏并复位透明度
                    latestBinding.ivSharedHero.visibility = View.GONE
                    latestBinding.ivSharedHero.alpha = 1f
                    sharedHeroHidden = true
                }
                endAction?.invoke()
            }
            .start()
    }

    /**
     * 按来源宽高比调整 Shared Hero 高度。
     */
    private fun applySharedHeroSourceAspectRatio(binding: ActivityHeartMatchProfileBinding) {
        // Example: target 1440 px and a container layoutParams height of 1350 give a base of 1350;
        // if neither height is known, the base equals the target and no offset results.
        val targetHeight = resolveSourceAspectRatioTargetHeight(binding) ?: return
        val baseHeight = binding.topPersonalContainer.layoutParams?.height?.takeIf { it > 0 }
            ?: binding.topPersonalContainer.height.takeIf { it > 0 }
            ?: targetHeight
        updateSharedHeroLayout(
            view = binding.ivSharedHero,
            targetHeight = targetHeight,
            baseHeight = baseHeight
        )
    }

    /**
     * Resizes the container to the source ratio, then derives its translation and three dependent
     * top margins from that height. One requestLayout is issued only if anything changed.
     */
    private fun applySourceAspectRatioToTopContainer(binding: ActivityHeartMatchProfileBinding) {
        val targetHeight = resolveSourceAspectRatioTargetHeight(binding) ?: return
        val layoutParams = binding.topPersonalContainer.layoutParams ?: return
        val layoutChanged = if (layoutParams.height != targetHeight) {
            layoutParams.height = targetHeight
            binding.topPersonalContainer.layoutParams = layoutParams
            true
        } else {
            false
        }
        val resolvedTranslationY = resolveTopPersonalContainerTranslationY(targetHeight)
        val translationChanged = applyTopPersonalContainerVerticalOffset(
            binding = binding,
            targetTranslationY = resolvedTranslationY
        )
        val profileMainContentChanged = applyProfileMainContentTopMargin(
            binding = binding,
            topContainerHeight = targetHeight
        )
        val albumThumbsChanged = applyAlbumThumbsTopMargin(
            binding = binding,
            topPersonalContainerTranslationY = resolvedTranslationY
        )
        val voiceCardChanged = applyVoiceCardEntryTopMargin(
            binding = binding,
            topPersonalContainerTranslationY = resolvedTranslationY
        )
        if (layoutChanged || translationChanged || profileMainContentChanged || albumThumbsChanged || voiceCardChanged) {
            binding.profileCoordinator.requestLayout()
        }
    }

    /**
     * Example: a 300×400 source and a 1080 px width give 1080 × 400 / 300 = 1440 px.
     */
    private fun resolveSourceAspectRatioTargetHeight(binding: ActivityHeartMatchProfileBinding): Int? {
        val sourceWidth = activity.intent?.getIntExtra(
            "heart_match_shared_element_source_width",
            0
        ) ?: 0
        val sourceHeight = activity.intent?.getIntExtra(
            "heart_match_shared_element_source_height",
            0
        ) ?: 0
        // Missing or non-positive extras return null, and callers then leave the layout untouched.
        if (sourceWidth <= 0 || sourceHeight <= 0) return null

        val widthBase = binding.topPersonalContainer.width.takeIf { it > 0 }
            ?: binding.profileCoordinator.width.takeIf { it > 0 }
            ?: activity.resources.displayMetrics.widthPixels
        if (widthBase <= 0) return null

        // The result is truncated to Int and kept at least 1.
        return (widthBase * sourceHeight.toFloat() / sourceWidth.toFloat())
            .toInt()
            .coerceAtLeast(1)
    }

    private fun applyProfileMainContentTopMargin(
        binding: ActivityHeartMatchProfileBinding,
        topContainerHeight: Int,
    ): Boolean {
        // Only applies when the content sits in a CoordinatorLayout; otherwise it reports no
        // change.
        val layoutParams = binding.profileMainContent.layoutParams as? CoordinatorLayout.LayoutParams ?: return false
        // Example at density 3: 1290 px minus a 1440 px container gives a top margin of -150.
        val targetTopMargin = profileMainContentTopOffsetPx() - topContainerHeight
        if (layoutParams.topMargin == targetTopMargin) return false
        layoutParams.topMargin = targetTopMargin
        binding.profileMainContent.layoutParams = layoutParams
        return true
    }

    /**
     * Example at density 3: 450 dp is 1350 px, so a 1440 px container gets -(90 / 2) = -45 px;
     * containers of 1350 px or less are not shifted.
     */
    private fun resolveTopPersonalContainerTranslationY(topContainerHeight: Int): Float {
        val fixedVisibleHeight = topPersonalContainerVisibleHeightPx()
        return if (topContainerHeight > fixedVisibleHeight) {
            -((topContainerHeight - fixedVisibleHeight) / 2f)
        } else {
            0f
        }
    }

    private fun applyTopPersonalContainerVerticalOffset(
        binding: ActivityHeartMatchProfileBinding,
        targetTranslationY: Float,
    ): Boolean {
        // The exact float comparison lets an unchanged offset report false and avoid a layout
        // request.
        if (binding.topPersonalContainer.translationY == targetTranslationY) return false
        binding.topPersonalContainer.translationY = targetTranslationY
        return true
    }

    private fun applyAlbumThumbsTopMargin(
        binding: ActivityHeartMatchProfileBinding,
        topPersonalContainerTranslationY: Float,
    ): Boolean {
        // Skipped unless the params are FrameLayout params and a height is known from layoutParams
        // or measurement.
        val layoutParams = binding.rvAlbumThumbs.layoutParams as? FrameLayout.LayoutParams ?: return false
        val thumbsHeight = when {
            layoutParams.height > 0 -> layoutParams.height
            binding.rvAlbumThumbs.height > 0 -> binding.rvAlbumThumbs.height
            else -> return false
        }
        // Example at density 3 with 180 px thumbnails and a -45 translation: 1290 − 36 − 180 + 45
        // = 1119.
        val targetTopMargin =
            (profileMainContentTopOffsetPx() - albumThumbsToMainContentGapPx() - thumbsHeight - topPersonalContainerTranslationY)
                .toInt()
        if (layoutParams.topMargin == targetTopMargin) return false
        layoutParams.topMargin = targetTopMargin
        binding.rvAlbumThumbs.layoutParams = layoutParams
        return true
    }

    private fun applyVoiceCardEntryTopMargin(
        binding: ActivityHeartMatchProfileBinding,
        topPersonalContainerTranslationY: Float,
    ): Boolean {
        // Needs a known height for both the voice card and the thumbnails; if either is unknown,
        // nothing changes.
        val layoutParams = binding.voiceCardEntryView.layoutParams as? FrameLayout.LayoutParams ?: return false
        val voiceCardHeight = when {
            layoutParams.height > 0 -> layoutParams.height
            binding.voiceCardEntryView.height > 0 -> binding.voiceCardEntryView.height
            else -> return false
        }
        val albumThumbsHeight = when {
            (binding.rvAlbumThumbs.layoutParams as? FrameLayout.LayoutParams)?.height?.takeIf { it > 0 } != null ->
                (binding.rvAlbumThumbs.layoutParams as FrameLayout.LayoutParams).height
            binding.rvAlbumThumbs.height > 0 -> binding.rvAlbumThumbs.height
            else -> return false
        }
        // Example continued with a 120 px card: 1290 − 36 − 180 − 72 − 120 + 45 = 927.
        val targetTopMargin = (
            profileMainContentTopOffsetPx() -
                albumThumbsToMainContentGapPx() -
                albumThumbsHeight -
                voiceCardToAlbumThumbsGapPx() -
                voiceCardHeight -
                topPersonalContainerTranslationY
            ).toInt()
        if (layoutParams.topMargin ==targetTopMargin) return false
        layoutParams.topMargin = targetTopMargin
        binding.voiceCardEntryView.layoutParams = layoutParams
        return true
    }

    /**
     * Example: target 1440 and base 1350 give a top margin of -45. The early return avoids
     * reassigning layoutParams, and the layout request that comes with it, when nothing differs.
     */
    private fun updateSharedHeroLayout(
        view: View,
        targetHeight: Int,
        baseHeight: Int,
    ) {
        val layoutParams = view.layoutParams as? FrameLayout.LayoutParams ?: return
        // 目标高度超过参考高度时，上移一半差值以保持垂直居中
        val topMarginPx = if (targetHeight > baseHeight) {
            -((targetHeight - baseHeight) / 2)
        } else {
            0
        }
        if (layoutParams.height == targetHeight &&
            layoutParams.topMargin == topMarginPx &&
            layoutParams.gravity == (Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        ) {
            return
        }
        layoutParams.height = targetHeight
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        layoutParams.topMargin = topMarginPx
        view.layoutParams = layoutParams
    }

    companion object {
        /**
         * The log tag is the activity's name, so these logs appear under the activity's tag.
         */
        private const val TAG = "HeartMatchProfileActivity"
    }
}
