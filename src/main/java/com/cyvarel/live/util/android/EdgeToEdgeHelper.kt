/*
 * Configures an Activity window to draw behind the system bars and turns navigation-bar, keyboard
 * (IME) and system-bar insets into padding, margin or height on chosen views. install calls
 * enableWindow, which records the window and sets its bar options, and then calls bind, which puts
 * an insets listener on a host view and requests an insets pass. On each pass the listener
 * resolves one inset per Target and adds it to a per-view baseline captured the first time that
 * view is touched. Three weak-keyed maps hold the shared state, each guarded by synchronizing on
 * the map itself.
 */
package com.cyvarel.live.util.android

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/**
 * Small adapter layer for common Android edge-to-edge (window insets) requirements:
 * - `Window.decorFitsSystemWindows = false`
 * - apply system-bar insets to views
 * - optionally set `navigationBarColor` / light icons
 */
object EdgeToEdgeHelper {

    /**
     * Chooses which inset type feeds a target; NAVIGATION_BARS_OR_IME uses the navigation bar
     * alone for the top edge and the larger of navigation bar and keyboard for the bottom.
     */
    enum class InsetSource {
        SYSTEM_BARS,
        NAVIGATION_BARS,
        NAVIGATION_BARS_OR_IME,
    }

    /**
     * Only top or bottom can change; start and end are always written back from the baseline.
     */
    enum class Edge {
        TOP,
        BOTTOM,
    }

    /**
     * HEIGHT writes the value to the layout height, so the target's edge only matters when reading
     * it from the baseline.
     */
    enum class ApplyMode {
        PADDING,
        MARGIN,
        HEIGHT,
    }

    /**
     * Bottom insets read fresh on every dispatch and handed to onInsetsApplied after all targets
     * have been updated.
     */
    data class AppliedInsets(
        val navigationBarBottom: Int,
        val imeBottom: Int,
        val systemBarBottom: Int,
    )

    /**
     * A null colour or light flag leaves that window setting untouched.
     */
    data class WindowSpec(
        @get:ColorInt
        val navigationBarColor: Int? = null,
        val lightNavigationBar: Boolean? = null,
        val disableNavigationBarContrast: Boolean = false,
        val applyOnPreAndroid15: Boolean = false,
    )

    /**
     * viewProvider is called on every dispatch, and a null result skips the target for that pass
     * only. With preserveInitialValue the inset is added to initialValueOverride if set, else to
     * the baseline: bottom padding 16 plus a 48 px bar gives 64.
     */
    data class Target(
        val viewProvider: () -> View?,
        val source: InsetSource = InsetSource.NAVIGATION_BARS,
        val edge: Edge = Edge.BOTTOM,
        val applyMode: ApplyMode = ApplyMode.PADDING,
        val preserveInitialValue: Boolean = true,
        val initialValueOverride: Int? = null,
    )

    /**
     * applyOnPreAndroid15 decides whether bind and install do anything below API 35.
     */
    data class Spec(
        val window: WindowSpec = WindowSpec(),
        val targets: List<Target> = emptyList(),
        val onInsetsApplied: ((AppliedInsets) -> Unit)? = null,
        val applyOnPreAndroid15: Boolean = false,
    )

    /**
     * Snapshot of a view's padding, margins and height before any inset was applied.
     */
    private data class Baseline(
        val paddingStart: Int,
        val paddingTop: Int,
        val paddingEnd: Int,
        val paddingBottom: Int,
        val marginStart: Int,
        val marginTop: Int,
        val marginEnd: Int,
        val marginBottom: Int,
        val height: Int,
    )

    /**
     * Weak keys let views be collected; the baseline stays fixed for as long as the view lives.
     */
    private val baselines = WeakHashMap<View, Baseline>()
    /**
     * Used as a weak set of windows opted in through enableWindow.
     */
    private val edgeToEdgeWindows = WeakHashMap<Window, Unit>()
    /**
     * At most one deferred attach listener per host.
     */
    private val pendingInsetRequestListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()

