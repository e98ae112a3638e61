/*
 * Gives the app's screens a shared base that adds language, window, touch and back handling on top
 * of an Rx lifecycle-aware activity. onCreate runs a fixed order: it syncs the language setup and
 * picks transitions before super.onCreate, then registers the back callback and the EventBus
 * subscription, inflates the layout from getLayoutResId, attaches an EmptyView to whatever
 * isNeedLec returns, colours the background and calls the subclass's initView last. Activity
 * results and start, resume, pause and stop calls are passed on to the bottom sheets that
 * BaseParentSheet returns for this activity. Subclasses change behaviour by overriding the open
 * hooks, and a LogoutEvent or FinishEvent posted on the default EventBus closes the screen.
 */
package com.cyvarel.live.base.biz.baseactivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.cyvarel.live.base.biz.account.ILoginActivity
import com.cyvarel.live.base.biz.event.FinishEvent
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.language.SettingsSpHelper
import com.cyvarel.live.base.infra.log.HYTimeLog
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.svc.FixFragmentUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.util.activity.components.RxAppCompatActivity
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.ActivityEvent
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Delegates findViewByIdCached to a private AndroidExtensionsImpl and requires subclasses to
 * supply initView, which onCreate calls only after the layout and the empty view exist.
 */
abstract class BaseActivity : RxAppCompatActivity(), AndroidExtensions {
    /**
     * Looked up from R_2.id.iv_back right after the layout is set; stays null when the layout has
     * no such view, and is mirrored horizontally in right-to-left layouts.
     */
    var backView: View? = null

    private var sensorManager: SensorManager? = null

    private var sensor: Sensor? = null

    /**
     * Read from the "form_lite" intent extra in onCreate; when true it selects the slide-in
     * opening animation and the slide-out closing animation. It is null only when the activity has
     * no intent.
     */
    var formLite: Boolean? = false

    /**
     * Records whether the last ACTION_DOWN landed outside the focused EditText and hid the
     * keyboard; any other action resets it to false while needHideSoft is on.
     */
    var isShouldHideInput = false

    /**
     * True between onResume and onPause; it is set before super.onResume, so code that runs during
     * the resume already sees true.
     */
    var isResume = false

    /**
     * Set at the start of onDestroy and never cleared, so callbacks that arrive late can tell that
     * the screen is gone.
     */
    var isActivityDestroyed: Boolean = false

    @JvmField
    var emptyView: EmptyView? = null

    /** The empty/error layer over isNeedLec's view; null when the screen has none. */
    fun getEmptyView(): EmptyView? = emptyView

    /**
     * Added as a lifecycle observer before super.onCreate and removed at the end of onDestroy;
     * assigning a new instance after onCreate means the added observer is never removed.
     */
    var baseActivityHooks: BaseActivityHooks = BaseActivityHooks()

