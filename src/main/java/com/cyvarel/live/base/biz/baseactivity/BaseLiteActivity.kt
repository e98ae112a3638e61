/*
 * Turns an activity into a bottom sheet when the ENABLE_LITE_STYLE intent extra is true; otherwise
 * most overrides fall through to the base class. setContentView calls initLiteStyle, which places
 * android.R.id.content below a top margin of about 40% of the screen height. startAnimation is the
 * single path that moves the sheet: each frame writes mTopMargin, updates mLiteStatus and calls
 * refreshLiteActivityContent to apply the margins. Touch handling, keyboard resizing, hide/request
 * calls and back navigation all drive that animation. Back handling reads mLiteStatus to decide
 * whether to collapse the sheet or leave.
 */
package com.cyvarel.live.base.biz.baseactivity

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarCompat
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil

abstract class BaseLiteActivity : SdkCrashFixedBaseActivity() {

    companion object {
        /**
         * Intent extra keys read in onCreate; both are false when the extra is absent.
         */
        const val ENABLE_LITE_STYLE = "enable_list_style"
        const val ENABLE_SCROLL_FULL = "enable_scroll_full"

        /**
         * 轻量版本高度占屏幕高度的比例
         */
        private const val LITE_SCREEN_PERCENT = 0.6f

        /**
         * 输入法模式下轻量版本高度占屏幕高度的比例
         */
        private const val LITE_SCREEN_PERCENT_INPUT_MODEL = 0.85f

        /**
         * 动画时长
         */
        const val ANIMATION_DURATION = 200L
    }

    private val TAG = "BaseLiteActivity"

    /**
     * 是否开启滑动全屏化功能
     */
    private var enableScroll = false

    /**
     * 是否开启轻量版本
     */
    protected var mEnableLiteScreen = false

    /**
     * Lite 主容器（来自 Activity decorView）。
     */
    private var mContentView: ViewGroup? = null

    /**
     * Fullscreen Sheet 容器（来自 Activity decorView）。
     */
    private var mFullscreenSheetContainer: FrameLayout? = null

    /**
     * 状态栏高度
     */
    private var mStatusBarHeight = 0

    /**
     * 底部边距
     */
    private var mBottomMargin = 0

    /**
     * top
     */
    private var mTopMargin: Int = 0

    /**
     * 是否隐藏
     */
    private var isHideLite = false

    /**
     * 输入高度
     */
    var inputMethodHeight = 0


    private var mGestureDetector: GestureDetector? = null
    /**
     * Obtained when the activity is constructed and recycled in onDestroy. It is fed only
     * ACTION_MOVE events from dispatchTouchEvent.
     */
    private val mVelocityTracker: VelocityTracker = VelocityTracker.obtain()
    /**
     * Threshold in pixels per second, because the velocity is computed with a 1000 ms unit.
     */
    private var moveSpeed = 8000

    /**
     * Lite 状态
     */
    private var mLiteStatus: LiteStatus = LiteStatus.STATUS_LITE

    /**
     * STATUS_LITE means the sheet rests below a non-status-bar top margin, STATUS_FULL means the
     * top margin equals the status bar height, and STATUS_REFRESH means an animation is still
     * running.
     */
    enum class LiteStatus {
        STATUS_LITE,
        STATUS_FULL,
        STATUS_REFRESH
    }

    fun isLiteScreenEnabled(): Boolean = mEnableLiteScreen

