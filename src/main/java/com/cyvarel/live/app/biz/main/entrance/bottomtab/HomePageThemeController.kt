/*
 * Applies a server-configured skin to the home screen's bottom tab bar and top background, reading
 * the theme and tab list from BottomTabData. The bottom navigation uses two images: a transition
 * layer in navBgView and a bar layer. Each is loaded through Glide into its own target. A request
 * counter and a pending key let callbacks from superseded loads drop out, and both layers reach
 * the screen together in a single commit. Tab text colors and Lottie icons are applied once per
 * controller behind flags. The top background remembers the last URL and tab id so it can skip
 * redundant loads and restore the default resource.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab

import com.cyvarel.live.app.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabItem

/**
 * 底部Tab主题控制器
 * 负责加载和应用主题皮肤：
 * - 底部导航栏背景
 * - Tab 图标主题（Lottie 动画）
 * - Tab 文字颜色主题
 * - 顶部背景图
 */
class HomePageThemeController(
    /** 过渡背景层 ImageView */
    private val navBgView: ImageView,
    /** 默认底部导航背景 drawable 资源 id，主题不可用或资源加载失败时回退使用 */
    private val defaultBgResId: Int
) {

    // ---------------------------------------------------------------------------
    // Tab 图标主题相关状态
    // ---------------------------------------------------------------------------

    /** Tab 图标主题是否已应用，防止重复应用 */
    private var tabIconThemeApplied = false

    // ---------------------------------------------------------------------------
    // 顶部背景图相关状态
    // ---------------------------------------------------------------------------

    /** 顶部背景图当前 URL，用于防止切换到同一个 Tab 时重复加载 */
    private var currentTopBgUrl: String? = null

    /** 顶部背景图当前对应的 Tab ID，-1 表示尚未设置过 */
    private var currentTopBgTabId: Int = -1

    // ---------------------------------------------------------------------------
    // Tab 文字主题相关状态
    // ---------------------------------------------------------------------------

    /** Tab 文字主题颜色是否已应用，防止重复应用 */
    private var tabTextColorsApplied = false

    // ---------------------------------------------------------------------------
    // 底部导航主题相关状态
    // ---------------------------------------------------------------------------

    /** 底部导航主题是否正在使用默认皮肤（无主题时为 true） */
    private var isUsingDefault = true

    /** 已应用的底部导航主题 Key，用于快速判断主题是否未变化 */
    private var appliedBottomNavThemeKey: BottomNavThemeKey? = null

    /** 正在加载中的（待应用）底部导航主题 Key */
    private var pendingBottomNavThemeKey: BottomNavThemeKey? = null

    /** 当前底部导航异步请求序号，用于避免旧 Glide 回调覆盖新主题 */
    private var bottomNavRequestId: Long = 0L

    /** 已成功应用主题背景图的 Glide target，主题切换或回退默认时清理 */
    private var appliedTransitionTarget: CustomTarget<Drawable>? = null
    /**
     * Bar-layer counterpart of appliedTransitionTarget; both are replaced in the same commit and
     * cleared together on fallback.
     */
    private var appliedBarTarget: CustomTarget<Drawable>? = null

    /** 仍在加载中的主题资源 Glide target，新请求或取消时清理 */
    private var pendingTransitionTarget: CustomTarget<Drawable>? = null
    /**
     * Bar-layer counterpart of pendingTransitionTarget, stored before its Glide load starts so
     * cancellation can clear it.
     */
    private var pendingBarTarget: CustomTarget<Drawable>? = null

    /** 已加载的过渡动画背景 Drawable */
    var pendingTransitionDrawable: Drawable? = null

    /** 已加载的导航栏静态背景 Drawable */
    var pendingBarDrawable: Drawable? = null

    /**
     * 应用底部导航主题，无可用主题时显示默认导航背景。
     */
    fun applyBottomNavTheme(barBgView: ImageView, defaultBgView: ImageView) {
        // A null key means no usable theme. A key, once built, is compared by value with the
        // applied and pending keys, so calling again with unchanged URLs does not reload anything.
        val themeKey = resolveBottomNavThemeKey()
        if (themeKey == null) {
            showDefaultBottomNav(barBgView, defaultBgView)
            return
        }
        if (isBottomNavThemeAlreadyHandled(themeKey)) return
        startBottomNavThemeLoad(themeKey, barBgView, defaultBgView)
    }

    /**
     * 读取当前配置的 theme 和首个 Tab，组装“是否可用主题”所需 Key。
     *
     * 任一必要字段缺失时返回 null，外层会把它视为主题不可用并显示默认导航背景。
     */
    private fun resolveBottomNavThemeKey(): BottomNavThemeKey? {
        // A missing config, a missing or disabled theme, or an empty tab list each make the whole
        // bottom nav fall back to default.
        val theme = BottomTabData.config?.theme ?: return null
        if (!theme.isThemeEnabled()) return null
        val firstTab = BottomTabData.list?.firstOrNull() ?: return null

        // 用首个 Tab id 定位底部导航所用的主题配置。
        val controller = theme.getTabTheme(firstTab.id) ?: return null

        // 必要背景资源缺任意一个时直接走默认导航。
        val transitionUrl = controller.bottom_bg?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        // URLs are trimmed, so " a.png" and "a.png" give equal keys, and a blank value counts as
        // missing.
        val barUrl = theme.bar_bg?.trim()?.takeIf { it.isNotEmpty() } ?: return null

        return BottomNavThemeKey(transitionUrl, barUrl)
    }

    /** 避免同一主题资源重复重建背景 Drawable */
    private fun isBottomNavThemeAlreadyHandled(themeKey: BottomNavThemeKey): Boolean {
        // Returns true when this theme is already on screen. Otherwise it returns true only when
        // this exact key is already loading, so a repeated call during a load does not restart it.
        if (themeKey == appliedBottomNavThemeKey && !isUsingDefault) {
            // Another theme may still be loading; stop it so it cannot replace the requested one.
            if (pendingBottomNavThemeKey != null) cancelPendingBottomNavLoads()
            return true
        }
        return themeKey == pendingBottomNavThemeKey
    }

    /**
     * 启动主题资源加载。
     *
     * 两张主题图都成功后才一次性上屏，避免过渡动画和静态背景出现一半主题、
     * 一半默认导航的中间状态。
     */
    private fun startBottomNavThemeLoad(
        themeKey: BottomNavThemeKey,
        barBgView: ImageView,
        defaultBgView: ImageView
    ) {
        // Advances bottomNavRequestId and drops any earlier load. For example, key A moves the id
        // from 0 to 1; a later key B moves it to 2, and A's late callbacks, which carry 1, are
        // ignored.
        cancelPendingBottomNavLoads()

        val requestId = bottomNavRequestId
        // Must be set before loading begins, because every callback checks it together with the
        // request id.
        pendingBottomNavThemeKey = themeKey
        loadBottomNavThemeAsset(
            asset = BottomNavThemeAsset.TRANSITION,
            url = themeKey.transitionUrl,
            requestId = requestId,
            themeKey = themeKey,
            barBgView = barBgView,
            defaultBgView = defaultBgView
        )
        // A Glide load can complete synchronously, for instance from the memory cache. If the
        // transition load already failed and fell back to default, the counter has moved on and
        // the bar load is skipped.
        if (!isCurrentBottomNavRequest(requestId, themeKey)) return
        loadBottomNavThemeAsset(
            asset = BottomNavThemeAsset.BAR,
            url = themeKey.barUrl,
            requestId = requestId,
            themeKey = themeKey,
            barBgView = barBgView,
            defaultBgView = defaultBgView
        )
    }

    private fun loadBottomNavThemeAsset(
        asset: BottomNavThemeAsset,
        url: String,
        requestId: Long,
        themeKey: BottomNavThemeKey,
        barBgView: ImageView,
        defaultBgView: ImageView
    ) {
        val target = createBottomNavTarget(
            asset = asset,
            requestId = requestId,
            themeKey = themeKey,
            barBgView = barBgView,
            defaultBgView = defaultBgView
        )
        // The target is recorded before into(), so cancelPendingBottomNavLoads can clear it and a
        // synchronous bar completion commits with both targets already stored.
        when (asset) {
            BottomNavThemeAsset.TRANSITION -> pendingTransitionTarget = target
            BottomNavThemeAsset.BAR -> pendingBarTarget = target
        }
        // Only the loaded URL goes through HostCdnHelper; the key keeps the unadjusted URL for
        // comparisons.
        val loadUrl = HostCdnHelper.tryAdjustUrlIfNeed(url)
        // Both layers are requested through navBgView, and clearBottomNavTarget uses the same view
        // to clear them.
        Glide.with(navBgView)
            .load(loadUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(target)
    }

    private fun createBottomNavTarget(
        asset: BottomNavThemeAsset,
        requestId: Long,
        themeKey: BottomNavThemeKey,
        barBgView: ImageView,
        defaultBgView: ImageView
    ): CustomTarget<Drawable> {
        // The size comes from the view that will show the layer. A laid-out 1080x150 bar requests
        // 1080x150, while a dimension that is still 0 before layout falls back to SIZE_ORIGINAL.
        val targetView = when (asset) {
            BottomNavThemeAsset.TRANSITION -> navBgView
            BottomNavThemeAsset.BAR -> barBgView
        }
        return object : CustomTarget<Drawable>(
            targetView.width.takeIf { it > 0 } ?: Target.SIZE_ORIGINAL,
            targetView.height.takeIf { it > 0 } ?: Target.SIZE_ORIGINAL
        ) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Ignores results from a superseded request, so an older theme cannot write into
                // the pending drawables.
                if (!isCurrentBottomNavRequest(requestId, themeKey)) return
                when (asset) {
                    BottomNavThemeAsset.TRANSITION -> pendingTransitionDrawable = resource
                    BottomNavThemeAsset.BAR -> pendingBarDrawable = resource
                }
                // Whichever layer arrives second triggers the commit. The first one stops inside
                // commitBottomNavThemeIfReady because the other drawable is still null.
                commitBottomNavThemeIfReady(
                    requestId = requestId,
                    themeKey = themeKey,
                    barBgView = barBgView,
                    defaultBgView = defaultBgView
                )
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failure in either layer discards the whole theme; showDefaultBottomNav
                // advances the counter, which makes the other layer's callbacks drop out.
                if (isCurrentBottomNavRequest(requestId, themeKey)) {
                    showDefaultBottomNav(barBgView, defaultBgView)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
    }

    /**
     * 两个图层都已就绪后才应用主题，保证底部区域不会出现半新半旧状态。
     */
    private fun commitBottomNavThemeIfReady(
        requestId: Long,
        themeKey: BottomNavThemeKey,
        barBgView: ImageView,
        defaultBgView: ImageView
    ) {
        if (!isCurrentBottomNavRequest(requestId, themeKey)) return
        val transitionDrawable = pendingTransitionDrawable ?: return
        val barDrawable = pendingBarDrawable ?: return
        // The old applied targets are captured here and cleared only after the views hold the new
        // drawables, so Glide is not asked to release images that are still on screen.
        val oldTransitionTarget = appliedTransitionTarget
        val oldBarTarget = appliedBarTarget

        navBgView.scaleType = ImageView.ScaleType.CENTER_CROP
        navBgView.setImageDrawable(transitionDrawable)

        barBgView.scaleType = ImageView.ScaleType.CENTER_CROP
        barBgView.setImageDrawable(barDrawable)
        // The default view becomes INVISIBLE rather than GONE, so it keeps its layout space while
        // the theme bar is shown.
        barBgView.visibility = View.VISIBLE
        defaultBgView.visibility = View.INVISIBLE

        appliedBottomNavThemeKey = themeKey
        // The pending targets become the applied ones, so a later switch or fallback clears
        // exactly the targets behind the visible images.
        appliedTransitionTarget = pendingTransitionTarget
        appliedBarTarget = pendingBarTarget
        // Clearing the pending key makes any further callback for this key fail
        // isCurrentBottomNavRequest.
        pendingBottomNavThemeKey = null
        pendingTransitionDrawable = null
        pendingBarDrawable = null
        pendingTransitionTarget = null
        pendingBarTarget = null
        isUsingDefault = false

        clearBottomNavTarget(oldTransitionTarget)
        clearBottomNavTarget(oldBarTarget)
    }

    /** 无主题或主题不可用时停止所有请求并回到默认导航背景。 */
    private fun showDefaultBottomNav(barBgView: ImageView, defaultBgView: ImageView) {
        cancelPendingBottomNavLoads()
        navBgView.setImageDrawable(null)
        // The default background resource is set only when leaving a theme or when no background
        // exists yet, so repeated fallbacks do not reset it.
        if (!isUsingDefault || navBgView.background == null) {
            navBgView.setBackgroundResource(defaultBgResId)
        }
        barBgView.setImageDrawable(null)
        // The bar is GONE here, unlike the INVISIBLE default view in the commit path.
        barBgView.visibility = View.GONE
        defaultBgView.visibility = View.VISIBLE
        // The applied targets are cleared only after both views have dropped their drawables.
        clearBottomNavTarget(appliedTransitionTarget)
        clearBottomNavTarget(appliedBarTarget)
        appliedTransitionTarget = null
        appliedBarTarget = null
        appliedBottomNavThemeKey = null
        isUsingDefault = true
    }

    private fun cancelPendingBottomNavLoads() {
        // Any callback captured with an older id now fails the request check, even if Glide still
        // delivers it.
        bottomNavRequestId += 1
        clearBottomNavTarget(pendingTransitionTarget)
        clearBottomNavTarget(pendingBarTarget)
        pendingBottomNavThemeKey = null
        pendingTransitionDrawable = null
        pendingBarDrawable = null
        pendingTransitionTarget = null
        pendingBarTarget = null
    }

    private fun isCurrentBottomNavRequest(requestId: Long, themeKey: BottomNavThemeKey): Boolean {
        // Both values must match: the id filters out cancelled loads, and the key filters out
        // callbacks that arrive after the commit has reset the pending key.
        return requestId == bottomNavRequestId && themeKey == pendingBottomNavThemeKey
    }

    private fun clearBottomNavTarget(target: CustomTarget<Drawable>?) {
        if (target != null) {
            Glide.with(navBgView).clear(target)
        }
    }

    /**
     * 应用Tab文字主题颜色
     */
    fun applyTabTextTheme(tabLayout: TabLayout) {
        // Returns without setting the flag when the theme is missing or disabled, so a later call
        // can still apply colors.
        val theme = BottomTabData.config?.theme ?: return
        if (!theme.isThemeEnabled()) return
        if (tabTextColorsApplied) return
        if (BottomTabData.list == null) return

        // Each tab carries its BottomTabItem in its tag. Tabs with no item, no per-tab theme, or a
        // blank or unparseable color are left unchanged.
        for (idx in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(idx) ?: continue
            val item = tab.tag as? BottomTabItem ?: continue
            val controller = theme.getTabTheme(item.id) ?: continue

            // 应用文字颜色
            val nameColor = controller.name_color
            val nameActiveColor = controller.name_active_color
            if (nameColor.isNullOrBlank() || nameActiveColor.isNullOrBlank()) continue

            // An invalid color string makes Color.parseColor throw; the result becomes null and
            // the tab is skipped instead of aborting the loop.
            val normalColor = try { Color.parseColor(nameColor) } catch (_: Throwable) { null }
            val activeColor = try { Color.parseColor(nameActiveColor) } catch (_: Throwable) { null }
            if (normalColor == null || activeColor == null) continue

            // 从 tab 的自定义视图中获取 TextView
            val customView = tab.customView
            val textView = customView?.findViewById<TextView>(R.id.name)
            if (textView != null) {
                // ColorStateList uses the first matching state set, so selected must come first
                // and unselected falls through to normalColor; colors follows the same order.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                )
                val colors = intArrayOf(activeColor, normalColor)
                textView.setTextColor(ColorStateList(states, colors))
            }
        }
        // The flag is set even if no tab was colored, so later calls stop at the flag check.
        tabTextColorsApplied = true
    }

    /**
     * 应用Tab图标主题
     */
    fun applyTabIconTheme(tabLayout: TabLayout, forceReload: Boolean = false) {
        val theme = BottomTabData.config?.theme ?: return
        if (!theme.isThemeEnabled()) return
        // forceReload bypasses the once-only flag so the icons are set again.
        if (tabIconThemeApplied && !forceReload) return
        if (BottomTabData.list == null) return

        for (idx in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(idx) ?: continue
            val item = tab.tag as? BottomTabItem ?: continue
            val controller = theme.getTabTheme(item.id) ?: continue

            // 应用图标
            val iconUrl = controller.icon?.trim()
            if (iconUrl.isNullOrEmpty()) continue

            // 从 tab 的自定义视图中获取 Lottie 动画视图
            val customView = tab.customView
            val anim = customView?.findViewById<SafeLottieAnimationView>(R.id.lottie)
            if (anim != null) {
                // Exceptions from the Lottie view are swallowed per tab, so the remaining tabs are
                // still processed.
                try {
                    anim.cancelAnimation()
                    anim.setAnimationUrl(iconUrl, null)
                    // Progress 1 shows the last frame for the selected tab and 0 shows the first
                    // frame otherwise, so the static icon matches the selection state.
                    anim.progress = if (tab.isSelected) 1f else 0f
                } catch (_: Throwable) {
                    // 忽略加载失败
                }
            }
        }
        tabIconThemeApplied = true
    }

    /**
     * 应用顶部背景图
     * @param tabId 当前选中的 Tab ID
     * @param topBgView 顶部背景图 ImageView
     * @param defaultTopBgResId 默认背景图资源 ID（为 0 时不设置）
     */
    fun applyTopBackground(
        tabId: Int?,
        topBgView: ImageView?,
        defaultTopBgResId: Int
    ) {
        // Missing arguments always reset the state, unlike the branches below, which reset only if
        // a themed background was recorded.
        if (tabId == null || topBgView == null) {
            // 参数缺失时清除旧背景并回退默认背景
            topBgView?.setImageDrawable(null)
            if (defaultTopBgResId != 0) {
                topBgView?.setImageResource(defaultTopBgResId)
            }
            currentTopBgUrl = null
            currentTopBgTabId = -1
            return
        }

        val theme = BottomTabData.config?.theme ?: run {
            // 没有主题配置，回退默认背景
            if (currentTopBgUrl != null || currentTopBgTabId != -1) {
                topBgView.setImageDrawable(null)
                if (defaultTopBgResId != 0) {
                    topBgView.setImageResource(defaultTopBgResId)
                }
                currentTopBgUrl = null
                currentTopBgTabId = -1
            }
            return
        }

        if (!theme.isThemeEnabled()) {
            // 主题未启用，回退默认背景
            if (currentTopBgUrl != null || currentTopBgTabId != -1) {
                topBgView.setImageDrawable(null)
                if (defaultTopBgResId != 0) {
                    topBgView.setImageResource(defaultTopBgResId)
                }
                currentTopBgUrl = null
                currentTopBgTabId = -1
            }
            return
        }

        val controller = theme.getTabTheme(tabId)
        // The controller may be null, and whitespace alone counts as no background after trimming.
        val topBgUrl = controller?.top_bg?.trim()

        // 当前 Tab 没有顶部背景时，仅在之前设置过主题背景的情况下回退默认背景
        if (topBgUrl.isNullOrEmpty()) {
            if (currentTopBgUrl != null || currentTopBgTabId != -1) {
                topBgView.setImageDrawable(null)
                if (defaultTopBgResId != 0) {
                    topBgView.setImageResource(defaultTopBgResId)
                }
                currentTopBgUrl = null
                currentTopBgTabId = -1
            }
            return
        }

        // Skips only when both the URL and the tab match. Tab 2 followed by tab 2 with the same
        // URL is skipped, while tab 3 sharing that URL loads again.
        if (topBgUrl == currentTopBgUrl && tabId == currentTopBgTabId) {
            return
        }

        var failed = false
        try {
            // 先清空旧内容，再加载新背景
            topBgView.setImageDrawable(null)
            WfGlide.load(topBgView, url = topBgUrl)
            // State is recorded only if WfGlide.load returns without throwing. On an exception,
            // the failed branch restores the default and resets both fields, so the next call
            // tries again.
            currentTopBgUrl = topBgUrl
            currentTopBgTabId = tabId
        } catch (_: Throwable) {
            failed = true
        }
        if (failed) {
            topBgView.setImageDrawable(null)
            if (defaultTopBgResId != 0) {
                topBgView.setImageResource(defaultTopBgResId)
            }
            currentTopBgUrl = null
            currentTopBgTabId = -1
        }
    }

    /**
     * 底部导航主题资源的两个图层。
     *
     * TRANSITION 是过渡背景图，BAR 是导航栏背景图；两者来自同一个主题配置。
     */
    private enum class BottomNavThemeAsset {
        TRANSITION,
        BAR
    }

    /**
     * 底部导航主题解析后的资源 Key。
     *
     * transitionUrl 控制过渡背景，barUrl 控制静态底图；二者同时命中才视为一个完整主题。
     */
    private data class BottomNavThemeKey(
        val transitionUrl: String,
        val barUrl: String
    )

}