    /**
     * Builds a spec for a bottom sheet: the navigation bar background view gets the navigation bar
     * height, and each safe content view gets the navigation bar inset as bottom margin.
     */
    fun bottomSheetSpec(
        navigationBarBackground: () -> View?,
        safeContents: List<() -> View?>,
        onInsetsApplied: ((AppliedInsets) -> Unit)? = null,
        applyOnPreAndroid15: Boolean = false,
    ): Spec {
        // With preserveInitialValue false, the background's height becomes exactly the navigation
        // bar inset (48 px bar → height 48), whatever its layout height was. Each content view
        // keeps its own bottom margin and adds the inset to it.
        val targets = listOf(
            Target(
                viewProvider = navigationBarBackground,
                source = InsetSource.NAVIGATION_BARS,
                applyMode = ApplyMode.HEIGHT,
                preserveInitialValue = false,
            ),
        ) + safeContents.map { provider ->
            Target(
                viewProvider = provider,
                source = InsetSource.NAVIGATION_BARS,
                applyMode = ApplyMode.MARGIN,
            )
        }
        return Spec(
            targets = targets,
            onInsetsApplied = onInsetsApplied,
            applyOnPreAndroid15 = applyOnPreAndroid15,
        )
    }

    fun isSupported(applyOnPreAndroid15: Boolean = false): Boolean {
        // API 35 and later always pass; lower levels pass only when the caller opts in.
        return Build.VERSION.SDK_INT >= 35 || applyOnPreAndroid15
    }

    /**
     * Opt an Activity window into edge-to-edge.
     */
    fun enableWindow(activity: Activity, window: WindowSpec = WindowSpec()) {
        if (!isSupported(applyOnPreAndroid15 = window.applyOnPreAndroid15)) {
            return
        }
        // The window is recorded before it is configured, so isEdgeToEdgeEnabled reports true from
        // this point on.
        synchronized(edgeToEdgeWindows) {
            edgeToEdgeWindows[activity.window] = Unit
        }

        // Content now extends under the bars, so views receive the bar sizes as insets and must
        // make room for them.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)

        window.navigationBarColor?.let { color ->
            activity.window.navigationBarColor = color
        }

        window.lightNavigationBar?.let { isLight ->
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .isAppearanceLightNavigationBars = isLight
        }

        // The contrast property exists only from API 29, hence the extra version check.
        if (window.disableNavigationBarContrast && Build.VERSION.SDK_INT >= 29) {
            activity.window.isNavigationBarContrastEnforced = false
        }
    }

    /**
     * Returns whether this Activity window is expected to receive edge-to-edge insets.
     *
     * On SDK 36+ devices, apps targeting SDK 36+ are treated as enabled even if this helper was
     * never used, except for floating windows.
     *
     * Otherwise the window counts as enabled only after [enableWindow].
     */
    fun isEdgeToEdgeEnabled(activity: Activity): Boolean {
        // Floating windows such as dialogs fall through to the recorded-window check.
        if (
            Build.VERSION.SDK_INT >= 36 &&
            activity.applicationInfo.targetSdkVersion >= 36 &&
            !activity.window.isFloating
        ) {
            return true
        }
        return synchronized(edgeToEdgeWindows) {
            edgeToEdgeWindows.containsKey(activity.window)
        }
    }

    /**
     * Convenience helper: enables edge-to-edge once on the activity window and configures a single
     * [spec].
     */
    fun install(activity: Activity, host: View, spec: Spec) {
        if (!isSupported(applyOnPreAndroid15 = spec.applyOnPreAndroid15)) {
            return
        }

        // The two flags are ORed so enableWindow does not return early when only the Spec opted in
        // below API 35.
        enableWindow(
            activity,
            spec.window.copy(
                applyOnPreAndroid15 = spec.window.applyOnPreAndroid15 || spec.applyOnPreAndroid15,
            ),
        )
        bind(host, spec)
    }

    fun bind(host: View, spec: Spec) {
        if (!isSupported(applyOnPreAndroid15 = spec.applyOnPreAndroid15)) {
            return
        }

        // ViewCompat keeps a single listener per view, so a second bind on the same host replaces
        // the earlier spec.
        ViewCompat.setOnApplyWindowInsetsListener(host) { _, insets ->
            val applied = AppliedInsets(
                navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom,
                systemBarBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
            )

            for (target in spec.targets) {
                val view = target.viewProvider() ?: continue
                applyTarget(
                    view = view,
                    target = target,
                    insets = insets,
                )
            }

            spec.onInsetsApplied?.invoke(applied)
            // The insets are returned unchanged, so views further down receive the same values.
            insets
        }

        // The listener runs only during an insets dispatch, so one is requested now rather than
        // waiting for the next system change.
        requestInsetsWhenAttached(host)
    }

    private fun requestInsetsWhenAttached(host: View) {
        // A request made on a detached view would go nowhere, so it is deferred until attach.
        if (host.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(host)
            return
        }

        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                synchronized(pendingInsetRequestListeners) {
                    pendingInsetRequestListeners.remove(view)
                }
                // Removed after the first attach, so later re-attaches do not trigger more
                // requests.
                view.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(view)
            }