    private var mVelocityY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are read before super.onCreate(), so they are already set if setContentView
        // runs during it.
        enableScroll = intent.getBooleanExtra(ENABLE_SCROLL_FULL, false)
        mEnableLiteScreen = intent.getBooleanExtra(ENABLE_LITE_STYLE, false)
        super.onCreate(savedInstanceState)
        if (!mEnableLiteScreen) return

        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT)
        StatusBarCompat.setLightStatusBar(window, false)
        configureActivityTransition(true, R_2.anim.xlvs_hy_lite_activity_in, 0)
        if (Build.VERSION.SDK_INT >= 34) {
            configureActivityTransition(false, 0, R_2.anim.xlvs_hy_lite_activity_out)
        }
        // Only touches above the sheet are fed to this detector (see onTouchEvent), so tapping the
        // dimmed area triggers back navigation.
        mGestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onBackPressedDispatcher.onBackPressed()
                return super.onSingleTapUp(e)
            }
        })
    }

    override fun initView() {
        val window = window
        window.decorView.setBackgroundColor(resources.getColor(android.R.color.transparent))
    }

    /**
     * 获取全屏 Sheet 容器。
     * 容器挂载在 Activity.decorView 上。
     */
    fun getFullscreenSheetContainer(isAdd: Boolean = true): ViewGroup? {
        // Returns null when lite mode is off or the decor view is not a ViewGroup.
        if (!mEnableLiteScreen) return null
        val decorView = window.decorView as? ViewGroup ?: return null
        var container = mFullscreenSheetContainer
        // The cached container is reused only while it is still attached; otherwise the decor view
        // is searched by id.
        if (container?.parent == null) {
            container = decorView.findViewById(R_2.id.lite_activity_fullscreen_sheet_container)
            mFullscreenSheetContainer = container
        }
        // Created GONE and full size, then added to the decor view. Creation happens only when
        // isAdd is true, so with isAdd false this method is a pure lookup that may return null and
        // leaves visibility unchanged.
        if (container == null && isAdd) {
            container = FrameLayout(this).apply {
                id = R_2.id.lite_activity_fullscreen_sheet_container
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                visibility = View.GONE
            }
            decorView.addView(container)
            mFullscreenSheetContainer = container
        }
        if (isAdd) {
            container?.visibility = View.VISIBLE
            container?.bringToFront()
        }
        return container
    }

    /**
     * 若传入的是全屏 Sheet 容器且容器无子节点，则隐藏容器。
     */
    fun hideFullscreenSheetContainerIfEmpty(container: ViewGroup?) {
        // Acts only on the same instance, compared by identity, and only when it has no children
        // left.
        val containerView = mFullscreenSheetContainer ?: return
        if (container !== containerView) return
        if (containerView.childCount == 0) {
            containerView.visibility = View.GONE
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initLiteStyle()

    }

    override fun onResume() {
        super.onResume()
        if (isHideLite) {
            requestLiteActivity()
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        initLiteStyle()

    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        initLiteStyle()

    }


    private fun initLiteStyle() {
        if (!mEnableLiteScreen) return
        val displayMetrics = resources.displayMetrics
        // With a 2000 px screen this gives roughly 800 px; toInt truncates the float product.
        mTopMargin = (displayMetrics.heightPixels * (1 - LITE_SCREEN_PERCENT)).toInt()
        mContentView = findViewById(android.R.id.content)
        mStatusBarHeight = StatusBarHeightUtil.getStatusBarHeight(applicationContext)
        refreshLiteActivityContent()
    }

    /**
     * The keyboard lifts the sheet: the top margin shrinks by the view height change plus the
     * bottom inset. The bottom margin is kept only while the view is visible and bottomChanged is
     * positive.
     */
    fun onInputMethodSizeChange(viewVisible: Boolean, viewHeightChanged: Int, bottomChanged: Int) {
        val originTop = mTopMargin
        mBottomMargin = if (viewVisible && bottomChanged > 0) bottomChanged else 0
        val displayMetrics = resources.displayMetrics
        mTopMargin = (displayMetrics.heightPixels * (1 - LITE_SCREEN_PERCENT)).toInt() - viewHeightChanged - mBottomMargin
        // Keeps the sheet below the status bar. For example, with a 2000 px screen, a base of 800,
        // viewHeightChanged 300 and bottom 600, the margin would be -100 and is clamped to the
        // status bar height.
        if (mTopMargin < mStatusBarHeight) {
            mTopMargin = mStatusBarHeight
        }
        startAnimation(originTop, mTopMargin)
    }

    /**
     * 进入动画完成后为窗口背后添加半透明遮罩
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        if (mEnableLiteScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.5f)
        }
    }

    /**
     * Margins are applied only when the content view's layout params are
     * LinearLayout.LayoutParams; the background and requestLayout are applied in every case.
     */
    private fun refreshLiteActivityContent() {
        if (mEnableLiteScreen) {
            window.statusBarColor = Color.TRANSPARENT
            var params = mContentView?.layoutParams
            if (params is LinearLayout.LayoutParams) {
                params.topMargin = mTopMargin
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                params.bottomMargin = mBottomMargin
            }
            mContentView?.background = resources.getDrawable(getLiteBackgroundRes())
            mContentView?.layoutParams = params
            mContentView?.requestLayout()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun getLiteBackgroundRes() = R_2.drawable.top_round_corner_bg

    /**
     * 隐藏lite_activity
     */
    fun hideLiteActivity() {
        if (!mEnableLiteScreen) return
        // isHideLite makes repeated calls no-ops until requestLiteActivity clears it. onResume
        // calls requestLiteActivity, so a hidden sheet slides back in.
        if (!isHideLite) {
            isHideLite = true
            // Animates the top margin past the bottom of the screen and removes the dim. The end
            // value is not the status bar height, so the final status becomes STATUS_LITE.
            startAnimation(mTopMargin + mStatusBarHeight, resources.displayMetrics.heightPixels + mStatusBarHeight)
            window.setDimAmount(0f)
        }
    }

    /**
     * 请求lite_activity
     */
    fun requestLiteActivity() {
        if (!mEnableLiteScreen) return
        isHideLite = false
        val displayMetrics = resources.displayMetrics
        // Always resets to the base 40% margin and starts the slide from the screen height, not
        // from the current position.
        mTopMargin = (displayMetrics.heightPixels * (1 - LITE_SCREEN_PERCENT)).toInt()
        startAnimation(displayMetrics.heightPixels, mTopMargin)
    }

    override fun finish() {
        super.finish()
        // On API 34 and above the exit animation is already configured in onCreate; older versions
        // configure it here, after super.finish().
        if (mEnableLiteScreen && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            configureActivityTransition(false, 0, R_2.anim.xlvs_hy_lite_activity_out)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!mEnableLiteScreen) return super.onTouchEvent(event)

        // The event's y is compared with the current top margin; a touch above the sheet goes only
        // to the tap detector and is reported as not handled.
        if (event!!.y < mTopMargin) {
            HyLog.d(TAG, "not touch era")
            mGestureDetector?.onTouchEvent(event)
            return false
        }
        if (!enableScroll) return super.onTouchEvent(event)
        // Touches are ignored while an animation runs, so a second swipe cannot start a competing
        // animation.
        if (mLiteStatus == LiteStatus.STATUS_REFRESH) return false
        if (event.action == MotionEvent.ACTION_MOVE) {
            HyLog.d(TAG, "yVelocity" + mVelocityY)
            when {
                // mVelocityY comes from dispatchTouchEvent. A fast downward move, for example 9000
                // px/s, collapses a full sheet. A fast upward move below -8000 px/s expands a lite
                // sheet.
                mVelocityY > moveSpeed && mLiteStatus == LiteStatus.STATUS_FULL -> {
                    HyLog.d(TAG, "move down")
                    requestLiteScreen()
                    return true
                }
                mVelocityY < -moveSpeed && mLiteStatus == LiteStatus.STATUS_LITE -> {
                    HyLog.d(TAG, "move up")
                    requestFullScreen()
                    return true
                }
                else -> return false
            }
        }
        return false
    }

    override fun onDestroy() {
        mVelocityTracker.recycle()
        ToastUtil.cancel()
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!mEnableLiteScreen) return super.dispatchTouchEvent(ev)

        // Only ACTION_MOVE events are tracked. onTouchEvent is called first; when it returns true,
        // the move is not dispatched to child views at all.
        return if (ev.action == MotionEvent.ACTION_MOVE) {
            mVelocityTracker.addMovement(ev)
            mVelocityTracker.computeCurrentVelocity(1000)
            //获取y轴速度
            mVelocityY = mVelocityTracker.yVelocity
            if (onTouchEvent(ev)) false else super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * 请求轻量版本
     */
    private fun requestLiteScreen() {
        // Delegates to requestLiteActivity, so a collapse from full screen animates up from the
        // screen bottom.
        if (mLiteStatus == LiteStatus.STATUS_LITE) return
        requestLiteActivity()
    }

    /**
     * 请求全屏
     */
    private fun requestFullScreen() {
        // Animates from the current margin to the status bar height; the final frame then sets
        // STATUS_FULL.
        if (mTopMargin == mStatusBarHeight) return
        startAnimation(mTopMargin, mStatusBarHeight)
    }

    /**
     * Back is intercepted whenever the sheet is full or animating, on top of whatever the base
     * class intercepts.
     */
    override fun isBackInterceptionEnabled(): Boolean {
        return mLiteStatus != LiteStatus.STATUS_LITE || super.isBackInterceptionEnabled()
    }

    override fun handleBackNavigation() {
        // A full sheet collapses instead of closing, and back is swallowed during animation; only
        // STATUS_LITE reaches the base handling.
        when (mLiteStatus) {
            LiteStatus.STATUS_FULL -> {
                requestLiteScreen()
                return
            }
            LiteStatus.STATUS_REFRESH -> return
            else -> Unit
        }
        super.handleBackNavigation()
    }

    private fun setMLiteStatus(status: LiteStatus) {
        mLiteStatus = status
        // Called after every status write, because isBackInterceptionEnabled() depends on
        // mLiteStatus.
        refreshBackNavigationState()
    }

    private fun startAnimation(st: Int, end: Int) {
        ValueAnimator.ofInt(st, end).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                mTopMargin = it.getAnimatedValue() as Int
                setMLiteStatus(
                    if (it.animatedValue == end) {
                        if (mTopMargin == mStatusBarHeight) {
                            LiteStatus.STATUS_FULL
                        } else {
                            LiteStatus.STATUS_LITE
                        }
                    } else {
                        LiteStatus.STATUS_REFRESH
                    }
                )
                refreshLiteActivityContent()
            }
        }.start()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun getNoLiteBackgroundRes() = android.R.color.white
}
