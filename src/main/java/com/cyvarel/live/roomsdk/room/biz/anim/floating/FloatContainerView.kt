/*
 * Hosts a floating banner layer in a live room and plays slide or drop animations for pushed
 * messages. tryShow takes a request, tears down any earlier display, creates the helper for the
 * message type on first use, installs a callback that marks the message playing and then finished,
 * and passes the payload to that helper. showEntryAnim schedules a slide in and a timed slide out,
 * and showAnnualAnim plays a separate drop-in and fade-out pair. The state they share is the
 * current ReqFloat, an identity token that makes stale callbacks give up, and the pending
 * runnables that clearEntryTasks removes.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.room.RoomResources as R
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.util.log.HyLog

class FloatContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Timing constants in milliseconds. DEFAULT_OUT_DELAY_MS is 2000 + 2800 + 1600 = 6400. Exit
     * delays are counted from the showEntryAnim call, not from the end of the entry slide.
     */
    companion object {
        // 2000进场
        private const val ENTRY_DELAY_MS = 2000L
        // 最大 15 秒
        private const val MAX_OUT_DELAY_MS = 15 * 1000L
        // 默认 6.4 秒
        private const val DEFAULT_OUT_DELAY_MS = 2000 + 2800 + 1600L
    }

    /**
     * Set by tryShow for each message. showEntryAnim copies it when called, while the annual
     * animators read this field directly when they fire.
     */
    var callback: DefaultUniAnimListener? = null

    /**
     * Each helper is created on the first message of its type and reused after that. All of them
     * except the annual recharge helper are built over float_container.
     */
    private var uniGiftHelper: FloatHelperUniGift? = null
    private var uniActivityHelper: FloatHelperUniActivity? = null
    private var announceCardHelper: FloatHelperAnnounceCard? = null
    private var auctionDoneHelper: FloatHelperAuctionDone? = null
    private var nobleWealthHelper: FloatHelperNobleWealth? = null
    private var annualRechargeUserHelper: FloatHelperAnnualRechargeUser? = null
    private var annualUserOpenHelper: FloatHelperAnnualUserOpen? = null

    // 当前正在跑动画的 Req
    private var currentFloatReq: ReqFloat? = null

    // 区分 UI 显示实例
    private var displayToken: Any? = null

    /**
     * Holds the delayed title-move runnable posted after the entry slide, so that clearEntryTasks
     * can remove it.
     */
    private var pendingTitleMove: Runnable? = null

    // 屏幕右边外的距离
    private val startPos by lazy(LazyThreadSafetyMode.NONE) {
        UIUtil.getScreenWidth().toFloat()
    }

    private val startPosY by lazy(LazyThreadSafetyMode.NONE) {
        // Example: a screen height of 750 px gives 750 * 200 / 375 = 400 px of upward offset for
        // the annual drop-in.
        UIUtil.getScreenHeight().toFloat() * 200 / 375
    }

    private val interpolator by lazy(LazyThreadSafetyMode.NONE) {
        // A cubic Bezier with control points (0.4, 0) and (0.6, 1), which gives an ease-in-out
        // curve over the 300 ms slides.
        PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1.0f)
    }

    /**
     * In RTL the root enters from -screenWidth, that is from the left. Otherwise it starts at
     * +screenWidth and slides to 0. Its listeners are replaced on each showEntryAnim call.
     */
    private val animInTransX by lazy(LazyThreadSafetyMode.NONE) {
        (if (RtlUtils.isRtl()) ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.cl_root_float),
            "translationX",
            -startPos,
            0f
        )
        else ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.cl_root_float),
            "translationX",
            startPos,
            0f
        )).also {
            it.interpolator = interpolator
            it.duration = 300
        }
    }

    /**
     * This mirrors animInTransX: in LTR the root leaves toward -screenWidth, and in RTL toward
     * +screenWidth, so it exits on the side opposite to where it came in.
     */
    private val animOutTransX by lazy(LazyThreadSafetyMode.NONE) {
        (if (RtlUtils.isRtl()) ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.cl_root_float),
            "translationX",
            0F,
            startPos
        )
        else ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.cl_root_float),
            "translationX",
            0F,
            -startPos
        )).also {
            it.interpolator = interpolator
            it.duration = 300
        }
    }

    /**
     * Drops the root from -startPosY down to 0 over 600 ms. Its listener is attached once, when
     * the animator is first created.
     */
    private val animAnnualIn by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.cl_root_float),
            "translationY",
            -startPosY,
            0f
        ).also {
            it.duration = 600
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    callback?.onAnimStart()
                }

                // After 400 ms every helper that exists starts its title movement.
                // resetViewProperties runs right away, once the root has settled at 0.
                override fun onAnimationEnd(animation: Animator) {
                    postDelayed({
                        nobleWealthHelper?.startTitleMove()
                        uniActivityHelper?.startTitleMove()
                        announceCardHelper?.startTitleMove()
                        auctionDoneHelper?.startTitleMove()
                        uniGiftHelper?.startTitleMove()
                        annualRechargeUserHelper?.startTitleMove()
                        annualUserOpenHelper?.startTitleMove()
                    }, 400)
                    resetViewProperties()
                }
            })
        }
    }

    /**
     * Fades only float_annual_container from 1 to 0. When it ends it recycles both containers,
     * calls onAnimEnd on the current callback and restores the view properties.
     */
    private val animAnnualOut by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(
            findViewById<FrameLayout>(R.id.float_annual_container),
            "alpha",
            1f,
            0f
        ).also {
            it.duration = 600
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    recyclerView()
                    callback?.onAnimEnd()
                    resetViewProperties()
                }
            })
        }
    }

    /**
     * Each of these runnables is a single lazily created instance, so clearEntryTasks can remove
     * it with removeCallbacks by identity. The container's alpha is reset to 1 before the drop-in,
     * because the previous fade-out left it at 0.
     */
    private val animAnnualInRunnable by lazy(LazyThreadSafetyMode.NONE) {
        Runnable {
            showRootFloat()
            findViewById<FrameLayout>(R.id.float_annual_container).alpha = 1f
            findViewById<FrameLayout>(R.id.float_annual_container).visibility = VISIBLE
            animAnnualIn.start()
        }
    }

    private val animAnnualOutRunnable by lazy(LazyThreadSafetyMode.NONE) {
        Runnable {
            animAnnualOut.start()
        }
    }

    private fun initNobleWealthFloatHelper() {
        val float_container = findViewById<FrameLayout>(R.id.float_container)
        nobleWealthHelper = FloatHelperNobleWealth(this, float_container)
    }

    private fun initUniversalActivityFloatHelper() {
        val float_container = findViewById<FrameLayout>(R.id.float_container)
        uniActivityHelper = FloatHelperUniActivity(this, float_container)
    }

    private fun initAnnounceCardFloatHelper() {
        val float_container = findViewById<FrameLayout>(R.id.float_container)
        announceCardHelper = FloatHelperAnnounceCard(this, float_container)
    }

    private fun initAuctionDoneFloatHelper() {
        val float_container = findViewById<FrameLayout>(R.id.float_container)
        auctionDoneHelper = FloatHelperAuctionDone(this, float_container)
    }

    private fun initUniGiftFloatHelper() {
        val float_container = findViewById<FrameLayout>(R.id.float_container)
        uniGiftHelper = FloatHelperUniGift(this, float_container)
    }

    private fun initAnnualRechargeUserFloatHelper() {
        // This helper is the only one that is built over float_annual_container instead of
        // float_container.
        val float_container = findViewById<FrameLayout>(R.id.float_annual_container)
        annualRechargeUserHelper = FloatHelperAnnualRechargeUser(this, float_container)
    }

    private fun initAnnualUserOpenFloatHelper() {
        val float_container = findViewById<FrameLayout>(R.id.float_container)
        annualUserOpenHelper = FloatHelperAnnualUserOpen(this, float_container)
    }

    private fun showRootFloat() {
        findViewById<ConstraintLayout>(R.id.cl_root_float).visibility = VISIBLE
    }

    private fun hideRootFloat() {
        findViewById<ConstraintLayout>(R.id.cl_root_float).visibility = INVISIBLE
    }

    /**
     * Makes the root visible but fully transparent. Alpha goes back to 1 only when
     * resetViewProperties runs, for example at the end of the entry slide.
     */
    fun preShowForGLSurface() {
        findViewById<ConstraintLayout>(R.id.cl_root_float).alpha = 0f
        findViewById<ConstraintLayout>(R.id.cl_root_float).visibility = VISIBLE
    }

    /**
     * Inflates the layout into this view. Every findViewById in the class, including those inside
     * the lazy animators, relies on ids from this layout, which are looked up when first used.
     */
    init {
        inflate(context, R.layout.xlvs_hy_live_room_float_container_view, this)
    }

    /**
     * Returns both the root and the annual container to rest: no translation, full alpha and unit
     * scale. Exits call it so that the next show starts from a known state. After an LTR slide
     * out, for example, translationX goes from -screenWidth back to 0 while the root is hidden.
     */
    internal fun resetViewProperties() {
        findViewById<ConstraintLayout>(R.id.cl_root_float).translationX = 0f
        findViewById<ConstraintLayout>(R.id.cl_root_float).translationY = 0f
        findViewById<ConstraintLayout>(R.id.cl_root_float).alpha = 1f
        findViewById<ConstraintLayout>(R.id.cl_root_float).scaleX = 1f
        findViewById<ConstraintLayout>(R.id.cl_root_float).scaleY = 1f

        findViewById<FrameLayout>(R.id.float_annual_container).translationX = 0f
        findViewById<FrameLayout>(R.id.float_annual_container).translationY = 0f
        findViewById<FrameLayout>(R.id.float_annual_container).alpha = 1f
        findViewById<FrameLayout>(R.id.float_annual_container).scaleX = 1f
        findViewById<FrameLayout>(R.id.float_annual_container).scaleY = 1f
    }

    /**
     * Full teardown for the view's owner. It cancels the current request with the dispatcher,
     * drops pending runnables and the callback, stops both slide animators, releases every helper
     * that exists and recycles the containers.
     */
    fun release() {
        currentFloatReq?.let {
            RoomAnimDispatch.cancelFloat(it)
        }
        clearEntryTasks()
        callback = null
        animInTransX.cancel()
        animOutTransX.cancel()
        uniGiftHelper?.release()
        uniActivityHelper?.release()
        announceCardHelper?.release()
        auctionDoneHelper?.release()
        nobleWealthHelper?.release()
        annualRechargeUserHelper?.release()
        annualUserOpenHelper?.release()
        this.recyclerView()
    }

    /**
     * Schedules one slide-in and slide-out cycle. The call is ignored if canPrepare rejects req or
     * if an entry is already pending. playTimeMs is clamped between 6400 and 15000 ms. For
     * example, null or 5000 gives 6400, 9000 gives 9000, and 20000 gives 15000.
     */
    fun showEntryAnim(playTimeMs: Int? = null, req: ReqFloat? = null) {
        if (!canPrepare(req) || pendingEntry != null) {
            return
        }
        val delayMs = if (playTimeMs != null && playTimeMs > DEFAULT_OUT_DELAY_MS) {
            if (playTimeMs > MAX_OUT_DELAY_MS) {
                // 播放时长大于 15 秒，只播放 15 秒。
                MAX_OUT_DELAY_MS
            } else {
                // 小于 15 秒，以播放时长为准
                playTimeMs.toLong()
            }
        } else {
            // 小于 6.4 秒，以 6.4 秒为准
            DEFAULT_OUT_DELAY_MS
        }
        val finalDelayMs = delayMs
        // Keeps the token that tryShow set, or creates one for a null-request display. All
        // listeners and runnables below capture this value.
        val token = displayToken ?: Any().also { displayToken = it }
        // Captured now so that the exit listener still reaches this listener after
        // clearFloatDisplay has set the field to null.
        val displayCallback = callback
        // The two slide animators are shared by every display, so listeners from an earlier call
        // are removed first. Otherwise they would pile up and fire for this display.
        animInTransX.removeAllListeners()
        animOutTransX.removeAllListeners()

        // 进入动画的回调
        animInTransX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (displayToken !== token) return
                displayCallback?.onAnimStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (displayToken !== token) return
                val runnable = Runnable {
                    if (displayToken !== token) return@Runnable
                    nobleWealthHelper?.startTitleMove()
                    uniActivityHelper?.startTitleMove()
                    announceCardHelper?.startTitleMove()
                    auctionDoneHelper?.startTitleMove()
                    uniGiftHelper?.startTitleMove()
                    annualRechargeUserHelper?.startTitleMove()
                    annualUserOpenHelper?.startTitleMove()
                }
                // Title movement starts 400 ms after the slide settles. The runnable checks the
                // token again because the display may be cleared during that wait.
                postDelayed(runnable, 400)
                pendingTitleMove = runnable
                resetViewProperties()
            }
        })

        // 退出动画的回调
        animOutTransX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (displayToken !== token) return
                // A tracked request goes through clearFloatDisplay. Without a request, the token
                // is dropped and the views are recycled directly. Both paths then reset properties
                // and report the end to the captured listener.
                if (req != null) {
                    clearFloatDisplay(req)
                } else {
                    displayToken = null
                    clearEntryTasks()
                    recyclerView()
                }
                resetViewProperties()
                displayCallback?.onAnimEnd()
            }
        })

        // 进入动画
        val runnable = Runnable {
            // The check runs again after the 2000 ms wait, because the request may have been
            // replaced, cancelled or refused in the meantime. A tracked request is shown only if
            // RoomAnimDispatch.startShowingFloat returns true. The exit runnable is scheduled
            // either way.
            if (displayToken !== token || !canPrepare(req)) return@Runnable
            if (req == null || RoomAnimDispatch.startShowingFloat(req)) {
                showRootFloat()
                animInTransX.start()
            }
        }
        postDelayed(runnable, ENTRY_DELAY_MS)
        pendingEntry = runnable
        // 退出动画
        val runnableExit = Runnable {
            if (displayToken !== token) return@Runnable
            animOutTransX.start()
        }
        // Fires finalDelayMs after this call. With the default of 6400 ms, the root starts sliding
        // in at 2000 ms, settles at 2300 ms and starts leaving at 6400 ms.
        postDelayed(runnableExit, finalDelayMs)
        pendingExit = runnableExit
    }

    /**
     * A null request is allowed only while no tracked request is current. A non-null request must
     * be the current one by identity, must not be cancelled, and must still be accepted by
     * RoomAnimDispatch.canPrepareFloat.
     */
    fun canPrepare(req: ReqFloat?): Boolean {
        if (req == null) {
            return currentFloatReq == null
        }
        return currentFloatReq === req && !req.isCancelled && RoomAnimDispatch.canPrepareFloat(req)
    }

    /**
     * Besides allowing removal, a non-null pendingEntry blocks any new showEntryAnim call until
     * clearEntryTasks resets it.
     */
    private var pendingEntry: Runnable? = null
    private var pendingExit: Runnable? = null

    /**
     * Removes every delayed runnable this view may have posted, including the annual pair, and
     * forgets the tracked ones. Removing a runnable that is not queued has no effect.
     */
    private fun clearEntryTasks() {
        pendingEntry?.let { removeCallbacks(it) }
        pendingExit?.let { removeCallbacks(it) }
        pendingTitleMove?.let { removeCallbacks(it) }
        removeCallbacks(animAnnualInRunnable)
        removeCallbacks(animAnnualOutRunnable)
        pendingEntry = null
        pendingExit = null
        pendingTitleMove = null
    }

    /**
     * Returns at once unless req is still current, so repeated or late calls for an older request
     * do nothing. The token and cancelDisplay are cleared first, so queued runnables stop and the
     * hook cannot call back into this method.
     */
    private fun clearFloatDisplay(req: ReqFloat) {
        if (currentFloatReq !== req) return
        displayToken = null
        req.cancelDisplay = null
        currentFloatReq = null
        callback = null
        clearEntryTasks()
        // Listeners are detached before the cancel calls. ObjectAnimator.cancel also calls
        // onAnimationEnd, which would otherwise run the exit listener again.
        animInTransX.removeAllListeners()
        animOutTransX.removeAllListeners()
        animInTransX.cancel()
        animOutTransX.cancel()
        // Only the helper that matches the request type is released. The others keep their state.
        when (req.type) {
            111, 102001 -> uniGiftHelper?.release()
            110, 104, 125 -> uniActivityHelper?.release()
            135 -> announceCardHelper?.release()
            136 -> auctionDoneHelper?.release()
            1101, 1102 -> nobleWealthHelper?.release()
        }
        hideRootFloat()
        // The container is emptied at once, not through a posted removal. Images are stopped and
        // cleared first so that no animated drawable or image load stays attached to views being
        // removed.
        findViewById<FrameLayout>(R.id.float_container).apply {
            setOnClickListener(null)
            clearFloatImages(this)
            removeAllViews()
        }
        resetViewProperties()
    }

    /**
     * Walks the view tree depth-first. Each ImageView has any animated drawable stopped, its
     * WfGlide request cleared with the application context, and its drawable set to null. A view
     * that is neither an ImageView nor a ViewGroup is left alone.
     */
    private fun clearFloatImages(view: View) {
        if (view is ImageView) {
            (view.drawable as? Animatable)?.stop()
            WfGlide.clear(context.applicationContext, view)
            view.setImageDrawable(null)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                clearFloatImages(view.getChildAt(i))
            }
        }
    }

    /**
     * The drop-in is posted for the next loop pass and the fade-out for 6400 ms later. Neither
     * goes through displayToken or currentFloatReq.
     */
    fun showAnnualAnim() {
        postDelayed(animAnnualInRunnable, 0)
        postDelayed(animAnnualOutRunnable, DEFAULT_OUT_DELAY_MS)
    }

    /**
     * Hides the root, notifies the universal-activity helper, and empties both containers through
     * ViewUtils.postRemoveAllViews.
     */
    internal fun recyclerView() {
        hideRootFloat()
        uniActivityHelper?.onFloatRemoved()
        ViewUtils.postRemoveAllViews(findViewById<FrameLayout>(R.id.float_container))
        ViewUtils.postRemoveAllViews(findViewById<FrameLayout>(R.id.float_annual_container))
    }

    /**
     * Entry point for each queued animation request. Only a ReqFloat that has expiresElapsedMs
     * counts as a tracked request. Any other request goes ahead as floatReq = null.
     */
    fun tryShow(req: AbsAnimReq) {
        val floatReq = (req as? ReqFloat)
            ?.takeIf { it.expiresElapsedMs != null }
        // A tracked request must still be accepted by the dispatcher, must not already be current,
        // and must not already have a cancel hook installed. A repeated call for the same request
        // is therefore ignored.
        if (
            (floatReq == null || RoomAnimDispatch.canPrepareFloat(floatReq)) &&
            (floatReq == null || currentFloatReq !== floatReq) &&
            floatReq?.cancelDisplay == null
        ) {
            // The previous display is torn down and the new token is set before anything is shown,
            // so callbacks from the old display become no-ops.
            currentFloatReq?.let { clearFloatDisplay(it) }
            clearEntryTasks()
            displayToken = Any()
            currentFloatReq = floatReq
            // Whoever holds the request can call this hook to tear down its display. While it is
            // set, tryShow refuses the same request again.
            floatReq?.cancelDisplay = { clearFloatDisplay(floatReq) }
            // Requests are routed by type. In each branch the helper is created if it does not
            // exist yet, the payload is read from PushMsgJson, a per-message callback is installed
            // and the payload is handed over. A missing payload is logged and marked as ended at
            // once. A type that no branch lists shows nothing.
            when (req.type) {
                110, 104, 125 -> {
                    if (uniActivityHelper == null) initUniversalActivityFloatHelper()
                    val msg = req.msg
                    val bean = (msg.any as? PushMsgJson)?.universalActivityMsgJson
                    if (bean != null) {
                        callback = object : DefaultUniAnimListener() {
                            override fun onAnimStart() {
                                RoomAnimConstant.markAnimPlaying(msg)
                            }

                            override fun onAnimEnd() {
                                HyLog.d(
                                    "animHandler",
                                    "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                                    true
                                )
                                RoomAnimConstant.markAnimPlayEnd(msg, true)
                            }
                        }
                        // Only type 110 passes the payload's play_time. Types 104 and 125 pass
                        // null and leave the duration to the helper.
                        val playTime: Int? =
                            if (req.type == 110) bean.play_time
                            else null
                        uniActivityHelper?.tryShow(bean, playTime, floatReq)
                        return
                    }
                    // No payload to show, so the message is closed out as ended. Otherwise it
                    // would stay in the playing state.
                    HyLog.d(
                        "animHandler",
                        "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                        true
                    )
                    RoomAnimConstant.markAnimPlayEnd(msg, true)
                }
                1101, 1102 -> {
                    if (nobleWealthHelper == null) initNobleWealthFloatHelper()
                    val msg = req.msg
                    val bean = (msg.any as? PushMsgJson)?.upgradeProfile
                    if (bean != null) {
                        callback = object : DefaultUniAnimListener() {
                            override fun onAnimStart() {
                                RoomAnimConstant.markAnimPlaying(msg)
                            }

                            override fun onAnimEnd() {
                                HyLog.d(
                                    "animHandler",
                                    "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                                    true
                                )
                                RoomAnimConstant.markAnimPlayEnd(msg, true)
                            }
                        }
                        nobleWealthHelper?.tryShow(bean, floatReq)
                        return
                    }
                    HyLog.d(
                        "animHandler",
                        "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                        true
                    )
                    RoomAnimConstant.markAnimPlayEnd(msg, true)
                }
                111, 102001 -> {
                    if (uniGiftHelper == null) initUniGiftFloatHelper()
                    val msg = req.msg
                    val bean = (msg.any as? PushMsgJson)?.universalGiftMsgJson
                    if (bean != null) {
                        callback = object : DefaultUniAnimListener() {
                            override fun onAnimStart() {
                                RoomAnimConstant.markAnimPlaying(msg)
                            }

                            override fun onAnimEnd() {
                                HyLog.d(
                                    "animHandler",
                                    "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                                    true
                                )
                                RoomAnimConstant.markAnimPlayEnd(msg, true)
                            }
                        }
                        // Same rule as above: only type 111 passes play_time, and 102001 passes
                        // null.
                        val playTime: Int? =
                            if (req.type == 111) bean.play_time
                            else null
                        uniGiftHelper?.tryShow(bean, playTime, floatReq)
                        return
                    }
                    HyLog.d(
                        "animHandler",
                        "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                        true
                    )
                    RoomAnimConstant.markAnimPlayEnd(msg, true)
                }
                135 -> {
                    if (announceCardHelper == null) initAnnounceCardFloatHelper()
                    val msg = req.msg
                    val bean = (msg.any as? PushMsgJson)?.announceCardPushJson
                    if (bean != null) {
                        callback = object : DefaultUniAnimListener() {
                            override fun onAnimStart() {
                                RoomAnimConstant.markAnimPlaying(msg)
                            }

                            override fun onAnimEnd() {
                                HyLog.d(
                                    "animHandler",
                                    "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                                    true
                                )
                                RoomAnimConstant.markAnimPlayEnd(msg, true)
                            }
                        }
                        announceCardHelper?.tryShow(bean, floatReq)
                        return
                    }
                    HyLog.d(
                        "animHandler",
                        "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                        true
                    )
                    RoomAnimConstant.markAnimPlayEnd(msg, true)
                }
                136 -> {
                    if (auctionDoneHelper == null) initAuctionDoneFloatHelper()
                    val msg = req.msg
                    val bean = (msg.any as? PushMsgJson)?.auctionDonePushJson
                    if (bean != null) {
                        callback = object : DefaultUniAnimListener() {
                            override fun onAnimStart() {
                                RoomAnimConstant.markAnimPlaying(msg)
                            }

                            override fun onAnimEnd() {
                                HyLog.d(
                                    "animHandler",
                                    "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                                    true
                                )
                                RoomAnimConstant.markAnimPlayEnd(msg, true)
                            }
                        }
                        auctionDoneHelper?.tryShow(bean, floatReq)
                        return
                    }
                    HyLog.d(
                        "animHandler",
                        "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                        true
                    )
                    RoomAnimConstant.markAnimPlayEnd(msg, true)
                }
                137 -> {
                    if (annualRechargeUserHelper == null) initAnnualRechargeUserFloatHelper()
                    val msg = req.msg
                    val bean = (msg.any as? PushMsgJson)?.annualUserArrivalPushJson
                    if (bean != null) {
                        callback = object : DefaultUniAnimListener() {
                            override fun onAnimStart() {
                                RoomAnimConstant.markAnimPlaying(msg)
                            }

                            override fun onAnimEnd() {
                                HyLog.d(
                                    "animHandler",
                                    "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                                    true
                                )
                                RoomAnimConstant.markAnimPlayEnd(msg, true)
                            }
                        }
                        // This helper receives only the payload and no floatReq.
                        annualRechargeUserHelper?.tryShow((msg.any as? PushMsgJson)?.annualUserArrivalPushJson)
                        return
                    }
                    HyLog.d(
                        "animHandler",
                        "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                        true
                    )
                    RoomAnimConstant.markAnimPlayEnd(msg, true)
                }
                139 -> {
                    if (annualUserOpenHelper == null) initAnnualUserOpenFloatHelper()
                    val msg = req.msg
                    val bean = (msg.any as? PushMsgJson)?.annualUserOpenPushJson
                    if (bean != null) {
                        callback = object : DefaultUniAnimListener() {
                            override fun onAnimStart() {
                                RoomAnimConstant.markAnimPlaying(msg)
                            }

                            override fun onAnimEnd() {
                                HyLog.d(
                                    "animHandler",
                                    "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                                    true
                                )
                                RoomAnimConstant.markAnimPlayEnd(msg, true)
                            }
                        }
                        // Like the type 137 branch, this helper receives only the payload and no
                        // floatReq.
                        annualUserOpenHelper?.tryShow((msg.any as? PushMsgJson)?.annualUserOpenPushJson)
                        return
                    }
                    HyLog.d(
                        "animHandler",
                        "HandlerFloat, " + RoomAnimConstant.getTimestampIdentifyDesc(req),
                        true
                    )
                    RoomAnimConstant.markAnimPlayEnd(msg, true)
                }
            }
        }
    }
}
