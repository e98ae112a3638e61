/*
 * Applies system-bar and keyboard insets to views of an Activity, mostly gated to API 35 and
 * above. The tag-driven path walks the first child of the content view and turns each view tagged
 * for top or bottom into an EdgeToEdgeHelper.Target. It then installs them all through
 * EdgeToEdgeHelper.install, with that child as host. The single-view methods either bind one
 * Target through EdgeToEdgeHelper.bind or attach their own insets listener, which adds the
 * navigation bar (and keyboard) height to the view's starting bottom padding. Each entry reads the
 * current view tree or padding when called, so the views must already exist.
 */
package com.cyvarel.live.util.android

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

/**
 * Android 15+ 沉浸式适配辅助类
 * 当targetSdk >= 35时，可以使用这个辅助类来处理沉浸式布局
 */
object A15FullScreenHelper {

    /**
     * Matched with equals against View.tag, so a view is picked only if its plain tag
     * (setTag(Object)) is exactly this string; keyed tags are not read.
     */
    private const val TAG_ADD_INSETS_TOP = "add_system_insets_top"
    private const val TAG_ADD_INSETS_BOTTOM = "add_system_insets_bottom"

    /**
     * 自动适配Activity的根内容视图，使其正确处理系统边框（Android 15+）
     *
     * 使用步骤：
     * 1. 在Activity的setContentView()后调用此方法
     * 2. 在需要适配的顶部或底部View上设置特定的tag
     *    - setTag("add_system_insets_bottom") 表示使用底部margin
     *    - setTag("add_system_insets_top") 表示使用顶部padding
     *
     * @param activity Activity实例
     */
    fun adapter(activity: Activity) {
        // 只在Android 15+使用
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {  // Android 15 = API 35 = VANILLA_ICE_CREAM
            return
        }

        adapterInternal(activity)
    }

    /**
     * Same tag-driven setup as adapter, but gated by EdgeToEdgeHelper.isSupported() instead of a
     * fixed API 35 check.
     */
    fun adapterForAllSupportedVersions(activity: Activity) {
        if (!EdgeToEdgeHelper.isSupported()) return

        adapterInternal(activity)
    }

    private fun adapterInternal(activity: Activity) {
        // 获取根内容视图
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        // The content frame has no child until setContentView runs; in that case nothing is
        // installed and the call returns quietly. Only this first child and its descendants are
        // searched.
        val rootContentView = rootView.getChildAt(0) ?: return

        // 查找所有标记为 add_system_insets_top 和 add_system_insets_bottom 的 View
        val topViews = collectViewsWithTag(rootContentView, TAG_ADD_INSETS_TOP)
        val bottomViews = collectViewsWithTag(rootContentView, TAG_ADD_INSETS_BOTTOM)

        // Top-tagged views come first, then bottom-tagged ones, each in tree order. Top views get
        // TOP-edge padding. Bottom views get a margin with no edge given, so Target's default edge
        // applies.
        val targets = buildList {
            topViews.forEach { view ->
                add(
                    EdgeToEdgeHelper.Target(
                        viewProvider = { view },
                        source = EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                        edge = EdgeToEdgeHelper.Edge.TOP,
                        applyMode = EdgeToEdgeHelper.ApplyMode.PADDING
                    )
                )
            }
            bottomViews.forEach { view ->
                add(
                    EdgeToEdgeHelper.Target(
                        viewProvider = { view },
                        source = EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN
                    )
                )
            }
        }

        // 直接使用 EdgeToEdgeHelper 提供的方法
        EdgeToEdgeHelper.install(
            activity = activity,
            host = rootContentView,
            spec = EdgeToEdgeHelper.Spec(
                targets = targets
            )
        )
    }