            override fun onViewDetachedFromWindow(view: View) {
                // The listener stays registered until the next attach requests insets.
            }
        }

        synchronized(pendingInsetRequestListeners) {
            // Replace any listener still pending for this host so only one attach callback
            // triggers the request.
            pendingInsetRequestListeners.remove(host)?.let(host::removeOnAttachStateChangeListener)
            pendingInsetRequestListeners[host] = listener
        }
        host.addOnAttachStateChangeListener(listener)
    }

    private fun applyTarget(
        view: View,
        target: Target,
        insets: WindowInsetsCompat,
    ) {
        // Because the baseline is the pre-inset value, repeated dispatches do not pile up: padding
        // 16 with inset 48 stays 64 on every pass instead of growing to 112.
        val baseline = view.baselineOf()
        val inset = target.source.resolveInset(target.edge, insets)
        // When preserveInitialValue is false, the base computed here goes unused.
        val base = target.initialValueOverride ?: baseline.valueFor(target.edge, target.applyMode)
        val value = if (target.preserveInitialValue) inset + base else inset

        when (target.applyMode) {
            ApplyMode.PADDING -> applyPadding(view, baseline, target.edge, value)
            ApplyMode.MARGIN -> applyMargin(view, baseline, target.edge, value)
            ApplyMode.HEIGHT -> applyHeight(view, value)
        }
    }

    private fun InsetSource.resolveInset(edge: Edge, insets: WindowInsetsCompat): Int {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

        return when (this) {
            InsetSource.SYSTEM_BARS -> if (edge == Edge.TOP) systemBars.top else systemBars.bottom
            InsetSource.NAVIGATION_BARS -> if (edge == Edge.TOP) navigationBars.top else navigationBars.bottom
            InsetSource.NAVIGATION_BARS_OR_IME -> {
                if (edge == Edge.TOP) {
                    navigationBars.top
                } else {
                    // The keyboard normally covers the navigation bar, so the larger value wins:
                    // bar 48 and IME 300 give 300, and IME 0 falls back to 48.
                    maxOf(navigationBars.bottom, ime.bottom)
                }
            }
        }
    }

    private fun View.baselineOf(): Baseline {
        synchronized(baselines) {
            return baselines.getOrPut(this) {
                // Layout params without margin support record zero margins; height is the raw
                // layout value, or zero when there are no params.
                val margin = layoutParams as? ViewGroup.MarginLayoutParams
                Baseline(
                    paddingStart = paddingStart,
                    paddingTop = paddingTop,
                    paddingEnd = paddingEnd,
                    paddingBottom = paddingBottom,
                    marginStart = margin?.marginStart ?: 0,
                    marginTop = margin?.topMargin ?: 0,
                    marginEnd = margin?.marginEnd ?: 0,
                    marginBottom = margin?.bottomMargin ?: 0,
                    height = layoutParams?.height ?: 0,
                )
            }
        }
    }

    private fun Baseline.valueFor(edge: Edge, applyMode: ApplyMode): Int = when (applyMode) {
        ApplyMode.PADDING -> if (edge == Edge.TOP) paddingTop else paddingBottom
        ApplyMode.MARGIN -> if (edge == Edge.TOP) marginTop else marginBottom
        ApplyMode.HEIGHT -> height
    }

    private fun applyPadding(
        view: View,
        baseline: Baseline,
        edge: Edge,
        value: Int,
    ) {
        // All four sides are written from the baseline, so only the target edge differs from the
        // snapshot.
        view.setPaddingRelative(
            baseline.paddingStart,
            if (edge == Edge.TOP) value else baseline.paddingTop,
            baseline.paddingEnd,
            if (edge == Edge.BOTTOM) value else baseline.paddingBottom,
        )
    }

    private fun applyMargin(
        view: View,
        baseline: Baseline,
        edge: Edge,
        value: Int,
    ) {
        // Views whose layout params lack margins are left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = baseline.marginStart
        params.topMargin = if (edge == Edge.TOP) value else baseline.marginTop
        params.marginEnd = baseline.marginEnd
        params.bottomMargin = if (edge == Edge.BOTTOM) value else baseline.marginBottom
        // Reassigning the params makes the view request a new layout so the new margin takes
        // effect.
        view.layoutParams = params
    }

    private fun applyHeight(view: View, value: Int) {
        val params = view.layoutParams ?: return
        // An unchanged height returns early, which avoids a layout request on every dispatch.
        if (params.height == value) return
        params.height = value
        view.layoutParams = params
    }
}