    /**
     * Starts disabled. When it fires, it runs handleBackNavigation and then recomputes its own
     * enabled state, because finishBackNavigation may have switched it off so the press could fall
     * through.
     */
    private val navigationBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
            refreshBackNavigationState()
        }
    }

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    /**
     * Final so that every subclass goes through the same androidExtensionsImpl instance.
     */
    @Suppress("KACB0013", "KACB0002", "KACB0001")
    final override fun <T : View?> findViewByIdCached(
        extensionsBase: AndroidExtensionsBase,
        id: Int,
        viewType: java.lang.Class<T>
    ): T? {
        return androidExtensionsImpl.findViewByIdCached(extensionsBase, id, viewType)
    }

    /**
     * Return true to route every back press through handleBackNavigation. The value is read again
     * on each refreshBackNavigationState call, so it may change as long as that method runs
     * afterwards.
     */
    protected open fun isBackInterceptionEnabled(): Boolean {
        return false
    }

    /**
     * Does nothing before the lifecycle reaches STARTED, and onPostResume calls it after each
     * resume. On Android 10 (API 29) the callback stays on regardless of the hook, so back presses
     * there always end in finishBackNavigation's finishAfterTransition branch.
     */
    fun refreshBackNavigationState() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        navigationBackCallback.isEnabled = isBackInterceptionEnabled() ||
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }

    override fun onPostResume() {
        super.onPostResume()
        refreshBackNavigationState()
    }

    /**
     * Shorthand that binds an Rx stream to this activity until DESTROY, whatever event it was
     * subscribed in.
     */
    open fun <T> bindUntilEvent(): LifecycleTransformer<T> {
        return bindUntilEvent(ActivityEvent.DESTROY)
    }

    /**
     * Uses reflection to read the platform's hidden Window styleable array and to call the hidden
     * ActivityInfo.isTranslucentOrFloating on this activity's styled attributes. Any failure is
     * printed and reported as false, so the screen is treated as opaque.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableRClass.getField("Window")
            val window = windowField[null] as IntArray
            val ta = obtainStyledAttributes(window)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * Overwrites the orientation held in Activity's private mActivityInfo with
     * SCREEN_ORIENTATION_UNSPECIFIED. It returns false and changes nothing if reflection fails.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o: ActivityInfo = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return false
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On Android 8.0 (API 26) the platform throws when a translucent or floating activity
        // requests a fixed orientation. Such requests are therefore dropped on that version, and
        // every other request reaches the platform unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These steps precede super.onCreate so that the language configuration, transitions,
        // window flags and lifecycle observer are in place before the platform creates the
        // activity's state.
        syncLanguageConfigurationBeforeCreate()
        FixFragmentUtils.interceptClassLoader(this, savedInstanceState)
        formLite = intent?.getBooleanExtra("form_lite", false)

        // form_lite takes priority: such screens slide in with no exit animation behind them.
        // Otherwise only right-to-left screens that keep isPendingTransition get the left-side
        // slide, and left-to-right screens keep the platform default.
        if (formLite == true) {
            configureActivityTransition(
                true,
                R_2.anim.xlvs_hy_swipe_slide_in,
                R_2.anim.xlvs_hy_swipe_slide_none
            )
        } else if (isPendingTransition() && RtlUtils.isRtl(this)) {
            configureActivityTransition(
                true,
                R_2.anim.xlvs_hy_swipe_slide_in_left,
                R_2.anim.xlvs_hy_swipe_slide_out_right
            )
        }

        // Runs before super.onCreate, so an isFullScreen override cannot rely on anything the
        // subclass sets up in its own onCreate.
        FullScreenHelper.setStatusBarAndFullScreen(this, isFullScreen())
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        ContextInternal.checkInitContext(this)
        lifecycle.addObserver(baseActivityHooks)

        // On the same devices where setRequestedOrientation ignores requests, this clears the
        // manifest orientation before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }

        super.onCreate(savedInstanceState)

        // From API 34 the closing animation is registered once here through
        // overrideActivityTransition. Older versions apply it in finish instead.
        if (Build.VERSION.SDK_INT >= 34) {
            configureCloseTransition()
        }

        // Bound to this activity as the lifecycle owner, so the dispatcher drops the callback when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, navigationBackCallback)

        // EventBus throws when the same subscriber registers twice, so the check protects
        // subclasses that register themselves earlier.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        HYTimeLog.i(this, "onCreate before setContentView")
        // The default layout id of 0 skips inflation and leaves the subclass to call
        // setContentView itself; every overload reapplies the layout direction.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId())
        }
        HYTimeLog.i(this, "xml onCreate after setContentView")
        backView = findViewById(R_2.id.iv_back)

        if (RtlUtils.isRtl(this)) {
            backView?.rotationY = 180f
        }

        // The view returned by isNeedLec is handed to EmptyView.setView. With the default null
        // there is no empty view, and the colour calls below skip it.
        emptyView = isNeedLec()?.let {
            EmptyView.setView(it)
        }

        logLanguageRenderState("onCreate")

        // The window and the empty layer get the same background: white for light themes,
        // xlvs_background_1 otherwise.
        if (isLightTheme()) {
            window.decorView.setBackgroundColor(resources.getColor(android.R.color.white))
            emptyView?.setBackgroundColor(resources.getColor(android.R.color.white))
        } else {
            window.decorView.setBackgroundColor(resources.getColor(R_2.color.xlvs_background_1))
            emptyView?.setBackgroundColor(resources.getColor(R_2.color.xlvs_background_1))
        }
        HYTimeLog.i(this, "onCreate before initView")
        initView()
        HYTimeLog.i(this, "onCreate after initView")
        // Posted to the decor view's queue, so this runs after the messages already waiting there
        // and gives a timing mark that follows initView.
        window.decorView.post {
            HYTimeLog.i(this, "onCreate post display")
        }
    }

    /**
     * Each result is forwarded to every sheet BaseParentSheet returns, after the activity's own
     * handling. onResume, onPause, onStart and onStop below follow the same pattern.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val sheets = BaseParentSheet.getSheetViews(this)
        if (sheets.isNotEmpty()) {
            for (sheet in sheets) {
                sheet.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onResume() {
        isResume = true
        super.onResume()
        val sheets = BaseParentSheet.getSheetViews(this)
        if (sheets.isNotEmpty()) {
            for (sheet in sheets) {
                sheet.onResume()
            }
        }
    }

    /**
     * isResume is cleared before super.onPause, mirroring onResume, and the sheets pause after the
     * activity does.
     */
    override fun onPause() {
        isResume = false
        super.onPause()
        val sheets = BaseParentSheet.getSheetViews(this)
        if (sheets.isNotEmpty()) {
            for (sheet in sheets) {
                sheet.onPause()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val sheets = BaseParentSheet.getSheetViews(this)
        if (sheets.isNotEmpty()) {
            for (sheet in sheets) {
                sheet.onStart()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val sheets = BaseParentSheet.getSheetViews(this)
        if (sheets.isNotEmpty()) {
            for (sheet in sheets) {
                sheet.onStop()
            }
        }

    }

    /**
     * Marks the screen destroyed and calls ToastUtil.cancel before super.onDestroy. It then
     * unregisters from EventBus so no logout or finish event reaches this instance, and it calls
     * HYTimeLog.clear on every destroy.
     */
    override fun onDestroy() {
        isActivityDestroyed = true
        ToastUtil.cancel()
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        HYTimeLog.clear()
        lifecycle.removeObserver(baseActivityHooks)
    }

    fun attachFloating() {
    }

    /**
     * Only an IllegalArgumentException is inspected, and it is always rethrown after logging, so
     * the crash still happens and only gains context.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            return dispatchTouchEventInternal(ev)
        } catch (e: IllegalArgumentException) {
            logViewPagerTouchException(ev, e)
            throw e
        }
    }

    /**
     * With needHideSoft on, an ACTION_DOWN outside the focused EditText hides the keyboard and is
     * then dispatched normally. A null focus makes v!! throw, which the empty catch swallows, so
     * the touch still goes through. Other actions go to window.superDispatchTouchEvent first.
     */
    private fun dispatchTouchEventInternal(ev: MotionEvent): Boolean {
        if (needHideSoft()) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                try {
                    val v = currentFocus
                    if (isShouldHideInput(v!!, ev)) {
                        AndroidPlatformUtil.hideSoftInput(this)
                        isShouldHideInput = true
                    } else {
                        isShouldHideInput = false
                    }
                } catch (_: Exception) {
                }

                return super.dispatchTouchEvent(ev)
            }
            isShouldHideInput = false
            if (window.superDispatchTouchEvent(ev)) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Logs only when the stack holds both ViewPager.onInterceptTouchEvent and a MotionEvent getX
     * or nativeGetAxisValue frame. For a two-finger ACTION_POINTER_UP the record reads a=6 idx=1
     * n=2 ids=0,1, plus up to five fragments and five pagers. Errors here are swallowed so they
     * cannot replace the original exception.
     */
    private fun logViewPagerTouchException(event: MotionEvent, exception: IllegalArgumentException) {
        try {
            val stackTrace = exception.stackTrace
            var hasViewPagerStack = false
            for (element in stackTrace) {
                if (element.className == "androidx.viewpager.widget.ViewPager" && element.methodName == "onInterceptTouchEvent") {
                    hasViewPagerStack = true
                    break
                }
            }
            var hasMotionEventStack = false
            for (element in stackTrace) {
                if (element.className == "android.view.MotionEvent" &&
                    (element.methodName == "getX" || element.methodName == "nativeGetAxisValue")
                ) {
                    hasMotionEventStack = true
                    break
                }
            }
            if (!hasViewPagerStack || !hasMotionEventStack) {
                return
            }
            val touchFragments = mutableListOf<String>()
            collectVisibleTouchFragments(supportFragmentManager, touchFragments)
            val visibleViewPagers = mutableListOf<String>()
            collectVisibleTouchPagers(window.decorView, visibleViewPagers)
            val pointerIds = (0 until event.pointerCount).joinToString(",") { pointerIndex ->
                event.getPointerId(pointerIndex).toString()
            }
            HyLog.e(
                "ViewPagerTouchException",
                "act=${javaClass.simpleName} frag=${touchFragments.joinToString(",")} a=${event.actionMasked} idx=${event.actionIndex} n=${event.pointerCount} ids=$pointerIds vp=${visibleViewPagers.joinToString(",")}",
                exception,
                true
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * Walks visible fragments depth-first, going into each one's child manager. Every add comes
     * after a size check, so the sink never holds more than five names.
     */
    private fun collectVisibleTouchFragments(fragmentManager: FragmentManager, sink: MutableList<String>) {
        for (fragment in fragmentManager.fragments) {
            if (sink.size >= 5) {
                break
            }
            if (!fragment.isVisible) {
                continue
            }
            sink.add(fragment.javaClass.simpleName)
            collectVisibleTouchFragments(fragment.childFragmentManager, sink)
        }
    }

    /**
     * Walks shown views depth-first and skips hidden subtrees. Each ViewPager is recorded as
     * class, entry name (or raw id, or NO_ID) and current page, for example
     * ViewPager(id=pager,p=2). The walk stops at five entries.
     */
    private fun collectVisibleTouchPagers(view: View, sink: MutableList<String>) {
        if (sink.size >= 5 || !view.isShown) {
            return
        }
        if (view is ViewPager) {
            val viewId = if (view.id == View.NO_ID) {
                "NO_ID"
            } else {
                try {
                    view.resources.getResourceEntryName(view.id)
                } catch (_: Resources.NotFoundException) {
                    view.id.toString()
                }
            }
            sink.add("${view.javaClass.simpleName}(id=$viewId,p=${view.currentItem})")
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                if (sink.size >= 5) {
                    break
                }
                collectVisibleTouchPagers(view.getChildAt(index), sink)
            }
        }
    }

    /**
     * Only an EditText can return true. For an EditText at window position (100,200) sized 300x80,
     * a touch at (50,250) returns true and (150,250) returns false. Because the comparisons are
     * strict, points exactly on an edge count as outside.
     */
    open fun isShouldHideInput(
        v: View,
        event: MotionEvent
    ): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * On logout, every screen except ILoginActivity implementations closes, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(event: LogoutEvent?) {
       if(this !is ILoginActivity){
           finish()
       }
    }

    /**
     * Each registered instance that receives a FinishEvent closes itself on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: FinishEvent?) {
        finish()
    }

    /**
     * Runs on the posting thread with an empty body; subclasses may override it to react to
     * EmptyEvent.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun emptyEvent(event: EmptyEvent?) {}

    open fun isARouteEnable() = true

    /**
     * API 34 and later store the animation through overrideActivityTransition for the open or
     * close direction. Older versions use overridePendingTransition, which ignores the opening
     * flag.
     */
    protected fun configureActivityTransition(opening: Boolean, enterAnim: Int, exitAnim: Int) {
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                if (opening) Activity.OVERRIDE_TRANSITION_OPEN else Activity.OVERRIDE_TRANSITION_CLOSE,
                enterAnim,
                exitAnim
            )
        } else {
            overridePendingTransition(enterAnim, exitAnim)
        }
    }

    /**
     * Mirrors the opening choice in onCreate: form_lite screens slide out, right-to-left screens
     * that keep isPendingTransition slide out to the left, and others keep the default. An enter
     * animation of 0 means none.
     */
    private fun configureCloseTransition() {
        if (formLite == true) {
            configureActivityTransition(false, 0, R_2.anim.xlvs_hy_swipe_slide_out)
            return
        }
        if (isPendingTransition() && RtlUtils.isRtl(this)) {
            configureActivityTransition(
                false,
                0,
                R_2.anim.xlvs_hy_swipe_slide_out_left2
            )
        }
    }

    /**
     * Below API 34 the closing animation is set right after super.finish, so it applies to the
     * transition that finish starts.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT < 34) {
            configureCloseTransition()
        }
    }

    /**
     * Returns true when a bottom sheet consumed the back press; the activity then stays open.
     */
    protected open fun dismissDialogIfNeeded(): Boolean {
        return BaseParentSheet.onBackPressed(this, true)
    }

    /**
     * Override to add screen-specific steps, calling finishBackNavigation when the press should go
     * ahead.
     */
    protected open fun handleBackNavigation() {
        if (dismissDialogIfNeeded()) return
        finishBackNavigation()
    }

    /**
     * On Android 10 this finishes through finishAfterTransition. Elsewhere it disables the
     * callback so the re-dispatched press reaches the next handler instead of looping back here,
     * and the finally block restores the callback's state even if that dispatch throws.
     */
    protected fun finishBackNavigation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition()
            return
        }
        navigationBackCallback.isEnabled = false
        try {
            onBackPressedDispatcher.onBackPressed()
        } finally {
            refreshBackNavigationState()
        }
    }

    /**
     * Wraps the incoming context with LanguageHelper before the activity uses it. This runs before
     * onCreate, where syncLanguageConfigurationBeforeCreate runs again.
     */
    override fun attachBaseContext(newBase: Context) {
        HyLog.d("LanguageLog", "activity attachBaseContext")
        super.attachBaseContext(
            LanguageHelper.getInstance()
                .attachBaseContext(newBase)
        )
    }

    /**
     * Assigns the flag instead of adding it with OR, so any other system UI flags set on the decor
     * view are cleared.
     */
    fun setStatusBarFontBlack() {
        window.apply {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setStatusBarFontWhite() {
        window.apply {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Writes the stored language, LanguageHelper's country language and the configuration's first
     * locale into one LanguageLog line, so they can be compared.
     */
    private fun logLanguageRenderState(from: String) {
        val spLanguage = SettingsSpHelper.getInstance(this).getLanguageFromSP()
        val saveLanguage = LanguageHelper.getInstance().getCountryLanguage(this)
        val locale = resources.configuration.locales[0]
        HyLog.d(
            "LanguageLog",
            "lang_render activity=${javaClass.simpleName} from=$from sp=$spLanguage country=$saveLanguage locale=$locale",
            true
        )
    }

    /**
     * All three overloads reapply the layout direction after the content changes, whichever one a
     * subclass calls.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyLanguageLayoutDirection()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyLanguageLayoutDirection()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyLanguageLayoutDirection()
    }

    private fun syncLanguageConfigurationBeforeCreate() {
        LanguageHelper.getInstance().syncCurrentLanguageConfiguration(this)
    }

    /**
     * Sets RTL or LTR only on the decor view, the android.R.id.content frame and that frame's
     * direct children. Deeper views inherit the direction unless they set their own.
     */
    private fun applyLanguageLayoutDirection() {
        val layoutDirection =
            if (RtlUtils.isRtl(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        window.decorView.applyLayoutDirectionIfNeeded(layoutDirection)
        findViewById<View>(android.R.id.content)?.also { contentView ->
            contentView.applyLayoutDirectionIfNeeded(layoutDirection)
            val contentViewGroup = contentView as? ViewGroup ?: return@also
            for (index in 0 until contentViewGroup.childCount) {
                contentViewGroup.getChildAt(index).applyLayoutDirectionIfNeeded(layoutDirection)
            }
        }
    }

    private fun View?.applyLayoutDirectionIfNeeded(layoutDirection: Int) {
        if (this != null && this.layoutDirection != layoutDirection) {
            ViewCompat.setLayoutDirection(this, layoutDirection)
        }
    }

    open fun isSecureWindow() = false

    /**
     * Picks white instead of xlvs_background_1 for the window and the empty view in onCreate.
     */
    protected open fun isLightTheme() = true

    //是否启用全面屏
    protected open fun isFullScreen() = true

    //界面显示之后，再自适应染色状态栏
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Each time focus is gained, this schedules the status-bar text adjustment and, for
        // full-screen screens, sets the full-screen flag again. The delay is 1000 ms when the
        // class name contains WebActivity and 500 ms otherwise. Nothing cancels the posted work if
        // focus is lost before the delay ends.
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val localClassName: String = getLocalClassName()
            val delayTime =
                if (localClassName.contains("WebActivity")) 1000L else 500L
            ApiServiceUtil.gWeakHandler.postDelayed(
                {
                    FullScreenHelper.autoAdjustStatusBarText(this)
                    if (this.isFullScreen()) {
                        FullScreenHelper.setFullScreenFlag(window)
                    }
                }, delayTime
            )
        }
    }

    //是否启用状态栏颜色
    protected open fun enableStatusBarColor() = false

    /**
     * 0 tells onCreate not to inflate anything.
     */
    open fun getLayoutResId() = 0

    abstract fun initView()

    /**
     * 链接顶部的局部加载状态页面View
     */
    open fun isNeedLec(): View? {
        // The returned view must already exist when onCreate calls this, right after the layout is
        // set.
        return null
    }

    /**
     * Returning false keeps the platform's default open and close animations on right-to-left
     * screens; form_lite screens are not affected.
     */
    open fun isPendingTransition(): Boolean {
        return true
    }

    /**
     * 键盘处理
     * 子类根据需求替代
     */
    open fun needHideSoft(): Boolean {
        // Returning true makes dispatchTouchEvent hide the keyboard when a touch lands outside the
        // focused EditText.
        return false
    }

    companion object {
        const val TAG = "BaseActivity"
    }

}
