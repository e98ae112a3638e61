/*
 * Shows a floating ball that cycles through a list of game entries and responds to tap, long-press
 * and right-drag gestures. updateData stores the list and renders the entry at index 0. With two
 * or more entries, gameRun runs every 3 s: it advances the index, changes the title, runs a 500 ms
 * slide-and-fade between two icon and two background views, and schedules itself again. Touches on
 * the ball are read by hand. A short tap opens the current entry, a long press shows a long arrow,
 * and a rightward drag collapses the ball to the edge through welt. show() expands it again and
 * resumes cycling, and pauseLoopAnim is the flag both sides share.
 */
package com.cyvarel.live.roomsdk.room.biz.floatingview.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.home.HomePageGameFloatingBallConfigJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import kotlin.math.abs

/**
 * 首页游戏浮动球
 */
class GameFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * CLICK_THRESHOLD is in milliseconds and is compared against event times. TOUCH_SLOP and
     * MOVE_X_SLOP are pixels, compared against raw event coordinates.
     */
    companion object {
        private const val TAG = "GameFloatingView"
        private const val TRANSLATION_Y = "translationY"
        private const val ALPHA = "alpha"
        private const val CLICK_THRESHOLD = 200
        private const val TOUCH_SLOP = 20
        private const val MOVE_X_SLOP = 100

        /**
         * template 4、8、9 对应原来的游戏
         */
        private val OLD_GAME_TEMPLATE_IDS = setOf(4, 8, 9)
    }

    /**
     * Distance an icon slides in one swap. Odd turns move the outgoing icon to twice this value.
     */
    private var distanceY52: Float = UIUtil.dpToPxF(52f)
    /**
     * Number of swaps since the last render; its parity decides which icon view goes out. Setting
     * it to 0 in renderGameFloatingBall makes the next swap use the even layout, where both icons
     * start at translation 0.
     */
    private var loopTimes = 0L
    /**
     * Index into ballList of the entry being shown. gameRun wraps it back to 0 once it passes the
     * end.
     */
    private var currentIndex = 0
    /**
     * Set by stopLoopAnim in welt and cleared by show. While it is true, tryLoopAnim posts
     * nothing, so a gameRun that is already pending runs once and is not rescheduled.
     */
    private var pauseLoopAnim = false
    /**
     * Index 0 is ivGameIcon1 and index 1 is ivGameIcon2. It stays null until the posted block in
     * init runs.
     */
    private var ivList: MutableList<ImageView>? = null
    private var ballList: List<HomePageGameFloatingBallConfigJson>? = null
    /**
     * Entry that a tap acts on. It changes only when a swap animation ends, so a tap during the
     * 500 ms animation still uses the previous entry.
     */
    internal var curBall: HomePageGameFloatingBallConfigJson? = null
    internal var nextBall: HomePageGameFloatingBallConfigJson? = null
    /**
     * Receives the current entry's template id as an Int, or null when the entry has none.
     */
    private var clickCallback: ((Int?) -> Unit)? = null

    /**
     * True only after a rightward drag collapsed the ball. Tapping the left arrow clears it.
     */
    var activelySwipeRight: Boolean = false
        private set
    /**
     * Set once per gesture when the drag passes MOVE_X_SLOP. It stops rightMoveRunnable from being
     * posted twice and suppresses the tap at ACTION_UP. ACTION_DOWN and ACTION_UP both reset it.
     */
    private var isMoveRight: Boolean = false

    init {
        inflate(context, RoomResources.layout.wf_home_page_game_floating_view, this)
        // In RTL layouts the two backgrounds and the smile image are mirrored, and the description
        // text is forced right-to-left.
        if (RtlUtils.isRtl()) {
            findViewById<ImageView>(RoomResources.id.ivGameBg1).rotationY = 180f
            findViewById<ImageView>(RoomResources.id.ivGameBg2).rotationY = 180f
            findViewById<ImageView>(RoomResources.id.iv_smail).rotationY = 180f
            findViewById<TextView>(RoomResources.id.tvGameDesc).textDirection = View.TEXT_DIRECTION_RTL
        }

        post {
            ivList = mutableListOf<ImageView>(
                findViewById(RoomResources.id.ivGameIcon1),
                findViewById(RoomResources.id.ivGameIcon2)
            )
        }

        // performTouchListener always returns true, so the ball consumes every touch and taps are
        // detected by hand rather than through a click listener.
        findViewById<ConstraintLayout>(RoomResources.id.clGameFloatingBall).setOnTouchListener { _, event ->
            performTouchListener(event)
        }
    }

    /**
     * The pending swap is cancelled first so an old gameRun cannot advance the index against the
     * new list. A null or empty list hides both the ball and the left arrow and leaves cycling
     * stopped.
     */
    fun updateData(indexBallList: List<HomePageGameFloatingBallConfigJson>?) {
        removeCallbacks(gameRun)
        ballList = indexBallList

        if (indexBallList.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(RoomResources.id.clGameFloatingBall).visibility = GONE
            findViewById<ConstraintLayout>(RoomResources.id.clLeftArrow).visibility = GONE
            return
        }

        resetCurrentIndex()
        renderGameFloatingBall()
    }

    fun setClickListener(callback: ((Int?) -> Unit)? = null) {
        clickCallback = callback
    }

    /**
     * Shows the entry at currentIndex right away, with no animation. It restores ivGameBg2 to
     * alpha 1 and both icons to translation 0, for example bringing ivGameIcon1 back from 104dp
     * after an odd turn. It then reports exposure and schedules the next swap.
     */
    private fun renderGameFloatingBall() {
        curBall = ballList?.getOrNull(currentIndex)
        findViewById<ConstraintLayout>(RoomResources.id.clGameFloatingBall).visibility = VISIBLE
        val bgView = findViewById<ImageView>(RoomResources.id.ivGameBg2)
        loadBallBackground(bgView, curBall?.ball_bg)
        bgView.alpha = 1f
        val iconView = findViewById<ImageView>(RoomResources.id.ivGameIcon2)
        loadBallIcon(iconView, curBall?.ball_icon)
        iconView.translationY = 0f
        findViewById<ImageView>(RoomResources.id.ivGameIcon1).translationY = 0f
        loopTimes = 0
        findViewById<TextView>(RoomResources.id.tvGameDesc).text = resolveBallTitle(curBall)
        reportShowEvent()
        tryLoopAnim()
    }

    /**
     * Advances with wrap-around. With 3 entries, index 2 becomes 3, which is >= 3, so it resets to
     * 0. The negative branch also resets to 0.
     */
    private val gameRun = Runnable {
        currentIndex++
        if (currentIndex >= (ballList?.size ?: 0)) {
            resetCurrentIndex()
        } else if (currentIndex < 0) {
            resetCurrentIndex()
        }

        nextBall = ballList?.getOrNull(currentIndex)
        // The title switches at once, while the images animate over the following 500 ms.
        findViewById<TextView>(RoomResources.id.tvGameDesc).text = resolveBallTitle(nextBall)

        val mObjectAnimator1: ObjectAnimator?
        val mObjectAnimator2: ObjectAnimator?
        val mAlphaAnimator: ObjectAnimator
        // loopTimes parity decides which of the two icon views slides out and which slides in, so
        // the two views take turns. With distanceY52 = 52dp: on even turns ivGameIcon2 moves from
        // 0 to 52dp and ivGameIcon1 from 0 to 52dp. On odd turns ivGameIcon1 moves from 52dp
        // to 104dp and ivGameIcon2 from -52dp to 0.
        if (loopTimes.mod(2) == 0) {
            val view3 = ivList?.get(1)
            val view4 = ivList?.get(0)
            // ivGameBg1 receives the next background underneath, and ivGameBg2 shows the current
            // one before fading from 1 to 0. Because every animator has explicit start values,
            // each turn snaps its views to those starts, whatever the previous turn left.
            val view5 = findViewById<ImageView>(RoomResources.id.ivGameBg1)
            loadBallBackground(view5, nextBall?.ball_bg)
            val view6 = findViewById<ImageView>(RoomResources.id.ivGameBg2)
            loadBallBackground(view6, curBall?.ball_bg)
            // Only the incoming icon is reloaded. The outgoing icon keeps its image while it
            // slides away.
            view4?.let {
                loadBallIcon(it, nextBall?.ball_icon)
            }
            mObjectAnimator1 = ObjectAnimator.ofFloat(view3, TRANSLATION_Y, 0f, distanceY52)
            mObjectAnimator2 = ObjectAnimator.ofFloat(view4, TRANSLATION_Y, 0f, distanceY52)
            mAlphaAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(RoomResources.id.ivGameBg2), ALPHA, 1f, 0f)
        } else {
            val view3 = ivList?.get(0)
            val view4 = ivList?.get(1)
            val view5 = findViewById<ImageView>(RoomResources.id.ivGameBg1)
            loadBallBackground(view5, nextBall?.ball_bg)
            val view6 = findViewById<ImageView>(RoomResources.id.ivGameBg2)
            loadBallBackground(view6, curBall?.ball_bg)
            view4?.let {
                loadBallIcon(it, nextBall?.ball_icon)
            }
            mObjectAnimator1 = ObjectAnimator.ofFloat(view3, TRANSLATION_Y, distanceY52, 2 * distanceY52)
            mObjectAnimator2 = ObjectAnimator.ofFloat(view4, TRANSLATION_Y, -distanceY52, 0f)
            mAlphaAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(RoomResources.id.ivGameBg2), ALPHA, 1f, 0f)
        }

        // The two slides and the fade run together for 500 ms.
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.play(mObjectAnimator1).with(mObjectAnimator2).with(mAlphaAnimator)
        mAnimatorSet.duration = 500
        mAnimatorSet.start()
        // curBall takes nextBall only at the end, so the following turn loads ivGameBg2 with the
        // entry that just came in.
        mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                curBall = nextBall
            }
        })

        // Counted when the swap starts, not when it ends. The next swap is then posted 3 s after
        // this one began.
        loopTimes++
        tryLoopAnim()
    }

    /**
     * 开始循环切换动画
     */
    private fun tryLoopAnim() {
        // Removing before posting keeps at most one gameRun queued.
        removeCallbacks(gameRun)
        // Cycles only when there are two or more entries and cycling is not paused, so a single
        // entry stays static.
        if ((ballList?.size ?: 0) > 1 && !pauseLoopAnim) {
            postDelayed(gameRun, 3000)
        }
    }

    /**
     * 重置 index
     */
    private fun resetCurrentIndex() {
        currentIndex = 0
    }

    /**
     * A null or blank url falls back to a bundled drawable. loadBallIcon does the same with its
     * own default.
     */
    private fun loadBallBackground(view: ImageView, url: String?) {
        if (!url.isNullOrBlank()) {
            WfGlide.load(view, url = url)
        } else {
            view.setImageResource(RoomResources.drawable.wf_home_page_game_floating_bg_billiards)
        }
    }

    private fun loadBallIcon(view: ImageView, url: String?) {
        if (!url.isNullOrBlank()) {
            WfGlide.load(view, url = url)
        } else {
            view.setImageResource(RoomResources.drawable.xlvs_hy_ic_card_icon_game)
        }
    }

    private fun resolveBallTitle(ball: HomePageGameFloatingBallConfigJson?): String {
        // A null or blank title falls back to a fixed literal.
        return ball?.title?.takeIf { it.isNotBlank() } ?: "请求发起"
    }

    /**
     * 停止循环切换动画
     */
    private fun stopLoopAnim() {
        pauseLoopAnim = true
    }

    /**
     * Returns early when the ball is already visible, so repeated calls do not report exposure
     * again or restart the timer.
     */
    fun show() {
        if (findViewById<ConstraintLayout>(RoomResources.id.clGameFloatingBall).visibility == VISIBLE) {
            return
        }
        findViewById<ConstraintLayout>(RoomResources.id.clGameFloatingBall).visibility = VISIBLE
        findViewById<ConstraintLayout>(RoomResources.id.clLeftArrow).visibility = GONE
        pauseLoopAnim = false
        tryLoopAnim()

        reportShowEvent()
    }

    /**
     * 上报游戏悬浮条展示事件
     */
    private fun reportShowEvent() {
        // Exposure reports only the current user id.
        val params = HashMap<String, Any?>()
        params["user_mid"] = AccountManager.getInstance().currentUserId

        context.reportEvent("exposure", "homepage_ball", params)
    }

    /**
     * 上报游戏悬浮条点击事件
     * @param gameType "undercover":谁是卧底;"billiards":桌球;"ludo":飞行棋;"chat":语聊房
     * @param templateId 桌球=9;飞行棋=8;谁是卧底=4;语聊房= 0
     */
    private fun reportClickEvent(gameType: String, templateId: Int) {
        // Besides the user id, a click reports the user's own room id and the template name and
        // id.
        val params = HashMap<String, Any?>()

        params["user_mid"] = AccountManager.getInstance().currentUserId
        params["rid"] = RoomData.myOwnRoomId
        params["template_name"] = gameType
        params["template_id"] = templateId

        context.reportEvent("click", "homepage_ball", params)
    }

    /**
     * 收缩/展开
     */
    fun welt() {
        // Hides the ball and the long arrow, pauses cycling and shows the left arrow. The arrow's
        // click listener is set again on each call. It clears the swipe flag and then calls
        // show().
        findViewById<ImageView>(RoomResources.id.ivLongArrow).visibility = GONE
        findViewById<ConstraintLayout>(RoomResources.id.clGameFloatingBall).visibility = GONE

        stopLoopAnim()

        findViewById<ConstraintLayout>(RoomResources.id.clLeftArrow).visibility = VISIBLE
        findViewById<ConstraintLayout>(RoomResources.id.clLeftArrow).setOnClickListener {
            resetActivelySwipeRightFlag()

            show()
        }
    }

    /**
     * 重置，主动滑动到右侧状态
     */
    private fun resetActivelySwipeRightFlag() {
        activelySwipeRight = false
    }

    /**
     * onTouch 事件
     *
     * @return 是否处理了事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun performTouchListener(event: MotionEvent): Boolean {
        // Coordinates relative to the touched view, in pixels.
        val x = event.x
        val y = event.y

        // 第一次滑动时，记录开始滑动点坐标
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Records the start time and position, clears both movement flags, and schedules a
                // long press for after the system long-press timeout.
                mDownTime = event.eventTime // 记录下手指按下屏幕的开始时间
                // 记录按下时的坐标
                mLastMotionX = x.toInt()
                mLastMotionY = y.toInt()

                isMoved = false
                isMoveRight = false

                postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }

            MotionEvent.ACTION_MOVE -> {
                // 滑动后松手或正在滑动时
                if (isMoved) {
                    // mLastMotionX is never updated during a move, so this measures total
                    // rightward travel from the press point. For example, a press at x=50 triggers
                    // once x exceeds 150. Leftward travel is ignored.
                    if (x.toInt() - mLastMotionX > MOVE_X_SLOP) {
                        if (!isMoveRight) {
                            isMoveRight = true
                            HyLog.w(TAG, "move right")

                            // The collapse itself waits one long-press timeout.
                            postDelayed(rightMoveRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                        }
                    }
                } else {
                    // 当滑动的距离大于开始设定的距离，认为用户想要滑动界面
                    if (abs(mLastMotionX - x.toInt()) > TOUCH_SLOP || abs(mLastMotionY - y.toInt()) > TOUCH_SLOP) {
                        isMoved = true
                        removeCallbacks(mLongPressRunnable)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                mUpTime = event.eventTime // 记录下手指从屏幕上抬起的时间
                HyLog.w(TAG, "mUpTime [$mUpTime], mDownTime [$mDownTime], minus [${mUpTime - mDownTime}]")

                // A tap is a press shorter than 200 ms with no right drag. For example, down at
                // 1000 and up at 1150 gives 150, so the click is posted. A small drag (isMoved)
                // does not block a tap.
                if (mUpTime - mDownTime < CLICK_THRESHOLD && !isMoveRight) {
                    postDelayed(clickRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                }

                isMoved = false
                isMoveRight = false

                // Cancels a long press that has not fired yet.
                removeCallbacks(mLongPressRunnable)
            }
        }

        return true
    }

    /**
     * Shows the long arrow and hides the left arrow. Lifting the finger does not undo this.
     */
    private val mLongPressRunnable = Runnable {
        HyLog.d(TAG, "long press")

        findViewById<ImageView>(RoomResources.id.ivLongArrow).visibility = VISIBLE
        findViewById<ConstraintLayout>(RoomResources.id.clLeftArrow).visibility = GONE
    }

    /**
     * Sets the flag before welt so that readers see the collapse was user-initiated.
     */
    private val rightMoveRunnable = Runnable {
        HyLog.d(TAG, "move right")
        activelySwipeRight = true
        welt()
    }

    /**
     * Acts on curBall's template_id, converted with toInt().
     */
    private val clickRunnable = Runnable {
        HyLog.d(TAG, "click event")
        val templateId = curBall?.template_id
        val templateIdInt = templateId?.toInt()

        // 内嵌游戏被屏蔽时，不可打开 template 4、8、9 游戏
        if (RoomData.isEmbeddedGameBlockedTemplate() && templateIdInt in OLD_GAME_TEMPLATE_IDS) {
            ToastUtil.showShort(RoomResources.string.current_game_open)
            return@Runnable
        }

        clickCallback?.invoke(templateIdInt)

        // Follows the mapping in reportClickEvent's doc. Any other id, including null, reports
        // "chat", and a null id is reported as 0.
        val gameType = when (templateIdInt) {
            4 -> "undercover"
            8 -> "ludo"
            9 -> "billiards"
            else -> "chat"
        }
        reportClickEvent(gameType, templateIdInt ?: 0)
    }

    /**
     * Gesture state shared across touch events. mLastMotionX and mLastMotionY hold the press
     * position for the whole gesture.
     */
    private var mDownTime = 0L
    private var mUpTime = 0L

    private var mLastMotionX = 0
    private var mLastMotionY = 0

    /**
     * Becomes true once movement exceeds TOUCH_SLOP. After that, only the right-drag check runs on
     * each ACTION_MOVE.
     */
    private var isMoved = false
}
