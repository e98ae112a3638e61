/*
 * Shows a follow button on mic seats of a room at most once per local day, after a delay. tryLoop
 * posts two runnables on a shared handler: a batch follow-status check that fills followData, and
 * a room-detail refresh that sets loopFlag. While loopFlag is set and nothing was shown today,
 * showMicFollowButton uses followData to show a breathing button on seats whose member is not
 * followed, then marks today as shown. A click sends a follow request and plays a one-shot
 * completion drawable. Two maps keyed by ImageView track throttling and running animators; release
 * removes pending runnables and clears both maps and followData.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import kotlinx.serialization.Serializable
import org.json.JSONObject
import rx.Observable
import rx.Subscription
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * 麦位关注
 */
object RoomMicFollowHelper {
    const val TAG = "RoomMicFollowHelper"

    /** 同一按钮再次展示的防抖间隔 */
    private const val THROTTLE_INTERVAL = 3000L

    /**
     * Stored through DspUtils: the date of the last check or display (yyyyMMdd) and a flag.
     * Together they make the flag valid only for that date.
     */
    private const val KEY_LAST_DISPLAY_DATE = "last_display_date"
    private const val KEY_DISPLAYED_STATUS = "displayed_status"

    /** 防抖映射表 */
    internal val animationThrottleMap = ConcurrentHashMap<ImageView, Long>()
    /** 活动动画映射表 */
    internal val activeAnimations = ConcurrentHashMap<ImageView, Animator>()

    /** 轮训时间间隔 默认60s */
    var animationStayTimeMs = 60 * 1000L

    /** 轮训标识 */
    private var loopFlag = false

    /**
     * Maps a member id, as a string, to its follow state; showMicFollowButton treats 0 as not
     * followed.
     */
    @Serializable
    data class FollowData(
        val map: Map<String, Int>,
    )

    /**
     * Replaced as a whole by each successful batch check and cleared by releaseUI. While null,
     * every seat's atted becomes null, so no button is shown.
     */
    var followData: FollowData? = null

