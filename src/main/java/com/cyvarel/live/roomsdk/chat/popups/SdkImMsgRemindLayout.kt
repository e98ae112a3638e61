/*
 * Builds, shows and dismisses a top-of-screen reminder banner for incoming chat messages.
 * tryObtainView screens a Chat by type, age, sender and the global interceptShow flag, creates
 * this layout and calls setData, which picks and fills a type-specific IImMsgRemindView. It then
 * adds the layout to a shared full-screen container on the activity's decor view. show plays the
 * enter animation, and when that ends a delayed runnable calls stop after finalShowTime. stop
 * removes the view, animating out only if it is the topmost banner, and an upward fling dismisses
 * it early.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.toJSONObject
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.popups.swipe.SwipeCardPushOverlayManager
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.ImPhaseLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlin.math.abs

class SdkImMsgRemindLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {

        /**
         * Reuses the container found by id in the decor view, or creates and attaches a full-size
         * FrameLayout with that id, so all banners in one activity stack in the same parent.
         * translationY is reapplied on every call, so a reused container still follows the current
         * SwipeCardPushOverlayManager offset.
         */
        fun getRootView(activity: Activity): ViewGroup {
            val decorView = activity.window.decorView as ViewGroup
            var rootView = decorView.findViewById<FrameLayout>(R_2.id.im_msg_remind_layout)
            if (rootView == null) {
                rootView = FrameLayout(activity)
                rootView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                rootView.id = R_2.id.im_msg_remind_layout
                decorView.addView(rootView)
            }
            rootView.translationY = SwipeCardPushOverlayManager.currentDefaultNotifyLaneOffset
            return rootView
        }

        const val TAG = "MsgHdlr.RemindLayout"
        /**
         * Visible time in milliseconds, counted from the end of the enter animation, used when
         * show gets no duration.
         */
        const val DEFAULT_SHOW_TIME = 5000L

        // 支持顶部弹窗提醒的消息类型
        private var showMsgType = intArrayOf(
            1, 2, 1, 1001, 1002, 1004, 1005, 1006, 1007, 1009, 1011, 1012, 1008, 4001,
            500001, 1003, 1014, 4003, 1014, 2025, 10086, 20000003, 3002, 3001, 3000, 10096, 10097, 10202, 7000, 10100,
            1501, 1010, 5001, 5002, 1015, 1017, 4004, 6001, 6002, 6003
        )
        /**
         * When true, tryObtainView returns null for every message. setData overwrites it from the
         * remind view's getViewDoNotShowState, so one banner can suppress all later ones.
         */
        var interceptShow = false


        /**
         * 外部调用 - 尝试获取View
         * @param chat 数据
         *
         * 具体渲染
         */
        fun tryObtainView(activity: Activity?, chat: Chat): SdkImMsgRemindLayout? {
            // A null activity is logged to file and nothing is created.
            if (activity == null) {
                ImPhaseLog.iToFile(
                    TAG,
                    "UI_SHOW",
                    "msg",
                    chat.id,
                    "extra",
                    "reason=activity_null;type=${chat.type}"
                )
                return null
            }
            // Only type 1501 skips the two current-user checks below.
            val isSwipeCard = chat.type == 1501
            if (!showMsgType.contains(chat.type)) {
                ImPhaseLog.iToFile(TAG, "BIZ_PARSE_FAIL", "msg", chat.id, "extra", "reason=unsupported_type")
                return null
            }
            // chat.time is compared in epoch seconds. A message stamped 3601 seconds ago is
            // dropped, and one stamped exactly 3600 seconds ago still passes.
            if (System.currentTimeMillis() / 1000 - chat.time > 3600) {//超过1小时的不渲染
                ImPhaseLog.i(TAG, "UI_DISMISS", "msg", chat.id, "extra", "time=${chat.time}")
                return null
            }
            // Messages sent by the current user get no banner.
            if (!isSwipeCard && chat.from == AccountManagerImpl.getInstance().currentUserId) {
                ImPhaseLog.i(TAG, "UI_DISMISS", "msg", chat.id)
                return null
            }
            val content = chat.content
            // content is parsed as JSON, and its "member" field is itself parsed as a JSON string
            // whose "id" is compared with the current user.
            val obtainLong = content.toJSONObject().obtainString("member").toJSONObject().obtainLong("id")
            if (!isSwipeCard && obtainLong == AccountManagerImpl.getInstance().currentUserId) {
                ImPhaseLog.i(TAG, "UI_DISMISS", "msg", chat.id, "extra", "memberId=$obtainLong")
                return null
            }

            // This check runs after the per-message filters, so a suppressed message still passes
            // those filters and their logs first.
            if (interceptShow) {
                ImPhaseLog.i(TAG, "UI_DISMISS", "msg", chat.id)
                return null
            }
            // The container is fetched, or created, before the view is built, so it exists and
            // gets its offset even when setData later rejects the message.
            val rootView = getRootView(activity)

            // Each `return null` inside this also block returns from tryObtainView itself, through
            // the inline lambda. A failed setData for the listed types therefore leaves the view
            // unattached and gives the caller null.
            return SdkImMsgRemindLayout(activity).also { view ->
                ImPhaseLog.i(TAG, "UI_SHOW", "msg", chat.id, "extra", "createView")
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // setData builds the child view and may change interceptShow. For types not
                // checked below, a false result is ignored and the view is still added.
                val setData = view.setData(chat)
                if (chat.type == 10202 && !setData) {
                    return null
                }
                if (chat.type == 10096 && !setData) {
                    ImPhaseLog.iToFile(
                        TAG,
                        "UI_SHOW",
                        "msg",
                        chat.id,
                        "extra",
                        "reason=gift_coupon_setData_failed;type=${chat.type}"
                    )
                    return null
                }
                if (chat.type == 10097 && !setData) {
                    ImPhaseLog.iToFile(
                        TAG,
                        "UI_SHOW",
                        "msg",
                        chat.id,
                        "extra",
                        "reason=weekly_card_setData_failed;type=${chat.type}"
                    )
                    return null
                }
                // 新人签到任务：解析失败时跳过 addView
                if ((chat.type == 7000 || chat.type == 10100) && !setData) {
                    ImPhaseLog.iToFile(
                        TAG,
                        "UI_SHOW",
                        "msg",
                        chat.id,
                        "extra",
                        "reason=newcomer_task_top_setData_failed;type=${chat.type}"
                    )
                    return null
                }
                if (chat.type == 6002 && !setData) {
                    HyLog.d(TAG, "tryObtainView: setData failed for ring cp status, skip addView", true)
                    return null
                }
                if (chat.type == 1501 && !setData) {
                    HyLog.d(TAG, "tryObtainView: setData failed for swipe card user push, skip addView", true)
                    return null
                }
                if (chat.type == 10086 && !setData) {
                    return null
                }
                ImPhaseLog.i(
                    TAG,
                    "UI_SHOW",
                    "msg",
                    chat.id,
                    "extra",
                    "rootAddBefore=${rootView.childCount}"
                )
                // The view is added last, so it becomes the topmost child, which stop checks to
                // decide whether to animate out.
                rootView.addView(view)
                ImPhaseLog.i(
                    TAG,
                    "UI_SHOW",
                    "msg",
                    chat.id,
                    "extra",
                    "rootAddAfter=${rootView.childCount}"
                )
            }
        }
    }

    /**
     * All three animations are loaded once per instance in init, and their listeners drive the
     * timer and removal.
     */
    private lateinit var mTopInAnimation: Animation
    private lateinit var mTopOutAnimation: Animation
    private lateinit var mTopOutAnimation200: Animation

    /**
     * Guards createView, so the view type is fixed by the chat passed to the first setData.
     */
    private var isViewCreate = false
    private var remindView: IImMsgRemindView? = null
    var chat: Chat? = null

    init {
        // The top padding is the status bar height minus 5dp, so the banner content starts just
        // below the status bar.
        setPadding(0, StatusBarHeightUtil.getStatusBarHeight(context) - UIUtil.dpToPx(5f), 0, 0)
        mTopInAnimation = AnimationUtils.loadAnimation(context, R_2.anim.top_dialog_in)
        mTopOutAnimation = AnimationUtils.loadAnimation(context, R_2.anim.top_dialog_out)
        mTopOutAnimation200 = AnimationUtils.loadAnimation(context, R_2.anim.top_dialog_out200)
        mTopInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            // isShow becomes 2 and the auto-dismiss timer starts. Removing the callback first
            // keeps at most one stopRun pending.
            override fun onAnimationEnd(animation: Animation?) {
                isShow = 2
                removeCallbacks(stopRun)
                postDelayed(stopRun, finalShowTime)
            }
        })

        mTopOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            // Each exit animation ends by removing the view.
            override fun onAnimationEnd(animation: Animation?) {
                performDismiss()
            }
        })

        mTopOutAnimation200.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                performDismiss()
            }
        })
    }

    /**
     * Chooses the remind view by chat type. Every type without a branch, including most of
     * showMsgType, falls back to NormalImMsgRemindView, which makes the `!!` on remindView hold.
     */
    private fun createView() {
        if (!isViewCreate) {
            remindView = when {
                chat?.type == 3002 -> RecommendPopupsForGameRoom(
                    this
                )

                chat?.type == 10086 -> HbFriendOnlineRemindView(this)
                chat?.type == 20000003 -> WFFriendOnlineRemindView(this)
                chat?.type == 3000 -> RecommendPopupsForPersonal(this)
                chat?.type == 3001 -> RecommendPopupsForCommercialRoom(
                    this
                )

                chat?.type == 10096 -> GiftGameCouponExpiryRemindView(this)

                chat?.type == 10097 -> WeeklyCardExpiryRemindView(this)


                chat?.type == 7000 || chat?.type == 10100 ->
                    NewcomerSignInTaskRemindView(this)

                chat?.type == 10202 ->
                    OrderReviewImMsgRemindView(this)

                chat?.type == 1501 ->
                    SwipeCardUserImMsgRemindView(this)

                chat?.type == 2025 -> GameImMsgRemindView(this)

                else -> NormalImMsgRemindView(this)
            }
            remindView!!.createView(context, this, true)
            isViewCreate = true
        }
    }


    /**
     * Lazy, so ViewConfiguration is read only once a touch needs it.
     */
    private val scaledTouchSlop by lazyFast { ViewConfiguration.get(context).scaledTouchSlop }

    /**
     * 适配不同款式的弹框 -> 具体由子类重写实现
     */
    fun setData(chat: Chat?): Boolean {
        // chat must be stored before createView, because createView reads this.chat to pick the
        // view.
        this.chat = chat
        createView()
        ImPhaseLog.i(TAG, "UI_SHOW", "msg", chat?.id, "extra", "setData view=${remindView?.javaClass?.simpleName}")
        // interceptShow is updated from the view before the view's own setData runs, and that
        // setData result becomes this method's result.
        return remindView?.also { interceptShow = it.getViewDoNotShowState() }?.setData(chat) ?: true
    }


    /**
     * Called when either exit animation ends, and directly by stop and
     * removeStopCallbackAndDismiss.
     */
    fun performDismiss() {
        ViewUtils.postRemoveViewSafe(this)
    }

    /**
     * Set by show and read when the enter animation ends, so that is when the value takes effect.
     */
    var finalShowTime = DEFAULT_SHOW_TIME


    fun show(disappearTimes: Long? = null, stopCallback: (() -> Unit)? = null) {
        this.stopCallback = stopCallback
        finalShowTime = disappearTimes ?: DEFAULT_SHOW_TIME
        startAnimation(mTopInAnimation)
    }

    /**
     * Passes a null stop callback, which replaces any callback stored earlier.
     */
    fun show(disappearTimes: Long? = null) {
        show(disappearTimes, null)
    }
    
    /**
     * Same bookkeeping as stop, but removes the view at once without an exit animation. Setting
     * isStop also ends swipe tracking.
     */
    fun removeStopCallbackAndDismiss() {
        stopCallback?.invoke()
        removeCallbacks(stopRun)
        isStop = true
        performDismiss()
    }

    /**
     * Starts at 0. Here it is only ever set to 2, after the enter animation completes.
     */
    var isShow = 0

    private var stopCallback: (() -> Unit)? = null

    /**
     * Runs the callback, cancels the timer and marks the banner stopped. If this view is the
     * container's last child, it plays the 200 exit animation when isFast is true, or the normal
     * one otherwise, and removal waits for that animation to end. A banner covered by a newer one
     * is removed right away.
     */
    fun stop(isFast: Boolean = false) {
        ImPhaseLog.i(TAG, "UI_DISMISS", "msg", chat?.id, "extra", "stop isStop=$isStop isScrollStop=$isScrollStop")
        stopCallback?.invoke()
        removeCallbacks(stopRun)
        isStop = true
        val rootView = Companion.getRootView(context as Activity)
        if (rootView.childCount > 0 && rootView.getChildAt(rootView.childCount - 1) == this) {
            if (isFast) {
                startAnimation(mTopOutAnimation200)
            } else {
                startAnimation(mTopOutAnimation)
            }
        } else {
            performDismiss()
        }
    }

    /**
     * Scheduled when the enter animation ends, and uses the normal exit speed.
     */
    private val stopRun = Runnable {
        stop()
    }

    /**
     * Cancels the pending timer and all animations, so no stop or removal runs after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(stopRun)
        mTopInAnimation.cancel()
        mTopOutAnimation.cancel()
        mTopOutAnimation200.cancel()
    }

    /**
     * State for swipe-up dismissal. mDownPosY and mActivePointerId are recorded on ACTION_DOWN.
     */
    var mDownPosY = 0f
    var mActivePointerId = 0
    var isScrollStop = false
    var isStop = false
    private val mMaximumVelocity by lazyFast {
        ViewConfiguration.get(context).scaledMaximumFlingVelocity
    }
    private val mMinimumVelocity by lazyFast {
        ViewConfiguration.get(context).scaledMinimumFlingVelocity
    }
    var mVelocityTracker: VelocityTracker? = null

    /**
     * Touches are tracked only until the banner is stopped. On ACTION_UP, dy = downY - upY is
     * positive for upward motion. With an example slop of 8 px, a 40 px upward swipe at 900 px/s
     * against an example minimum of 150 calls stop(true). Every event still goes to super, so
     * child clicks keep working.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (!isStop) {
            getVelocityTracker()
            mVelocityTracker?.addMovement(event)
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownPosY = event!!.y
                    mActivePointerId = event.getPointerId(0)
                }
                MotionEvent.ACTION_UP -> {
                    val dy = mDownPosY - event!!.y
                    if (dy > scaledTouchSlop) {
                        // Velocity is in pixels per second, capped at the maximum fling velocity.
                        // abs makes the check ignore direction, because dy already requires upward
                        // motion.
                        mVelocityTracker?.computeCurrentVelocity(1000, mMaximumVelocity.toFloat())
                        val velocity = mVelocityTracker?.getYVelocity(mActivePointerId) ?: 0f
                        if (abs(velocity.toInt()) > mMinimumVelocity) {
                            isScrollStop = true
                            stop(true)
                        }
                    }
                    // The tracker is recycled after every ACTION_UP and obtained again on the next
                    // event.
                    recycleVelocityTracker()
                }
            }
        } else {
            recycleVelocityTracker()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Obtains a tracker only when none is held, so movements add to the current one.
     */
    fun getVelocityTracker(): VelocityTracker? {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        return mVelocityTracker
    }

    /**
     * The tracker is cleared and recycled, and the field is nulled so the recycled tracker is
     * never reused.
     */
    fun recycleVelocityTracker() {
        mVelocityTracker?.also {
            it.clear()
            it.recycle()
            mVelocityTracker = null
        }
    }

}
