/*
 * A floating card that either slides partly aside (collapse) or returns to rest (expand) by
 * animating the translationX of its main container. It also forwards taps to a callback. Touches
 * on the container run a small state machine: holding shows a swipe hint, a horizontal swipe to
 * the right (left in RTL) collapses the card after a delay, and a short tap either fires the
 * callback or re-expands the card. The activelyCollapsed flag records a user swipe, so tryCollapse
 * and tryExpand leave that choice alone. updateData fills the background, avatar and text from a
 * MeetFloatingConfigJson. Every expand, collapse, visibility and attach change is reported to a
 * HomeTrafficFloatingBallReporter.
 */
package com.cyvarel.live.app.biz.post.floating

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.analytics.HomeTrafficFloatingBallReporter
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.home.MeetFloatingConfigJson

import kotlin.math.abs

class MeetFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Starts true because the container begins at translationX 0; expand() returns early while
     * this is set.
     */
    private var isExpanded = true
    /**
     * Set only by a swipe collapse; while true, tryCollapse and tryExpand do nothing. It is
     * cleared when a tap expands the collapsed card or when resetActivelyCollapsedFlag is called.
     */
    private var activelyCollapsed = false

    /**
     * The lambda reads currentConfig when it is invoked, not at construction, so it reflects the
     * latest updateData call.
     */
    private val floatingBallReporter: HomeTrafficFloatingBallReporter =
        HomeTrafficFloatingBallReporter(this, 2) {
            resolveRecommendedContent()
        }

    private var mainContainer: View? = null
    private var ivSwipeHintArrow: View? = null
    private var ivChineseBackGround: ImageView? = null
    private var ivEnglishBackGround: ImageView? = null
    private var ivFloatAvatar: UserAvatarView? = null
    private var ivAvatarMask: ImageView? = null
    private var ivLottie: SafeLottieAnimationView? = null
    private var tvTitle: TextView? = null
    private var tvDesc: TextView? = null

    /**
     * Cached once in init; collapse() and the swipe direction use this value, while the hint arrow
     * rereads RtlUtils each time it appears.
     */
    private var isRtl: Boolean = false

    // 保存配置数据
    private var currentConfig: MeetFloatingConfigJson? = null

    /**
     * Guards setInRoomStatus so that the Lottie asset and repeat count are assigned only once per
     * view instance.
     */
    private var hasLottieResSet = false

    /**
     * The three runnables are posted with delays by the touch handlers and removed on cancel and
     * detach. They are assigned in init after setupTouchListener, which works because the listener
     * reads them only when an event arrives.
     */
    private val longPressRunnable: Runnable
    private val rightMoveRunnable: Runnable
    private val clickRunnable: Runnable

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_meet_floating_view, this, true)

        // 初始化视图
        mainContainer = findViewById(R.id.layout_main)
        ivSwipeHintArrow = findViewById(R.id.iv_swipe_hint_arrow)
        ivChineseBackGround = findViewById(R.id.iv_middle)
        ivEnglishBackGround = findViewById(R.id.iv_big)
        ivFloatAvatar = findViewById(R.id.iv_float_avatar)
        ivAvatarMask = findViewById(R.id.iv_avatar_mask)
        ivLottie = findViewById(R.id.iv_lottie_init)
        tvTitle = findViewById(R.id.tv_title)
        tvDesc = findViewById(R.id.tv_desc)
        isRtl = RtlUtils.isRtl()

        // 设置触摸监听
        setupTouchListener()

        // 长按提示
        longPressRunnable = Runnable {
            ivSwipeHintArrow?.visibility = View.VISIBLE

            // Mirrors the arrow horizontally in RTL so it points the same way as the swipe that
            // collapses the card.
            ivSwipeHintArrow?.scaleX = if (RtlUtils.isRtl()) -1f else 1f
        }

        // 滑动超过100（左/右看RTl模式调整，宽度收起
        rightMoveRunnable = Runnable {
            activelyCollapsed = true
            collapse()
        }

        // 点击事件
        clickRunnable = Runnable {
            // Runs one long-press timeout after a short tap: when expanded it reports and invokes
            // the callback, and when collapsed it only re-expands.
            if (isExpanded) {
                floatingBallReporter.reportClick()
                // 展开调跳转
                onClickCallback?.invoke()
            } else {
                // 收起后点击只处理展开，不跳转
                resetActivelyCollapsedFlag() // 手动展开，重置标记
                expand()
            }
        }
    }

    fun expand() {
        // When already expanded there is no animation, but the reporter is still told, for example
        // when show() is called on a card that is already expanded.
        if (isExpanded) {
            floatingBallReporter.onExpanded()
            return
        }

        isExpanded = true

        // 隐藏长按引导
        ivSwipeHintArrow?.visibility = View.GONE

        // 展开到正常宽度
        mainContainer?.animate()?.translationX(0f)?.setDuration(ANIMATION_DURATION)?.start()
        floatingBallReporter.onExpanded()
    }

    /**
     * Has no guard on the current state: calling it while collapsed restarts the animation to the
     * same offset and reports onCollapsed again.
     */
    fun collapse() {
        isExpanded = false

        // 隐藏长按引导
        ivSwipeHintArrow?.visibility = View.GONE

        // 按语言选择移动距离
        val collapseTranslationDp =
            if (isChinese()) COLLAPSE_TRANSLATION_X_DP_CHINESE else COLLAPSE_TRANSLATION_X_DP_ENGLISH

        // 转换为像素
        val collapseTranslationPx = dpToPx(collapseTranslationDp)

        // RTl模式反向移动
        val finalTranslationX = collapseTranslationPx * (if (isRtl) -1f else 1f)

        // Example: a Chinese locale at density 3.0 gives 72 × 3 = 216 px, so the container slides
        // +216 px in LTR or −216 px in RTL. English uses 96 dp, which is 288 px at the same
        // density.
        mainContainer?.animate()
            ?.translationX(finalTranslationX)
            ?.setDuration(ANIMATION_DURATION)
            ?.start()
        floatingBallReporter.onCollapsed()
    }

    private var onClickCallback: (() -> Unit)? = null

    fun setOnClickCallback(callback: (() -> Unit)?) {
        onClickCallback = callback
    }

    /**
     * Only the two literal codes count; every other language code gets the English offset and
     * background.
     */
    private fun isChinese(): Boolean {
        val langCode = LanguageHelper.getInstance().currentLanguageCode
        return langCode == "cn-ZH" || langCode == "tw-ZH"
    }

    /**
     * Multiplies by the display density; for example, 72 dp at density 2.0 is 144 px.
     */
    private fun dpToPx(dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }

    /**
     * Always expands on show. Setting visibility also triggers the onVisibilityChanged override,
     * so the reporter may hear the visibility twice.
     */
    fun show() {
        visibility = View.VISIBLE
        expand()
        floatingBallReporter.onVisibilityChanged(isShown)
    }

    fun hide() {
        visibility = View.GONE
        floatingBallReporter.onVisibilityChanged(false)
    }

    // 手动展开时，重置标记
    fun resetActivelyCollapsedFlag() {
        activelyCollapsed = false
    }

    fun isActivelyCollapsed(): Boolean = activelyCollapsed

    /**
     * Stores config before the null check. A null therefore clears the content the reporter
     * resolves, while the previously shown images and text stay in place.
     */
    fun updateData(config: MeetFloatingConfigJson?) {
        currentConfig = config

        if (config == null) return

        // 根据语言判断显示中文还是英文背景
        val isChinese = isChinese()

        // 更新背景图，根据语言切换
        updateBackground(isChinese, config)

        // 更新头像
        ivFloatAvatar?.setAvatarNew(config.left_icon)

        // 更新文本
        updateTitleAndDesc(config.title, config.sub_title)
        floatingBallReporter.onDataUpdatedAllowPartialVisibility()
    }

    /**
     * Returns null when there is no config or no link_type; otherwise the reporter maps the link
     * type to content.
     */
    private fun resolveRecommendedContent(): String? {
        val linkType = currentConfig?.link_type ?: return null
        return HomeTrafficFloatingBallReporter.resolveMeetRecommendedContent(linkType)
    }


    /**
     * Only one background view is visible: Chinese shows bg_url in the middle view, and all other
     * languages show bg_url_big in the big view.
     */
    private fun updateBackground(isChinese: Boolean, config: MeetFloatingConfigJson) {
        ivChineseBackGround?.visibility = if (isChinese) View.VISIBLE else View.GONE
        ivEnglishBackGround?.visibility = if (isChinese) View.GONE else View.VISIBLE

        if (isChinese) {
            loadBackground(ivChineseBackGround, config.bg_url)
        } else {
            loadBackground(ivEnglishBackGround, config.bg_url_big)
        }
    }

    /**
     * 加载背景图
     * @param targetView 目标ImageView
     * @param bgUrl 背景图URL，如果为空或null则使用默认图片
     */
    private fun loadBackground(targetView: ImageView?, bgUrl: String?) {
        // A missing view loads nothing; a URL made only of whitespace also takes the default,
        // because isNullOrBlank is used.
        targetView?.let { view ->
            if (!bgUrl.isNullOrBlank()) {
                WfGlide.load(view, url = bgUrl)
            } else {
                WfGlide.load(view, R.drawable.meet_current_def_bg)
            }
        }
    }

    private fun updateTitleAndDesc(title: String?, desc: String?) {
        tvTitle?.text = title
        tvDesc?.text = desc

        // 启动滚动状态
        tvTitle?.isSelected = true
        tvDesc?.isSelected = true
    }

    /**
     * 设置遇见状态
     * @param isInRoom 是否在房间
     */
    fun setInRoomStatus(isInRoom: Boolean) {
        // 控制头像遮罩显示
        ivAvatarMask?.visibility = if (isInRoom) View.VISIBLE else View.GONE
        // 控制 Lottie 动画显示
        ivLottie?.visibility = if (isInRoom) View.VISIBLE else View.GONE

        if (isInRoom) {
            // 只在第一次进入房间时设置动画素材和重复次数
            if (!hasLottieResSet) {
                ivLottie?.setAnimationAssetName("anim/live/xlvs_hy_broadcast_list_avater_living.json")
                ivLottie?.repeatCount = ValueAnimator.INFINITE
                hasLottieResSet = true
            }
            // 每次进入房间都播放动画
            ivLottie?.playAnimation()
        } else {
            // 退出房间时停止播放
            ivLottie?.cancelAnimation()
        }
    }

    /**
     * 尝试收起（检查不越过 activelyCollapsed 标记）。
     */
    fun tryCollapse() {
        if (activelyCollapsed)
            return
        collapse()
    }

    /**
     * 尝试展开（检查不越过 activelyCollapsed 标记）。
     */
    fun tryExpand() {
        if (activelyCollapsed)
            return
        expand()
    }

    /**
     * The ACTION_DOWN position, truncated to Int. It is not updated on moves, so later deltas
     * measure the total displacement from the start of the touch.
     */
    private var lastMotionX = 0
    private var lastMotionY = 0
    private var downTime = 0L
    private var upTime = 0L
    /**
     * isMoved means the finger has passed TOUCH_SLOP. isMoveRight means a collapse swipe was
     * detected in this gesture, which also blocks the tap path.
     */
    private var isMoved = false
    private var isMoveRight = false

    private fun setupTouchListener() {
        // Returning true consumes every event, so the container receives the whole gesture and its
        // own click handling never runs.
        mainContainer?.setOnTouchListener { _, event ->
            performTouchListener(event)
        }
    }

    private fun performTouchListener(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        // Other actions, such as secondary pointers, fall through and are ignored.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> handleTouchDown(event, x, y)
            MotionEvent.ACTION_MOVE -> handleTouchMove(x, y)
            MotionEvent.ACTION_UP -> handleTouchUp(event)
            MotionEvent.ACTION_CANCEL -> handleTouchCancel()
        }

        return true
    }

    private fun handleTouchDown(event: MotionEvent, x: Float, y: Float) {
        // Stops the parent from intercepting, for example a scrolling container taking over a
        // horizontal swipe; the request is released on up and on cancel.
        parent?.requestDisallowInterceptTouchEvent(true)

        downTime = event.eventTime
        lastMotionX = x.toInt()
        lastMotionY = y.toInt()
        isMoved = false
        isMoveRight = false

        // 监听长按（显示操作提示）
        postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
    }

    private fun handleTouchMove(x: Float, y: Float) {
        if (!isMoved) {
            // 判断是否开始移动
            if (abs(lastMotionX - x.toInt()) > TOUCH_SLOP || abs(lastMotionY - y.toInt()) > TOUCH_SLOP) {
                isMoved = true
                // 移除长按回调
                removeCallbacks(longPressRunnable)
            }
            return
        }

        // 水平滑动距离
        val dx = x.toInt() - lastMotionX

        // LTR为向右滑动，RTL为向左
        val isSwipeGesture = if (isRtl) {
            // dx is measured from the down point, so in LTR a 120 px drag to the right qualifies
            // and an 80 px drag does not.
            dx < -MOVE_X_SLOP
        } else {
            dx > MOVE_X_SLOP
        }

        // isMoveRight ensures the delayed collapse is posted only once per gesture.
        if (!isSwipeGesture || isMoveRight) {
            return
        }

        isMoveRight = true
        // The collapse waits one long-press timeout and is not removed on ACTION_UP, so releasing
        // after the swipe still collapses the card; only cancel or detach stops it.
        postDelayed(rightMoveRunnable, ViewConfiguration.getLongPressTimeout().toLong())
    }

    private fun handleTouchUp(event: MotionEvent) {
        upTime = event.eventTime

        parent?.requestDisallowInterceptTouchEvent(false)

        // 单击事件检测
        if (upTime - downTime < CLICK_THRESHOLD && !isMoveRight) {
            // A tap needs less than 200 ms between down and up and no swipe; for example, down at
            // 1000 and up at 1150 qualifies. isMoved is not checked, so a quick short drag still
            // counts. Removing first keeps a single pending click, so two taps within the delay
            // run it once.
            removeCallbacks(clickRunnable)
            postDelayed(clickRunnable, ViewConfiguration.getLongPressTimeout().toLong())
        }

        isMoved = false
        isMoveRight = false
        removeCallbacks(longPressRunnable)
    }

    /**
     * Unlike up, this drops every pending runnable, including a swipe collapse and a queued click.
     */
    private fun handleTouchCancel() {
        isMoved = false
        isMoveRight = false

        parent?.requestDisallowInterceptTouchEvent(false)
        removeCallbacks(longPressRunnable)
        removeCallbacks(rightMoveRunnable)
        removeCallbacks(clickRunnable)
    }

    /**
     * Removes the pending runnables so that none of them fires after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 清理回调
        removeCallbacks(longPressRunnable)
        removeCallbacks(rightMoveRunnable)
        removeCallbacks(clickRunnable)
        floatingBallReporter.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        floatingBallReporter.onAttachedToWindow()
    }

    /**
     * Fires when this view or any ancestor changes visibility, and isShown reflects the whole
     * ancestor chain.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        floatingBallReporter.onVisibilityChanged(isShown)
    }

    companion object {
        private const val TAG = "MeetFloatingView"
        /**
         * TOUCH_SLOP and MOVE_X_SLOP are compared with raw event coordinates, so they are pixels,
         * not dp.
         */
        private const val TOUCH_SLOP = 20 //移动判定阈值
        private const val MOVE_X_SLOP = 100 // 水平移动阈值
        private const val ANIMATION_DURATION = 250L // 动画时长
        private const val COLLAPSE_TRANSLATION_X_DP_CHINESE = 72f // 中文收起移动距离（dp）
        private const val COLLAPSE_TRANSLATION_X_DP_ENGLISH = 96f // 英文收起移动距离（dp）
        /**
         * Milliseconds, compared with the difference between two MotionEvent.eventTime values.
         */
        private const val CLICK_THRESHOLD = 200 // 点击时间阈值
    }

}