    /**
     * Eight digits in the device time zone, so the string-equality checks below switch over at
     * local midnight.
     */
    private fun getTodayDateString(): String {
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }.format(Date())
    }

    /**
     * 是否展示过麦位关注按钮
     */
    private fun whetherFollowButtonDisplayed(context: Context): Boolean {
        val lastDisplayDate = DspUtils.getString(context, KEY_LAST_DISPLAY_DATE)

        val currentDate = getTodayDateString()

        // On the first call of a new day, record the date and reset the flag, so that call always
        // reports not shown.
        if (lastDisplayDate != currentDate) {
            DspUtils.saveString(context, KEY_LAST_DISPLAY_DATE, currentDate)
            DspUtils.saveBoolean(context, KEY_DISPLAYED_STATUS, false)
            return false
        }

        val displayedStatus = DspUtils.getBoolean(context, KEY_DISPLAYED_STATUS, false)
        return displayedStatus
    }

    /**
     * 保存展示状态
     * @param context 上下文
     * @param isShowedFollowButton 是否展示过麦位关注按钮
     */
    private fun saveFollowButtonDisplayed(context: Context, isShowedFollowButton: Boolean) {
        // Writes the date as well, so the flag is tied to today and is reset on the first check of
        // a later day.
        val currentDate = getTodayDateString()
        DspUtils.saveString(context, KEY_LAST_DISPLAY_DATE, currentDate)
        DspUtils.saveBoolean(context, KEY_DISPLAYED_STATUS, isShowedFollowButton)
    }

    /**
     * 释放回调与界面资源
     */
    fun release() {
        // 1. 清理回调
        ApiServiceUtil.gWeakHandler.removeCallbacks(batchCheckFollowingRunnable)
        // 2. 清理定时轮训
        ApiServiceUtil.gWeakHandler.removeCallbacks(refreshMicFollowStatusRunnable)
        // 3. 清理数据
        releaseUI()
    }

    /**
     * 开启轮询, 今日已展示过则不再轮询
     */
    @SuppressLint("CheckResult")
    fun tryLoop(context: Context) {
        // 如果已经展示过, 就不再轮询
        if (whetherFollowButtonDisplayed(context)) {
            // When not yet shown today, both runnables are posted: with the default 60000 ms, the
            // batch check runs at 55000 ms and the detail refresh at 60000 ms. coerceAtLeast(0)
            // keeps the check's delay from going negative when animationStayTimeMs is under 5000.
            HyLog.d(TAG, "whetherFollowButtonDisplayed true, so return")
            return
        }
        // 开启轮询, 请求房间详情
        ApiServiceUtil.gWeakHandler.postDelayed(refreshMicFollowStatusRunnable, animationStayTimeMs)

        // 提前5秒批量检查关注状态
        ApiServiceUtil.gWeakHandler.postDelayed(batchCheckFollowingRunnable,
            (animationStayTimeMs - 5000).coerceAtLeast(0)
        )
    }

    /**
     * 批量检查关注状态 (在定时轮训前需要批量检查)
     */
    @SuppressLint("CheckResult")
    private fun batchCheckFollowingStatus() {
        // A linked set drops duplicate ids, since one member can sit in several slots. Empty seats
        // contribute 0 through the elvis fallbacks.
        val userIdSet = linkedSetOf<Long>()
        val room = RoomData.getRoomDetailJson()
        val micRoomInfo = room?.mic_room_info
        micRoomInfo?.mic_list?.forEach { micJson ->
            userIdSet.add(micJson.member?.id ?: 0L)
        }
        val anchorId = micRoomInfo?.anchor_mic?.member?.id ?: 0L
        userIdSet.add(anchorId)
        val bossId = micRoomInfo?.boss_mic?.member?.id ?: 0L
        userIdSet.add(bossId)
        // Removes the 0 placeholder for empty slots, so a room with no seated members makes no
        // request.
        userIdSet.remove(0L)
        if (userIdSet.isEmpty()) {
            HyLog.d(TAG, "batchCheckFollowingStatus userIdSet is empty, so return")
            return
        }

        HyLog.d(TAG, "batchCheckFollowingStatus userIdSet $userIdSet")

        // 批量查询关注状态
        val api: Observable<JSONObject> =
            ApiServiceUtil.gUserApi.attentionBatchCheck(userIdSet)
        // The first lambda handles failure, and the second handles success. On failure followData
        // keeps its previous value.
        api.yourLaunch2({
            // 请求失败
            HyLog.d(TAG, "batchCheckFollowingStatus error: $it")
        }, {
            // 请求成功
            if (it != null) {
                // The response JSON is parsed straight into FollowData, whose map holds
                // id-to-state entries.
                followData =
                    JsonUtil.parseObject(it.toString(), FollowData::class.java)
                HyLog.d(TAG, "batchCheckFollowingStatus success: parseObject ${followData}")
            }
        })
    }

    /**
     * Sets loopFlag before the refresh, so that any showMicFollowButton call made afterwards
     * passes showAvailable.
     */
    private val refreshMicFollowStatusRunnable = object : Runnable {
        override fun run() {
            HyLog.d(TAG, "refreshMicFollowStatus refreshMicFollowStatus refreshMicFollowStatus")
            loopFlag = true
            RoomHeartManager.getInstance().refreshDetail()
        }
    }

    private val batchCheckFollowingRunnable = object : Runnable {
        override fun run() {
            batchCheckFollowingStatus()
        }
    }

    /**
     * True only when nothing was shown today and the refresh runnable has already run.
     */
    private fun showAvailable(context: Context): Boolean {
        // 如果已经展示过, 就不再轮询
        if (whetherFollowButtonDisplayed(context)) {
            return false
        } else {
            // 如果未展示, 再判断是否满足轮询了
            return loopFlag
        }
    }

    fun showMicFollowButton(
        ivFollowAnchor: ImageView,
        ivFollowAnchorClickedAnim: ImageView,
        micJson: MicJson
    ) {

        // Per-view throttle, where the timestamp is written before the availability check. For
        // example, calls at 1000 ms, 2500 ms and 4200 ms: the second is dropped (1500 < 3000) and
        // the third proceeds.
        val lastTriggerTime = animationThrottleMap[ivFollowAnchor] ?: 0L
        if (System.currentTimeMillis() - lastTriggerTime < THROTTLE_INTERVAL) {
            HyLog.d(TAG, "Throttle triggered for ${ivFollowAnchor.hashCode()}")
            return
        }
        animationThrottleMap[ivFollowAnchor] = System.currentTimeMillis()

        val context = ivFollowAnchor.context

        if (showAvailable(context)) {
            HyLog.d(TAG, "showAvailable true, micJson ${micJson.member?.name} ${micJson.member?.atted}")
            // Overwrites the seat's atted from followData. An id missing from the map gives 0
            // (show), and a null followData gives null (hide).
            micJson.member?.atted = followData?.map?.getOrDefault(micJson.member?.id.toString(), 0)
            if (micJson.member?.atted == 0) {
                // member is non-null here, because atted == 0 cannot hold when member is null.
                if (isMySelf(micJson.member!!.id)) {
                    letGone(ivFollowAnchor)
                } else {
                    startSmoothBreathAnimation(ivFollowAnchor, micJson)
                    // Saved only once the button is shown, so every later call on the same day gets
                    // showAvailable false.
                    saveFollowButtonDisplayed(context, true)
                    ivFollowAnchor.setOnClickListener {
                        // 上报埋点
                        reportClick(ivFollowAnchor.context, micJson.member?.id ?: 0)
                        // 开始关注
                        processClickFollowAnchor(ivFollowAnchor, ivFollowAnchorClickedAnim, micJson)
                    }
                }
            } else {
                letGone(ivFollowAnchor)
            }
        } else {
            HyLog.d(TAG, "showAvailable false, so return")
        }
    }

    private fun processClickFollowAnchor(
        ivFollowAnchor: ImageView,
        ivFollowAnchorClickedAnim: ImageView,
        micJson: MicJson
    ) {
        // The completion view is shown before the request is sent. On a request error nothing
        // hides it again.
        letVisible(ivFollowAnchorClickedAnim)
        micJson.member?.let {
            reqAttentionAdd(ivFollowAnchor.context, ivFollowAnchor, ivFollowAnchorClickedAnim, it)
        }
    }

    @SuppressLint("CheckResult")
    private fun reqAttentionAdd(
        context: Context,
        ivFollowAnchor: ImageView,
        ivFollowAnchorClickedAnim: ImageView,
        memberJson: MemberJson,
    ): Subscription {
        // The follow request carries a fixed source tag and the current room id.
        val emitter: Observable<JSONObject> =
            ApiServiceUtil.gUserApi.attentionAdd(
                memberJson.id,
                "mic_follow_button",
                RoomInstance.getInstance().roomId
            )
        // Results arrive on the main thread, and the subscription is bound to the context's
        // lifecycle through RxLifecycleUtil.
        return emitter.mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent<JSONObject>(context))
            .subscribe({
                // On success the completion animation starts, a toast appears and the button is
                // hidden at once. The animation's own callbacks hide it again and drop its click
                // listener.
                playFollowAnim(ivFollowAnchor, ivFollowAnchorClickedAnim)
                R.string.xlvs_hy_followed_successfully.toLocalString.showToast()
                letGone(ivFollowAnchor)
            }, { error ->
                HyLog.d(TAG, "reqAttentionAdd error ${error.message}")
            })
    }

    /**
     * 播放关注完成动画
     */
    internal fun playFollowAnim(
        ivFollowAnchor: ImageView,
        ivFollowAnchorClickedAnim: ImageView
    ) {
        // Plays the drawable once (loopCount = 1). If loading fails, both views are hidden, and
        // the button's animator and throttle entry are dropped.
        WfGlide.load(
            ivFollowAnchorClickedAnim,
            R.drawable.wf_mic_anchor_followed_anim,
            onAnimationEndCallback = {
                letGone(ivFollowAnchor)
                ivFollowAnchor.setOnClickListener(null)
            },
            onLoadFailedCallback = {
                letGone(ivFollowAnchorClickedAnim)
                letGone(ivFollowAnchor)
                ivFollowAnchor.setOnClickListener(null)
                // 资源回收
                releaseResources(ivFollowAnchor)
            },
            loopCount = 1)
    }

    /**
     * 呼吸动画
     */
    private fun startSmoothBreathAnimation(
        ivFollowAnchor: ImageView,
        micJson: MicJson
    ) {
        // Only one breathing animation runs per view. Its activeAnimations entry is removed by the
        // cancel handler, by the delayed cleanup or by release calls.
        if (activeAnimations.containsKey(ivFollowAnchor)) {
            HyLog.d(TAG, "Animation already running for ${ivFollowAnchor.hashCode()}")
            return
        }

        letVisible(ivFollowAnchor)
        // Starts invisible at normal scale and fades in over 200 ms. The exposure event fires once
        // per started animation.
        ivFollowAnchor.alpha = 0f
        ivFollowAnchor.scaleX = 1f
        ivFollowAnchor.scaleY = 1f

        // 曝光上报
        reportExposure(ivFollowAnchor.context, micJson.member?.id ?: 0L)

        ivFollowAnchor.animate()
            .alpha(1f)
            .setDuration(200)
            .withStartAction {
                // The scale breathing starts together with the fade, not after it.
                startScaleBreath(ivFollowAnchor)
            }
            .start()
    }

    private fun startScaleBreath(imageView: ImageView) {
        // Each axis goes 1 → 1.2 → 1 over 1000 ms. repeatCount 2 adds two more runs in REVERSE
        // mode, so the set lasts about 3000 ms.
        val scaleXAnim = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.2f, 1f).apply {
            duration = 1000
            repeatCount = 2
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleYAnim = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.2f, 1f).apply {
            duration = 1000
            repeatCount = 2
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Registers the set as running, which makes startSmoothBreathAnimation ignore
                    // further calls for this view.
                    activeAnimations[imageView] = animation
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 延迟隐藏
                    ApiServiceUtil.gWeakHandler.postDelayed({
                        letGone(imageView)
                        activeAnimations.remove(imageView)
                        animationThrottleMap.remove(imageView)
                    }, 5000)
                }

                // Cancelling hides the view at once and frees its animation slot, but leaves the
                // throttle entry. Animator.cancel also fires onAnimationEnd afterwards, which
                // still posts the delayed cleanup.
                override fun onAnimationCancel(animation: Animator) {
                    letGone(imageView)
                    activeAnimations.remove(imageView)
                }
            })
        }

        animatorSet.start()
    }

    internal fun releaseResources(iv: ImageView) {
        // Removes the entry before cancelling, and the cancel handler then finds nothing left to
        // remove.
        activeAnimations.remove(iv)?.let { animator ->
            animator.cancel()
        }
        animationThrottleMap.remove(iv)
    }

    @Synchronized
    private fun releaseUI() {
        activeAnimations.onEach {
            val iv = it.key
            val animator = it.value
            letGone(iv)
            animator.cancel()
            animator.removeAllListeners()
        }
        activeAnimations.clear()
        animationThrottleMap.onEach {
            val iv = it.key
            letGone(iv)
        }
        animationThrottleMap.clear()
        followData = null
    }

    /**
     * 上报麦位关注展示
     */
    private fun reportExposure(context: Context, toMid: Long) {
        // Exposure event params: the current user, the member on the seat (0 if none) and the room
        // id.
        val params: MutableMap<String, Any?> = HashMap()
        params["mid"] = AccountManager.getInstance().currentUserId
        params["to_mid"] = toMid
        params["room_id"] = RoomData.getRoomIdV3()
        context.reportEvent("show", "room_mic_follow", params)
    }

    /**
     * 上报麦位关注点击
     */
    private fun reportClick(context: Context, toMid: Long) {
        // Click event params, in the same shape as the exposure event: the current user, the
        // clicked seat's member (0 if none) and the room id.
        val params: MutableMap<String, Any?> = HashMap()
        params["mid"] = AccountManager.getInstance().currentUserId
        params["to_mid"] = toMid
        params["room_id"] = RoomData.getRoomIdV3()
        context.reportEvent("click", "room_mic_follow", params)
    }
}