    /**
     * 递归查找所有指定 tag 的 View
     */
    private fun collectViewsWithTag(root: View, tag: String): MutableList<View> {
        val result = mutableListOf<View>()

        // Pre-order depth-first walk that includes root itself, so a tagged view and every tagged
        // descendant below it are all returned.
        if (root.tag == tag) {
            result.add(root)
        }

        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                result.addAll(collectViewsWithTag(child, tag))
            }
        }

        return result
    }

    /**
     * 为目标视图添加系统栏底部margin
     *
     * @param targetView 需要添加底部margin的目标视图
     * @param activity Activity实例
     */
    fun useBottomMargin(targetView: android.view.View, activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        // The view is both host and target and receives a SYSTEM_BARS margin on the Target's
        // default edge.
        EdgeToEdgeHelper.bind(
            host = targetView,
            spec = EdgeToEdgeHelper.Spec(
                targets = listOf(
                    EdgeToEdgeHelper.Target(
                        viewProvider = { targetView },
                        source = EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN
                    )
                )
            )
        )
    }

    /**
     * 为目标视图添加导航栏高度的底部padding
     *
     * @param targetView 需要添加底部padding的目标视图
     * @param activity Activity实例
     */
    fun useNavigationBarBottomPadding(targetView: View, activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        // 设置窗口沉浸式
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)

        // Captured once, outside the listener, so every dispatch adds the inset to the same base.
        // With 8px of original padding and a 48px navigation bar the result stays 56px instead of
        // growing by 48 on each pass.
        val originalPaddingBottom = targetView.paddingBottom

        // 为目标视图添加系统窗口适配
        ViewCompat.setOnApplyWindowInsetsListener(targetView) { v, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            val bottomPadding = originalPaddingBottom + navigationBarInsets.bottom

            // 仅在值变化时更新
            if (v.paddingBottom != bottomPadding) {
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    bottomPadding
                )
            }

            // Returned unconsumed so child views still receive the same insets.
            insets
        }

        // 触发一次 insets 分发
        targetView.post { ViewCompat.requestApplyInsets(targetView) }
    }

    /**
     * 为视图适配导航栏和键盘，底部padding取两者中的较大值
     *
     * @param targetView 需要添加底部padding的目标视图
     * @param activity Activity实例
     */
    fun useNavigationBarAndImeBottomPadding(targetView: View, activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        // 设置窗口沉浸式
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)

        val originalPaddingBottom = targetView.paddingBottom

        // 为目标视图添加系统窗口适配
        ViewCompat.setOnApplyWindowInsetsListener(targetView) { v, insets ->
            // 获取底部的 insets (包括导航栏和键盘)
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // The two insets are not summed; the larger one wins. With 0 original padding, a 48px
            // bar and an 800px open keyboard give 800px, and the padding returns to 48px once the
            // keyboard's bottom inset drops to 0.
            val bottomPadding = originalPaddingBottom + max(navigationBarInsets.bottom, keyboardInsets.bottom)

            // 仅在值变化时更新
            if (v.paddingBottom != bottomPadding) {
                // 更新底部 padding
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    bottomPadding
                )
            }

            // 不 consume insets
            insets
        }

        // 触发一次 insets 分发
        targetView.post { ViewCompat.requestApplyInsets(targetView) }
    }

    /**
     * 为底部导航栏适配单个View（添加margin）
     *
     * @param view 需要添加底部margin的目标视图
     * @param originalMarginDp 原始底部margin值（单位：dp）
     */
    fun adapterViewWithBottomMargin(view: View, originalMarginDp: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        // The dp value is converted to pixels and truncated by toInt, so 12dp at density 2.625 is
        // 31.5 and becomes 31. That pixel value is passed as initialValueOverride for the bound
        // Target.
        EdgeToEdgeHelper.bind(
            host = view,
            spec = EdgeToEdgeHelper.Spec(
                targets = listOf(
                    EdgeToEdgeHelper.Target(
                        viewProvider = { view },
                        source = EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
                        initialValueOverride = (originalMarginDp * view.resources.displayMetrics.density).toInt()
                    )
                )
            )
        )
    }

    /**
     * 为顶部状态栏适配单个View（添加margin）
     *
     * @param view 需要添加顶部margin的目标视图
     * @param originalMarginDp 原始顶部margin值（单位：dp）
     */
    fun adapterViewWithTopMargin(view: View, originalMarginDp: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        // Same dp-to-pixel conversion as the bottom variant, but the Target is given Edge.TOP.
        EdgeToEdgeHelper.bind(
            host = view,
            spec = EdgeToEdgeHelper.Spec(
                targets = listOf(
                    EdgeToEdgeHelper.Target(
                        viewProvider = { view },
                        source = EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                        edge = EdgeToEdgeHelper.Edge.TOP,
                        applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
                        initialValueOverride = (originalMarginDp * view.resources.displayMetrics.density).toInt()
                    )
                )
            )
        )
    }
}
