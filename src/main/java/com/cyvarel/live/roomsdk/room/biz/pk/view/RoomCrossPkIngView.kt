package com.cyvarel.live.roomsdk.room.biz.pk.view

import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.pk.PkApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkBaojiJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkCatchUpScoreJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkCrazyGiftJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkPluginUpdateJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoom
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkScoreDetail
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkStatusItemJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkStealInfoJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkStealJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTipsItemJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTipsJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTrickInfoJson
import com.cyvarel.live.roomsdk.bean.room.PkContributorInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.pk.adapter.RoomCrossPkBroadcastAdapter
import com.cyvarel.live.roomsdk.room.biz.pk.adapter.RoomCrossPkPeriodJson
import com.cyvarel.live.roomsdk.room.biz.pk.anim.StealScoreAnimHelper
import com.cyvarel.live.roomsdk.room.biz.pk.event.PkStealScoreTrickEvent
import com.cyvarel.live.roomsdk.room.biz.pk.event.ShowBubbleEvent
import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownHelper
import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownWithHandlerHelper
import com.cyvarel.live.roomsdk.room.biz.pk.util.ICountDownChanged
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkTipsData
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomPkIngBinding
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import kotlin.math.min

/**
 * Besides its own inflated layout, the view adds guide views to `pkViewContainerTop`, a container
 * outside its own hierarchy. It also switches that container's visibility with the zoom state and
 * empties it on detach and when the prop sub-periods are re-evaluated.
 */
class RoomCrossPkIngView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, var pkViewContainerTop: ViewGroup) : FrameLayout(context, attrs), View.OnClickListener {

    private val pkApi by lazyFast {
        PkApi()
    }

    /**
     * Minimum width fraction each side of the score bar keeps when the scores differ. With 0.12
     * the red side always spans between 0.12 and 0.88 of the bar.
     */
    val minPercent by lazyFast {
        0.12f
    }

    /**
     * `mCountDownHelper` runs the short countdown before the steal sub-period.
     * `mCountDownWithHandlerHelper` runs the pre-start countdown while `pk_status` is 2.
     */
    private val mCountDownHelper by lazyFast { CountDownHelper() }
    private val mCountDownWithHandlerHelper by lazyFast { CountDownWithHandlerHelper() }

    /**
     * Progress second at which `refreshTips` next has to re-scan the periods; before that second
     * it returns at once. 0 forces a scan, and `Long.MAX_VALUE` means every period has passed.
     */
    private var mNextPeriodTime = 0L
    /**
     * Boundary second for `jumpCurrentPeriod`, built as the minimum over upcoming starts and
     * running ends. During a scan, 0 means no boundary has been found yet, and `Int.MAX_VALUE`
     * means all periods have passed.
     */
    private var mNextUpdatePropsTime = 0
    /**
     * Start second of the steal sub-period, taken from the tips; `tryShowStealCountDown` fires 4
     * seconds before it.
     */
    private var mStealStartTime = 0L
    /**
     * Last `total_gift_count` seen for each side. The steal mic animation plays only when a new
     * message raises the count above this value.
     */
    private var mLastStealCountLeft = 0L
    private var mLastStealCountRight = 0L
    /**
     * Set from `startStealPeriodCountDown` until that countdown reaches 0 or is released. While it
     * is set, `updateBroadCastView` hides the tip banner so the countdown text shows instead.
     */
    internal var mIsPkStealCountDownIng = false
    /**
     * The delayed start of the steal countdown, kept so that `reset` can cancel it before it runs.
     */
    private var mStealCountDownStartRunnable: Runnable? = null

    /**
     * True while the detail's `pk_status` is 2. It blocks score, seat, steal and catch-up updates
     * in `setData` and in steal messages, and it makes `setPkTime` return early, so callers must
     * clear it before applying a new detail.
     */
    private var isPkStartCountDownIng = false
    /**
     * Seconds elapsed since the PK's `start_time`: 0 during pre-start, otherwise the total time
     * minus the remaining time.
     */
    internal var mCurrentProgressTime = 0L

    /**
     * Kept between updates, because a score list that lacks one room leaves that side's previous
     * score in place.
     */
    private var leftScore = 0L
    private var rightScore = 0L
    /**
     * This room's `crazy_gift_score`, compared with each level's `min_score` in
     * `setCrazyGiftGuideView`.
     */
    private var mMyCrazyGiftScore = 0L
    internal lateinit var binding: XlvsHyViewRoomPkIngBinding
    /**
     * The last detail applied through `setPkDetailData`. `loadPkDetailData` compares a fresh
     * response's `pk_id` against it.
     */
    private var mRoomCrossPkDetailJson: RoomCrossPkDetailJson? = null
    /**
     * Created on first use and reused. The add methods detach an item and re-append it, and a
     * count of zero removes it.
     */
    private var leftRoomCrossPkIngPropItemView: RoomCrossPkIngPropItemView? = null
    private var rightRoomCrossPkIngPropItemView: RoomCrossPkIngPropItemView? = null

    /**
     * True means compact mode. It is flipped by a click on the title, and `autoZoomRunnable` can
     * only set it, never clear it.
     */
    private var mIsZoomed = false
    /**
     * Posted 4 seconds after attach to collapse the view if the user has not already collapsed it.
     * A click on the title cancels it, so a manual choice is not overridden.
     */
    private val autoZoomRunnable by lazyFast {
        Runnable {
            if (!mIsZoomed) {
                mIsZoomed = !mIsZoomed
                zoomPkIngView()
            }
        }
    }

    /**
     * The four stop runnables below each hide one overlay image. Callers remove a runnable before
     * posting it again, so a repeated event extends the display instead of stacking timers.
     */
    private val stealLeftMicAnimStopRunnable by lazyFast {
        Runnable {
            binding.ivLeftRoomAnim.visibility = GONE
        }
    }

    private val stealRightMicAnimStopRunnable by lazyFast {
        Runnable {
            binding.ivRightRoomAnim.visibility = GONE
        }
    }

    private val leftTrickMicAnimStopRunnable by lazyFast {
        Runnable {
            binding.ivLeftRoomTrickAnim.visibility = GONE
        }
    }

    private val rightTrickMicAnimStopRunnable by lazyFast {
        Runnable {
            binding.ivRightRoomTrickAnim.visibility = GONE
        }
    }
    /**
     * Re-enters `onCatchUpScore` with the stored payload, whose `left_time` was already reduced by
     * one. This gives a once-per-second loop that ends when `left_time` reaches 0 or the payload
     * is replaced.
     */
    private val catchScoreCountdownRunnable = Runnable {
        mCatchUpScoreJson?.let {
            onCatchUpScore(it)
        }
    }

    init {
        // The binding attaches to this view, and `initView` must follow because it reads the bound
        // children.
        binding = XlvsHyViewRoomPkIngBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Each attach restarts the auto-collapse timer and reloads the detail. Removing the runnable
     * first keeps at most one collapse pending across repeated attaches.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(autoZoomRunnable)
        postDelayed(autoZoomRunnable, 4000)
        loadData()
    }

    private fun loadData() {
        loadPkDetailData()
    }

    /**
     * Runs only when a lifecycle coroutine scope is available; otherwise nothing is requested.
     * Errors are ignored, and the view keeps whatever it already shows.
     */
    private fun loadPkDetailData() {
        getLifecycleCoroutineScope()?.launch {
            pkApi.pkDetail(RoomData.getRoomIdV3(), AccountManager.getInstance().getCurrentUserId()).getResult()
                .onSuccess {
                    // Despite its name, `newDetail` is the detail already stored; the fresh
                    // response is `it`.
                    val newDetail = mRoomCrossPkDetailJson
                    // A detail that this view already shows, ongoing and with the same pk_id, is kept.
                    // Applying the response again would re-run setData and restart the timers for
                    // the PK already shown.
                    if (newDetail != null && newDetail.isPkOn) {
                        val isNewDetailIsIngType = newDetail.pk_status == RoomCrossPkDetailJson.STATUS_PKING
                        val isTheSameIngPkId = it.pk_id == newDetail.pk_id
                        if (isNewDetailIsIngType && isTheSameIngPkId) {
                            return@onSuccess
                        }
                    }
                    setPkDetailData(it)
                }.onError {
                }
        }
    }

    /**
     * Tips already held in `RoomCrossPkTipsData` are applied without a request. Only when none are
     * held is the tips endpoint called, and its result is applied through the same `setTips`.
     */
    private fun loadPkTips() {
        if (RoomCrossPkTipsData.mRoomCrossPkTipsJson != null) {
            setTips(RoomCrossPkTipsData.mRoomCrossPkTipsJson)
            return
        }
        getLifecycleCoroutineScope()?.launch {
            pkApi.pkTips(RoomData.getRoomIdV3()).getResult().onSuccess {
                setTips(it)
            }.onError {

            }
        }
    }

    /**
     * The order matters. The period list must be rebuilt into `RoomCrossPkData.mPeriodData` before
     * `refreshTips` reads it. Tips that arrive in the middle of a PK then bring the banner and
     * period icons up to the current second without waiting for the next tick.
     */
    internal fun setTips(roomCrossPkTipsJson: RoomCrossPkTipsJson?) {
        mStealStartTime = roomCrossPkTipsJson?.steal?.second ?: 0
        setPeriodView(roomCrossPkTipsJson)
        updateBroadCastView()
        refreshTips(mCurrentProgressTime)
        jumpCurrentPeriod(mCurrentProgressTime.toInt())
        leftRoomCrossPkIngPropItemView?.setIcon(roomCrossPkTipsJson?.steal?.icon)
        rightRoomCrossPkIngPropItemView?.setIcon(roomCrossPkTipsJson?.steal?.icon)
    }

    /**
     * Called on every tick, and it fires only on the exact second `mStealStartTime - 4`. For a
     * steal start of 60, that is second 56. The `>= 4` check keeps that second from being
     * negative, and a tick that skips second 56 skips the countdown too.
     */
    private fun tryShowStealCountDown() {
        if (mStealStartTime >= 4 && mCurrentProgressTime == mStealStartTime - 4) {
            startStealPeriodCountDown(3L)
        }
    }

    /**
     * Updates the tip banner only when a period boundary is crossed. A period containing
     * `currentTime` sets its tips and moves the cursor to its end. A future period moves the
     * cursor to the earliest such start; `return@forEach` only skips to the next period there. If
     * no period contains the current second, the last period's tips are shown. Example: with
     * periods [0,30) and [60,90), second 40 shows the last tips and sets the cursor to 60, second
     * 60 selects the second period and sets it to 90, and second 91 finds none, so the cursor
     * becomes `Long.MAX_VALUE`.
     */
    internal fun refreshTips(currentTime: Long) {
        if (currentTime <= 0 || currentTime < mNextPeriodTime) {
            return
        }
        // A null list passes this check, but then neither the loop nor the default branch below
        // does anything.
        if (RoomCrossPkData.mPeriodData?.isEmpty() == true) {
            return
        }
        var nextStartTime = 0L
        RoomCrossPkData.mPeriodData?.forEach {
            if (currentTime < it.startTime) {
                nextStartTime = if (nextStartTime != 0L) {
                    min(nextStartTime, it.startTime)
                } else {
                    it.startTime
                }
                mNextPeriodTime = nextStartTime
                return@forEach
            } else if (currentTime >= it.startTime && currentTime < it.startTime + it.periodDuration) {
                mNextPeriodTime = it.startTime + it.periodDuration
                HyLog.d(TAG, "switch tips===================")
                binding.broadCastBanner.setDatas(it.tips)
                return
            }
        }
        HyLog.d(TAG, "set default tips===================currentTime:${currentTime}, nextPeriod:${mNextPeriodTime}, nextStartTime:${nextStartTime}")
        if (RoomCrossPkData.mPeriodData?.isNotEmpty() == true) {
            binding.broadCastBanner.setDatas(RoomCrossPkData.mPeriodData?.lastOrNull()?.tips)
            if (currentTime > mNextPeriodTime) {
                HyLog.d(TAG, "end period!!!!! ${currentTime}, ${mNextPeriodTime}")
                mNextPeriodTime = Long.MAX_VALUE
            }
        }
    }

    /**
     * Classifies each enabled unit with a positive duration as not started, running (from `second`
     * to `second + duration`, both ends inclusive) or passed, and it sets the matching period
     * icon. The next boundary is the earliest future start or running end + 1. Example: a unit at
     * 100 with duration 20 at second 110 is running, and the boundary is 121; at 121 it is passed.
     * If nothing lies ahead, the boundary stays 0, the final check sets `Int.MAX_VALUE` and all
     * icons switch to their ended state. A progress of 0 or less returns before any icon is set.
     */
    internal fun jumpCurrentPeriod(pkCurrentTime: Int) {
        HyLog.i(TAG, "pkCurrentTime:$pkCurrentTime")
        if (pkCurrentTime <= 0 || pkCurrentTime < mNextUpdatePropsTime) {
            return
        }
        if (RoomCrossPkTipsData.mRoomCrossPkTipsJson?.unit.isNullOrEmpty()) {
            return
        }
        // Cleared here because the loop below treats 0 as "no boundary yet" when taking minimums.
        mNextUpdatePropsTime = 0
        RoomCrossPkTipsData.mRoomCrossPkTipsJson?.unit?.forEach {
            if (it == null || it.duration <= 0 || !RoomCrossPkData.isPeriodEnable(it.id)) {
                return@forEach
            }
            val endTime = (it.second + it.duration).toInt()
            HyLog.d(TAG, "id：${it.id}, pkCurrentTime:$pkCurrentTime, it.second:${it.second}, endTime:${endTime}")
            if (pkCurrentTime < it.second) {
                mNextUpdatePropsTime = if (mNextUpdatePropsTime == 0) {
                    it.second.toInt()
                } else {
                    min(mNextUpdatePropsTime, it.second.toInt())
                }
                HyLog.d(TAG, "notify period not start, id：${it.id}")
                onPeriodNotStart(it.id)
            } else if (pkCurrentTime in it.second..endTime) {
                mNextUpdatePropsTime = if (mNextUpdatePropsTime == 0) {
                    endTime + 1
                } else {
                    min(mNextUpdatePropsTime, endTime + 1)
                }
                HyLog.d(TAG, "notify period changed,  id：${it.id}")
                onPeriodChanged(it.id)
                // Unit id 3 also has sub-periods, whose guide views in the top container are
                // rebuilt on each boundary reached while unit 3 is running.
                if (it.id == 3) {
                    onDaojuSubPeriodChanged(pkCurrentTime)
                }
            } else if (pkCurrentTime > endTime) {
                HyLog.d(TAG, "notify period passed,  id：${it.id}")
                onPeriodPassed(it.id)
            }
        }
        HyLog.d(TAG, "mNextUpdatePropsTime:$mNextUpdatePropsTime")
        if (pkCurrentTime > mNextUpdatePropsTime) {
            HyLog.d(TAG, "all guide has shown!!! mNextUpdatePropsTime:$mNextUpdatePropsTime")
            mNextUpdatePropsTime = Int.MAX_VALUE
            onPeriodChanged(0)
        }
    }

    /**
     * Empties the external container and then re-adds the guide for each sub-period running now:
     * steal (9) only when steal is enabled, then the other sub-period (10). The crazy-gift guide
     * is re-added afterwards, because `removeAllViews` also detached it.
     */
    private fun onDaojuSubPeriodChanged(pkCurrentTime: Int) {
        pkViewContainerTop.removeAllViews()
        if (RoomCrossPkData.isStealEnable()) {
            RoomCrossPkTipsData.mRoomCrossPkTipsJson?.steal?.let {
                tryCheckCurrentSubPeriod(pkCurrentTime, it, 9)
            }
        }
        RoomCrossPkTipsData.mRoomCrossPkTipsJson?.sarcasm?.let {
            tryCheckCurrentSubPeriod(pkCurrentTime, it, 10)
        }
        setCrazyGiftGuideView()
    }

    /**
     * Uses a half-open window from `second` up to, but not including, `second + duration`, unlike
     * the inclusive range in `jumpCurrentPeriod`. The boundary it contributes is the end itself or
     * the start, taken as a minimum with what is already in `mNextUpdatePropsTime`. A duration of
     * 0 or less contributes nothing.
     */
    private fun tryCheckCurrentSubPeriod(pkCurrentTime: Int, it: RoomCrossPkStatusItemJson, id: Int) {
        if (it.duration > 0) {
            val endTime = it.second + it.duration
            HyLog.d(TAG, "pkCurrentTime:$pkCurrentTime, it.second:${it.second}, endTime:${endTime}")
            if (pkCurrentTime >= it.second && pkCurrentTime < endTime) {
                mNextUpdatePropsTime = if (mNextUpdatePropsTime == 0) {
                    endTime.toInt()
                } else {
                    min(mNextUpdatePropsTime, endTime.toInt())
                }

                setPkTopPropsGuideView(id)
            } else if (pkCurrentTime < it.second) {
                mNextUpdatePropsTime = if (mNextUpdatePropsTime == 0) {
                    it.second.toInt()
                } else {
                    min(mNextUpdatePropsTime, it.second.toInt())
                }
            }
        }
    }

    private fun onPeriodChanged(periodId: Int) {
        setPkPeriodIconView(periodId)
    }

    /**
     * Id 0 marks all three icons as ended. Ids 1, 3 and 8 set one icon to its running image, and
     * any other id changes nothing.
     */
    private fun setPkPeriodIconView(periodId: Int) {
        when (periodId) {
            0 -> {
                binding.ivFirstBlood.setImageResource(R.drawable.xlvs_hy_room_pk_first_blood_end)
                binding.ivDaoju.setImageResource(R.drawable.xlvs_hy_room_pk_daoju_end)
                binding.ivBaoji.setImageResource(R.drawable.xlvs_hy_room_pk_baoji_end)
            }

            1 -> {
                binding.ivFirstBlood.setImageResource(R.drawable.xlvs_hy_room_pk_first_blood_ing)
            }

            3 -> {
                binding.ivDaoju.setImageResource(R.drawable.xlvs_hy_room_pk_daoju_ing)
            }

            8 -> {
                binding.ivBaoji.setImageResource(R.drawable.xlvs_hy_room_pk_baoji_ing)
            }
        }
    }

    /**
     * The same id-to-icon mapping as `setPkPeriodIconView`, using the ended images.
     */
    private fun onPeriodPassed(periodId: Int) {
        when (periodId) {
            1 -> {
                binding.ivFirstBlood.setImageResource(R.drawable.xlvs_hy_room_pk_first_blood_end)
            }

            3 -> {
                binding.ivDaoju.setImageResource(R.drawable.xlvs_hy_room_pk_daoju_end)
            }

            8 -> {
                binding.ivBaoji.setImageResource(R.drawable.xlvs_hy_room_pk_baoji_end)
            }
        }
    }

    /**
     * The same mapping, using the not-started images.
     */
    private fun onPeriodNotStart(periodId: Int) {
        when (periodId) {
            1 -> {
                binding.ivFirstBlood.setImageResource(R.drawable.xlvs_hy_room_pk_first_blood_not_start)
            }

            3 -> {
                binding.ivDaoju.setImageResource(R.drawable.xlvs_hy_room_pk_daoju_not_start)
            }

            8 -> {
                binding.ivBaoji.setImageResource(R.drawable.xlvs_hy_room_pk_baoji_not_start)
            }
        }
    }

    /**
     * Each call adds a new guide view, so duplicates are avoided only because
     * `onDaojuSubPeriodChanged` empties the container first.
     */
    private fun setPkTopPropsGuideView(subPeriodId: Int) {
        HyLog.d(TAG, "update prop guide view")
        when (subPeriodId) {
            9 -> {
                pkViewContainerTop.addView(RoomCrossIngPropGuideItemView(context).apply {
                    setData(RoomCrossPkTipsData.mRoomCrossPkTipsJson?.steal)
                })
            }

            10 -> {
                pkViewContainerTop.addView(RoomCrossIngPropGuideItemView(context).apply {
                    setData(RoomCrossPkTipsData.mRoomCrossPkTipsJson?.sarcasm)
                })
            }
        }
    }

    /**
     * Builds `RoomCrossPkData.mPeriodData` from the tip units. The units are sorted by start
     * second in place, so later readers of the same list see them sorted. First-blood (1) and the
     * unit with id 8 are skipped while their features are disabled.
     */
    private fun setPeriodView(roomCrossPkTipsJson: RoomCrossPkTipsJson?) {
        val tempLists = arrayListOf<RoomCrossPkPeriodJson>()
        roomCrossPkTipsJson?.unit?.let {
            if (it.size > 1) {
                it.sortBy {
                    it?.second
                }
            }
        }
        roomCrossPkTipsJson?.unit?.forEachIndexed { i, json ->
            if (json?.id == 1 && !RoomCrossPkData.isFirstBloodEnable()) {
                return@forEachIndexed
            }
            if (json?.id == 8 && !RoomCrossPkData.isBaojiEnable()) {
                return@forEachIndexed
            }
            val title = json?.title
            val icon = json?.icon
            val content = json?.annotation
            val startTime = json?.second ?: 0
            // The in-progress length runs up to the next unit's start, capped at the PK total and
            // clamped to 0 or more; the last unit gets 0. Example: units at 0, 60 and 150 with a
            // total of 180 give 60, 90 and 0. The index counts skipped units too, so the "next"
            // unit may be a disabled one.
            val inProgressTime = if (i >= 0 && i < (roomCrossPkTipsJson?.unit?.size
                    ?: 0) - 1) {
                (min((roomCrossPkTipsJson?.unit?.get(i + 1)?.second?.toInt() ?: 0), RoomCrossPkData.getPkTotalTime().toInt()) - (json?.second?.toInt()
                    ?: 0)).coerceAtLeast(0)
            } else {
                0
            }
            tempLists.add(RoomCrossPkPeriodJson(title, icon, content, startTime.toLong(), inProgressTime.toLong(), (json?.duration ?: 0).toLong(), RoomCrossPkData.getPkTotalTime(), json?.tips))
        }
        RoomCrossPkData.mPeriodData = tempLists
    }

    /**
     * Sets the initial expanded layout, a 50/50 score bar and the room's own cover and title
     * before any detail arrives. The banner rotates every 3000 ms once it has items.
     */
    private fun initView() {
        binding.root.setOnClickListener(this)
        binding.tvPkRank.setOnClickListener(this)
        binding.ivPkRule.setOnClickListener(this)
        binding.wivLeftIcon.setOnClickListener(this)
        binding.wivRightIcon.setOnClickListener(this)
        binding.clPkTitle.setOnClickListener(this)
        binding.broadCastBanner.setLoopTime(3000)
        binding.broadCastBanner.setAdapter(RoomCrossPkBroadcastAdapter(binding.broadCastBanner.viewPager2))
        binding.tvSetting.visibility = if (RoomData.isHostV2()) VISIBLE else GONE
        binding.tvSetting.setOnClickListener(this)
        binding.ivFirstBlood.setOnClickListener(this)
        binding.ivDaoju.setOnClickListener(this)
        binding.ivBaoji.setOnClickListener(this)
        binding.viewPkStatusProgressBottom.setDarkBgVisible(true)
        zoomPkIngView()
        binding.wivLeftIcon.builder.setImageUrl(RoomData.getRoomJson()?.cover).build()
        binding.tvLeftNameTop.text = (RoomData.getRoomJson()?.title)
        setScoreInfo(null)
        initMicView()
    }

    private fun setPkStartCountDown(name: String?, startTime: Long) {
        updateBroadCastView()
        if (startTime == 0L) {
            return
        }
        val broadcastSb = SpannableString(
            if (name.isNullOrEmpty()) {
                getContext().getString(R.string.xlvs_pk_will_open_after, startTime.toString())
            } else {
                getContext().getString(R.string.xlvs_pk_name_will_open_after, name.toString(), startTime.toString())
            }
        )
        val index = if (name.isNullOrEmpty()) {
            4
        } else {
            name.length + 5
        }
        val span: ForegroundColorSpan = object : ForegroundColorSpan(
            Color.parseColor("#F9D44C")
        ) {}
        broadcastSb.setSpan(span, index, index + startTime.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvBroadcastCountDown.text = (broadcastSb)
    }

    /**
     * The highlight always begins at character 5 and covers the digits of the remaining seconds,
     * so it relies on the number sitting at that offset in the string resource. For 3 it spans
     * [5,6).
     */
    private fun setPkStealStartCountDown(startTime: Long) {
        updateBroadCastView()
        val broadcastSb = SpannableString(
            getContext().getString(R.string.xlvs_pk_prop_used_after, startTime.toString())
        )
        val index = 5
        val span: ForegroundColorSpan = object : ForegroundColorSpan(
            Color.parseColor("#F9D44C")
        ) {}
        broadcastSb.setSpan(span, index, index + startTime.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvBroadcastCountDown.text = (broadcastSb)
    }

    /**
     * Does nothing while collapsed, because the whole broadcast block is hidden then; expanding
     * calls it again. Either countdown hides and stops the banner. Otherwise the banner is shown,
     * and it rotates only when it has items.
     */
    internal fun updateBroadCastView() {
        if (mIsZoomed) {
            return
        }
        if (isPkStartCountDownIng || mIsPkStealCountDownIng) {
            binding.broadCastBanner.stop()
            binding.broadCastBanner.visibility = GONE
        } else {
            binding.broadCastBanner.visibility = VISIBLE
            if (binding.broadCastBanner.itemCount > 0) {
                binding.broadCastBanner.start()
            } else {
                binding.broadCastBanner.stop()
            }
        }
    }

    /**
     * Resets the six seats to the placeholder images, ranks 1–3 and side colours, then clears
     * their contributor data.
     */
    private fun initMicView() {
        binding.bossSeatViewLeft1.setImageResource(R.drawable.xlvs_hy_room_pk_default_mic_red)
        binding.bossSeatViewLeft2.setImageResource(R.drawable.xlvs_hy_room_pk_default_mic_red)
        binding.bossSeatViewLeft3.setImageResource(R.drawable.xlvs_hy_room_pk_default_mic_red)

        binding.bossSeatViewRight1.setImageResource(R.drawable.xlvs_hy_room_pk_default_mic_blue)
        binding.bossSeatViewRight2.setImageResource(R.drawable.xlvs_hy_room_pk_default_mic_blue)
        binding.bossSeatViewRight3.setImageResource(R.drawable.xlvs_hy_room_pk_default_mic_blue)

        binding.bossSeatViewLeft1.setRank(1)
        binding.bossSeatViewLeft2.setRank(2)
        binding.bossSeatViewLeft3.setRank(3)
        binding.bossSeatViewLeft1.setRankBg(R.drawable.xlvs_hy_bg_pk_boss_seat_info_red)
        binding.bossSeatViewLeft2.setRankBg(R.drawable.xlvs_hy_bg_pk_boss_seat_info_red)
        binding.bossSeatViewLeft3.setRankBg(R.drawable.xlvs_hy_bg_pk_boss_seat_info_red)

        binding.bossSeatViewRight1.setRank(1)
        binding.bossSeatViewRight2.setRank(2)
        binding.bossSeatViewRight3.setRank(3)
        binding.bossSeatViewRight1.setRankBg(R.drawable.xlvs_hy_bg_pk_boss_seat_info_blue)
        binding.bossSeatViewRight2.setRankBg(R.drawable.xlvs_hy_bg_pk_boss_seat_info_blue)
        binding.bossSeatViewRight3.setRankBg(R.drawable.xlvs_hy_bg_pk_boss_seat_info_blue)

        WfGlide.load(binding.wivProgressBarCenter, R.drawable.xlvs_hy_ic_progress_bar_center)
        resetMicView()
    }

    /**
     * `setPkTime` runs first because it sets `isPkStartCountDownIng` from this detail, and that
     * flag decides whether the score and plugin parts are applied. A null detail skips the
     * feature-visibility step, but it still clears scores, seats, room info, steal props and
     * catch-up warnings.
     */
    private fun setData(it: RoomCrossPkDetailJson?) {
        if (it != null) {
            setViewByPeriodEnableState()
        }
        setPkTime(it)
        setPkRoomBaseInfo(it)
        if (!isPkStartCountDownIng) {
            setScoreInfo(it?.room_score_detail)
            setPkBossSeat(it?.room_score_detail)
            setCrazyGiftInfo(it?.plugin?.crazy_gift)
            setOtherInfo(it)
            updateBroadCastView()
            setStealView(it?.plugin?.steal)
            onCatchUpScore(it?.plugin?.catching_up)
        }
    }

    private fun setViewByPeriodEnableState() {
        binding.ivFirstBlood.visibility = if (RoomCrossPkData.isFirstBloodEnable()) VISIBLE else GONE
        binding.ivBaoji.visibility = if (RoomCrossPkData.isBaojiEnable()) VISIBLE else GONE
    }

    /**
     * A null payload removes both prop items. Otherwise an entry for this room updates the left
     * item and an entry for any other room the right one. A `total_gift_count` of 0 removes that
     * side's item.
     */
    private fun setStealView(steal: RoomCrossPkStealJson?) {
        if (steal == null) {
            removeStealView()
        }
        steal?.steal_info?.forEach {
            if (it.total_gift_count > 0) {
                if (it.room_id == RoomData.getRoomIdV3()) {
                    addLeftProps(it)
                } else {
                    addRightProps(it)
                }
            } else {
                if (it.room_id == RoomData.getRoomIdV3()) {
                    binding.llLeftProps.removeView(leftRoomCrossPkIngPropItemView)
                } else {
                    binding.llRightProps.removeView(rightRoomCrossPkIngPropItemView)
                }
            }
        }
    }

    private fun removeStealView() {
        binding.llLeftProps.removeView(leftRoomCrossPkIngPropItemView)
        binding.llRightProps.removeView(rightRoomCrossPkIngPropItemView)
    }

    /**
     * Example: `start_time` 1000, `end_time` 1300 and `left_time` 120 give a total of 300 and a
     * progress of 180. A missing `left_time` yields a progress of 0, and a negative one returns
     * before any timer starts. In pre-start (status 2), a handler countdown runs from `left_time`,
     * and at 0 it clears the flag and reloads the detail to pick up the running PK. Otherwise
     * `pkCountDownView` ticks the remaining seconds into the tick chain.
     */
    private fun setPkTime(it: RoomCrossPkDetailJson?) {
        if (isPkStartCountDownIng) {
            return
        }
        val totalTime = (it?.end_time ?: 0) - (it?.start_time ?: 0)
        HyLog.d(TAG, "set pkTime(pk_status:${it?.pk_status}): startTime:${it?.start_time} endTime:${it?.end_time} diff:${totalTime} leftTime:${it?.left_time}")
        if ((it?.left_time ?: 0) < 0) {
            return
        }
        isPkStartCountDownIng = it?.pk_status == 2
        mCurrentProgressTime = if (isPkStartCountDownIng) 0 else totalTime - (it?.left_time ?: totalTime)
        // The immediate period check needs a positive total, so a detail without times leaves the
        // icons alone until the first tick.
        if (totalTime > 0 && !isPkStartCountDownIng) {
            jumpCurrentPeriod(mCurrentProgressTime.toInt())
        }
        if (isPkStartCountDownIng) {
            binding.pkCountDownView.setData(totalTime)
            val leftTime = it?.left_time ?: 0
            mCountDownWithHandlerHelper.setData(leftTime, object : ICountDownChanged {
                override fun onCountDownChanged(value: Long) {
                    HyLog.d(TAG, "=====================value:$value")
                    if (isPkStartCountDownIng && value == 0L) {
                        isPkStartCountDownIng = false
                        loadData()
                    }
                }

                override fun onRelease() {
                    updateBroadCastView()
                }
            })
        } else {
            binding.pkCountDownView.setData((it?.left_time ?: 0), object : ICountDownChanged {
                override fun onCountDownChanged(value: Long) {
                    // Each tick reports the remaining seconds, so the elapsed time is derived
                    // again rather than incremented.
                    mCurrentProgressTime = totalTime - value
                    refreshTips(mCurrentProgressTime)
                    jumpCurrentPeriod(mCurrentProgressTime.toInt())
                    updateProgressView(mCurrentProgressTime.toInt())
                    tryShowStealCountDown()
                }

                override fun onRelease() {
                }
            })
            binding.pkCountDownView.start()
        }
    }

    /**
     * Room info changes only when exactly two rooms are listed. The entry for this room goes on
     * the left and the other on the right; a null detail clears both sides.
     */
    private fun setPkRoomBaseInfo(it: RoomCrossPkDetailJson?) {
        if (null == it) {
            resetPkRoomInfo()
            return
        } else if ((it.pk_rooms?.size ?: 0) == 2) {
            it.pk_rooms?.forEach {
                if (it.room_id == RoomData.getRoomIdV3()) {
                    binding.wivLeftIcon.builder.setImageUrl(it.room_icon).build()
                    binding.tvLeftNameTop.text = (it.room_name)
                } else {
                    binding.wivRightIcon.builder.setImageUrl(it.room_icon).build()
                    binding.tvRightNameTop.text = (it.room_name)
                }
            }
        }
    }

    /**
     * With `leftScore` 300 and `rightScore` 100, the red width is 300/400 × 0.76 + 0.12 = 0.69 and
     * the blue width 0.31. When the scores are equal, including 0 and 0, the bar is 50/50, so the
     * division only runs with a positive sum. If the left score is negative, red gets the minimum
     * width; if only the right is negative, red gets 0.88.
     */
    private fun setScoreInfo(scoreDetailList: ArrayList<RoomCrossPkScoreDetail>?) {
        if (scoreDetailList == null) {
            leftScore = 0
            rightScore = 0
            mMyCrazyGiftScore = 0
        }
        scoreDetailList?.forEach {
            if (it.room_id == RoomData.getRoomIdV3()) {
                leftScore = it.score
                mMyCrazyGiftScore = it.crazy_gift_score
            } else {
                rightScore = it.score
            }
        }
        binding.tvProgressBarRed.setData(leftScore)
        binding.tvProgressBarBlue.setData(rightScore)
        val constraintLayoutParamsRed: ConstraintLayout.LayoutParams = binding.flProgressBarRed.layoutParams as ConstraintLayout.LayoutParams
        val constraintLayoutParamsBlue: ConstraintLayout.LayoutParams = binding.flProgressBarBlue.layoutParams as ConstraintLayout.LayoutParams
        if (leftScore == rightScore) {
            constraintLayoutParamsRed.matchConstraintPercentWidth = 0.5f
            constraintLayoutParamsBlue.matchConstraintPercentWidth = 0.5f
            binding.wivProgressBarStimulateRed.visibility = GONE
            binding.wivProgressBarStimulateBlue.visibility = GONE
        } else {
            binding.wivProgressBarStimulateRed.visibility = VISIBLE
            binding.wivProgressBarStimulateBlue.visibility = VISIBLE
            var percent = 0f
            if (leftScore >= 0 && rightScore >= 0) {
              percent = ((abs(leftScore).toFloat()) / (abs(leftScore) + abs(rightScore))).times(1 - minPercent * 2) + minPercent
            } else if (leftScore < 0) {
                percent = minPercent
            } else {
                percent = 1 - minPercent
            }
            constraintLayoutParamsRed.matchConstraintPercentWidth = percent
            constraintLayoutParamsBlue.matchConstraintPercentWidth = 1 - percent
        }
        when {
            leftScore > rightScore -> {
                binding.tvLeftHead.visibility = VISIBLE
                binding.tvRightHead.visibility = GONE
            }

            leftScore == rightScore -> {
                binding.tvLeftHead.visibility = GONE
                binding.tvRightHead.visibility = GONE
            }

            else -> {
                binding.tvLeftHead.visibility = GONE
                binding.tvRightHead.visibility = VISIBLE
            }
        }
        // The layout params were changed in place, and that alone does not trigger a new layout.
        binding.flProgressBarRed.requestLayout()
        binding.flProgressBarBlue.requestLayout()
    }

    /**
     * Entries 0–2 of each room's `top3_rich` fill seats 1–3 on that room's side; later entries are
     * ignored. Index 0 is marked as the MVP. An entry without a positive member id only gets its
     * rank background reapplied; the seat's earlier data is not cleared here. A null list clears
     * all six seats.
     */
    private fun setPkBossSeat(scoreDetailList: ArrayList<RoomCrossPkScoreDetail>?) {
        if (scoreDetailList == null) {
            resetMicView()
            return
        }
        scoreDetailList.forEach {
            it.top3_rich?.forEachIndexed { index, rich ->
                val currentView = when (index) {
                    0 -> {
                        if (it.room_id == RoomData.getRoomIdV3()) {
                            binding.bossSeatViewLeft1
                        } else {
                            binding.bossSeatViewRight1
                        }
                    }

                    1 -> {
                        if (it.room_id == RoomData.getRoomIdV3()) {
                            binding.bossSeatViewLeft2
                        } else {
                            binding.bossSeatViewRight2
                        }
                    }

                    2 -> {
                        if (it.room_id == RoomData.getRoomIdV3()) {
                            binding.bossSeatViewLeft3
                        } else {
                            binding.bossSeatViewRight3
                        }
                    }

                    else -> {
                        null
                    }
                }
                if ((rich.member_info?.id ?: 0) > 0) {
                    currentView?.setData(PkContributorInfoJson(mid = rich.member_info?.id, avatar = rich.member_info?.avatar_urls?.lowResolution, mvp = index == 0))
                } else {
                    if (it.room_id == RoomData.getRoomIdV3()) {
                        currentView?.setRankBg(R.drawable.xlvs_hy_bg_pk_boss_seat_info_red)
                    } else {
                        currentView?.setRankBg(R.drawable.xlvs_hy_bg_pk_boss_seat_info_blue)
                    }
                }
            }
        }
    }

    private fun setCrazyGiftInfo(pkCrazyGiftJson: RoomCrossPkCrazyGiftJson?) {
        if (pkCrazyGiftJson == null) {
            resetCrazyGiftState()
            return
        }
        setCrazyGiftGuideView()
    }

    /**
     * Walks the levels in list order. The first level whose `min_score` this room has not reached
     * gets the guide, showing the current score against that level, and the walk stops. So the
     * levels are expected in ascending order. Example: minimums of 100, 300 and 600 with a score
     * of 350 target the 600 level. Once a level with id 3 is reached, the guide switches to its
     * top-level state.
     */
    private fun setCrazyGiftGuideView() {
        RoomCrossPkData.getPkCrazyGiftLevelInfo()?.level_info?.forEachIndexed { index, it ->
            if (mMyCrazyGiftScore < it.min_score) {
                if (mRoomCrossIngGiftCrazyGuideView == null) {
                    mRoomCrossIngGiftCrazyGuideView = RoomCrossIngGiftCrazyGuideView(context)
                }
                // A view cannot have two parents, so the reused guide is detached before it is
                // added again.
                pkViewContainerTop.removeView(mRoomCrossIngGiftCrazyGuideView)
                pkViewContainerTop.addView(mRoomCrossIngGiftCrazyGuideView)
                mRoomCrossIngGiftCrazyGuideView?.setData(mMyCrazyGiftScore, it)
                return
            } else if (it.level_id == 3 && mMyCrazyGiftScore >= it.min_score){
                if (mRoomCrossIngGiftCrazyGuideView == null) {
                    mRoomCrossIngGiftCrazyGuideView = RoomCrossIngGiftCrazyGuideView(context)
                }
                pkViewContainerTop.removeView(mRoomCrossIngGiftCrazyGuideView)
                pkViewContainerTop.addView(mRoomCrossIngGiftCrazyGuideView)
                mRoomCrossIngGiftCrazyGuideView?.setCrazyTopLevelState()
            }
        }
    }

    /**
     * Created on first need and reused. It lives in `pkViewContainerTop`, and
     * `onDaojuSubPeriodChanged` detaches it before `setCrazyGiftGuideView` adds it back.
     */
    private var mRoomCrossIngGiftCrazyGuideView: RoomCrossIngGiftCrazyGuideView? = null

    /**
     * The settings button is shown to hosts in `initView` and to managers in `zoomPkIngView`, but
     * it opens the settings only for managers. The rank and rule buttons do nothing when their
     * configured URL is empty. A click on the title cancels the auto-collapse before toggling. A
     * click on a period icon posts a bubble event for 4000 ms, but only when its tip has a
     * non-empty annotation.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.tvSetting -> {
                if (!RoomData.isManager()) {
                    return
                }
                RoomCrossPkSettingActivity.open(context)
            }

            binding.tvPkRank -> {
                if (ConfigManager.webUrlConfigContentJson?.room_pk_rank.isNullOrEmpty()) {
                    return
                }
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    context, ConfigManager.webUrlConfigContentJson?.room_pk_rank
                )
            }

            binding.ivPkRule -> {
                if (ConfigManager.webUrlConfigContentJson?.room_pk_rule.isNullOrEmpty()) {
                    return
                }
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    context, ConfigManager.webUrlConfigContentJson?.room_pk_rule
                )
            }

            binding.wivLeftIcon -> {
                ToastUtil.showShort(R.string.xlvs_hy_already_in_room)
            }

            // The dialog is offered only when an opponent room id above 0 is known. The confirm
            // handler reads the id again and asserts it is non-null at that moment.
            binding.wivRightIcon -> {
                if ((RoomCrossPkData.getPkOtherRoomId() ?: 0) <= 0) {
                    return
                }
                NormalAlertDialog
                    .Builder(context)
                    .setMessage(R.string.xlvs_hy_jump_to_other_room_title)
                    .setCancel(R.string.xlvs_hy_cancel) {

                    }.setConfirm(R.string.xlvs_hy_confirm) {
                        OpenRoomUtils.openRoom(context, RoomCrossPkData.getPkOtherRoomId()!!, "room_pk")
                    }.build()
                    ?.show()
            }

            binding.clPkTitle -> {
                removeCallbacks(autoZoomRunnable)
                mIsZoomed = !mIsZoomed
                zoomPkIngView()
            }

            binding.ivFirstBlood -> {
                RoomCrossPkTipsData.getFirstBloodJson()?.let {
                    if (it.annotation?.isNotEmpty() == true) {
                        EventBus.getDefault()
                            .post(ShowBubbleEvent(binding.ivFirstBlood, 0, 4000L, it.annotation, it.title, true))
                    }
                }
            }

            binding.ivDaoju -> {
                RoomCrossPkTipsData.getDaojuTipsJson()?.let {
                    if (it.annotation?.isNotEmpty() == true) {
                        EventBus.getDefault().post(ShowBubbleEvent(binding.ivDaoju, 0, 4000L, it.annotation, it.title, true))
                    }
                }
            }

            binding.ivBaoji -> {
                RoomCrossPkTipsData.getBaojiTipsJson()?.let {
                    if (it.annotation?.isNotEmpty() == true) {
                        EventBus.getDefault().post(ShowBubbleEvent(binding.ivBaoji, 0, 4000L, it.annotation, it.title, true))
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Collapsing hides everything except the title area and the score bar, including the external
     * guide container. Expanding restores it all, with settings shown only to managers, and then
     * refreshes the banner state. The progress bar is then redrawn, because the chosen bar depends
     * on the zoom state.
     */
    private fun zoomPkIngView() {
        if (mIsZoomed) {
            binding.ivZoom.setImageResource(R.drawable.xlvs_hy_room_pk_zoom_off)
            binding.tvSetting.visibility = GONE
            binding.tvPkRank.visibility = GONE
            binding.ivPkRule.visibility = GONE
            binding.llMicsViewLeft.visibility = GONE
            binding.llMicsViewRight.visibility = GONE
            binding.llBroadCastView.visibility = GONE
            binding.ivBgIcon.visibility = GONE
            binding.llLeftProps.visibility = GONE
            binding.llRightProps.visibility = GONE
            binding.ivDivideLine.visibility = GONE
            binding.llPeriodIcon.visibility = GONE
            pkViewContainerTop.visibility = GONE
        } else {
            binding.ivZoom.setImageResource(R.drawable.xlvs_hy_room_pk_zoom_on)
            if (RoomData.isManager()) {
                binding.tvSetting.visibility = VISIBLE
            } else {
                binding.tvSetting.visibility = GONE
            }
            binding.tvPkRank.visibility = VISIBLE
            binding.ivPkRule.visibility = VISIBLE
            binding.llMicsViewLeft.visibility = VISIBLE
            binding.llMicsViewRight.visibility = VISIBLE
            binding.llBroadCastView.visibility = VISIBLE
            binding.ivBgIcon.visibility = VISIBLE
            binding.llLeftProps.visibility = VISIBLE
            binding.llRightProps.visibility = VISIBLE
            binding.ivDivideLine.visibility = VISIBLE
            binding.llPeriodIcon.visibility = VISIBLE
            pkViewContainerTop.visibility = VISIBLE
            updateBroadCastView()
        }
        updateProgressView(mCurrentProgressTime.toInt())
    }

    /**
     * Clears all PK state and pending callbacks, so the next attach starts from a fresh detail
     * request.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
        mCountDownHelper.release()
        StealScoreAnimHelper.release()
        pkViewContainerTop.removeAllViews()
    }

    /**
     * The latest catch-up payload. Its `left_time` is reduced in place every second while a room
     * is in danger.
     */
    private var mCatchUpScoreJson: RoomCrossPkCatchUpScoreJson? = null

    /**
     * The message types are routed to their handlers. Type 20023 fully resets and applies the
     * detail, but it neither stores it as `mRoomCrossPkDetailJson` nor loads tips. Type 20028
     * clears the pre-start flag first so that `setPkTime` proceeds, then goes through
     * `setPkDetailData`. Steal messages are dropped during pre-start or while steal is disabled.
     */
    fun onMsg(type: Int, data: String) {
        when (type) {
            20023 -> {
                removeCallbacks(autoZoomRunnable)
                initMicView()
                reset()
                JsonExt.parseObject(data, RoomCrossPkDetailJson::class.java) {
                    setData(it)
                }
            }

            20025 -> {
                JsonExt.parseObject(data, RoomCrossPkCrazyGiftJson::class.java) {
                    setCrazyGiftInfo(it)
                }
            }

            20032 -> {
                JsonExt.parseObject(data, RoomCrossPkRoom::class.java) {
                }
            }

            20028 -> {
                isPkStartCountDownIng = false
                JsonExt.parseObject(data, RoomCrossPkDetailJson::class.java) { it ->
                    setPkDetailData(it)
                }
            }

            20029 -> {
                HyLog.d(TAG, "score udpate:$data")
                JsonExt.parseArray(data, RoomCrossPkScoreDetail::class.java) {
                    // Assumes the parsed list is an `ArrayList`, because the score and seat
                    // setters take that type.
                    val list = it as ArrayList<RoomCrossPkScoreDetail>
                    setScoreInfo(list)
                    setPkBossSeat(list)
                    setCrazyGiftGuideView()
                }
            }

            20035 -> {
                if (isPkStartCountDownIng) {
                    return
                }
                if (!RoomCrossPkData.isStealEnable()) {
                    return
                }
                JsonExt.parseObject(data, RoomCrossPkStealJson::class.java) {
                    setStealInfo(it)
                }
            }

            20036 -> {
                JsonExt.parseObject(data, RoomCrossPkPluginUpdateJson::class.java) {
                }
            }

            20037 -> {
                JsonExt.parseObject(data, RoomCrossPkTrickInfoJson::class.java) {
                    // Only trick messages with a positive room id are shown. `used_duration` is 0,
                    // so the overlay stays for the full duration.
                    if ((it.room_id ?: 0) > 0) {
                        onRoomTrickInfoUpdate(
                            RoomTrickJson(
                                room_id = it.room_id,
                                total_duration = it.duration,
                                used_duration = 0L,
                                avatar_url = it.anim_url,
                                is_effective = true,
                            )
                        )
                    }
                }
            }

            20038 -> {
                JsonExt.parseObject(data, RoomCrossPkCatchUpScoreJson::class.java) { catchUpScoreJson ->
                    onCatchUpScore(catchUpScoreJson)
                }
            }

            20039 -> {
                if (!RoomCrossPkData.isBaojiEnable()) {
                    return
                }
                JsonExt.parseObject(data, RoomCrossPkBaojiJson::class.java) { json ->
                    onBaoji(json)
                }
            }

            else -> {}
        }
    }

    private fun setOtherInfo(roomCrossPkDetailJson: RoomCrossPkDetailJson?) {

    }

    /**
     * The detail is stored and saved into `RoomCrossPkData` before `setData`, whose enable checks
     * read that shared data. Tips load afterwards so that `setTips` runs with the progress time
     * already computed.
     */
    internal fun setPkDetailData(it: RoomCrossPkDetailJson?) {
        mRoomCrossPkDetailJson = it
        RoomCrossPkData.saveRoomCrossPkDetailData(it)
        setData(it)
        loadPkTips()
    }

    /**
     * For each entry that has stolen, the score deltas are the steal count times the unit score,
     * with plus on the stealing side. For example, 2 steals × 50 shows "+100" and "-100". The
     * full-screen animation uses our URL or the enemy URL depending on the side. Every entry,
     * whether or not it stole, goes through the mic-animation check, and the prop items are
     * updated last.
     */
    private fun setStealInfo(json: RoomCrossPkStealJson) {
        json.steal_info?.forEach {
            if (it.num_of_steal > 0) {
                val myRoomId = RoomData.getRoomIdV3()
                val isMine = it.room_id == myRoomId
                if (isMine) {
                    binding.tvRedScore.text = "+${it.num_of_steal * it.unit_score}"
                    binding.tvBlueScore.text = "-${it.num_of_steal * it.unit_score}"
                } else {
                    binding.tvRedScore.text = "-${it.num_of_steal * it.unit_score}"
                    binding.tvBlueScore.text = "+${it.num_of_steal * it.unit_score}"
                }
                StealScoreAnimHelper.startStealAnim(binding.tvRedScore, binding.tvBlueScore)
                val animUrl = if (isMine) {
                    json.our_anim_url
                } else {
                    json.enemy_anim_url
                }
                if (!animUrl.isNullOrEmpty()) {
                    binding.hiyaAnimView.visibility = VISIBLE
                    binding.hiyaAnimView.tryPlayAnim(AnimBean(3, null, animUrl, null, 1))
                }
            }
            tryShowStealMicAnim(it, json.trick_anim_url)
        }
        setStealView(json)
    }

    /**
     * The stored count is updated whether or not it grew, so only a rise between two messages
     * plays the animation. After `reset`, the first positive count plays it.
     */
    private fun tryShowStealMicAnim(it: RoomCrossPkStealInfoJson, trick_anim_url: String?) {
        val isRed = it.room_id == RoomData.getRoomIdV3()
        val isTrickCountAdded = if (isRed) {
            it.total_gift_count > mLastStealCountLeft
        } else {
            it.total_gift_count > mLastStealCountRight
        }
        if (isRed) {
            mLastStealCountLeft = it.total_gift_count
        } else {
            mLastStealCountRight = it.total_gift_count
        }
        if (isTrickCountAdded) {
            showOurStealMicAnim(if (isRed) true else false, trick_anim_url, 3000)
        }
    }


    /**
     * The animation appears over the side that was stolen from: the right image when our room
     * stole, the left when the opponent did. It hides after `showTime` ms. When our room is the
     * target, a trick event for our room with a duration of 3 is also posted.
     */
    private fun showOurStealMicAnim(isRed: Boolean, stealerAnimUrl: String? = null, showTime: Long) {
        if (stealerAnimUrl.isNullOrEmpty() || showTime == 0L) {
            return
        }
        var iv = if (isRed) {
            binding.ivRightRoomAnim
        } else {
            binding.ivLeftRoomAnim
        }
        var animRunnable = if (isRed) {
            stealRightMicAnimStopRunnable
        } else {
            stealLeftMicAnimStopRunnable
        }
        removeCallbacks(animRunnable)
        iv.visibility = VISIBLE
        iv.builder.setImageUrl(stealerAnimUrl).build()
        postDelayed(animRunnable, showTime)

        if (!isRed) {
            EventBus.getDefault().post(PkStealScoreTrickEvent(RoomTrickJson(room_id = RoomData.getRoomIdV3(), total_duration = 3, used_duration = 0L, avatar_url = stealerAnimUrl, is_effective = true)))
        }
    }

    /**
     * Ignores payloads that are not effective or have no image. The overlay goes on the left when
     * the room id is ours and on the right for any other. It stays for the remaining time: a total
     * of 10 with 4 used gives 6000 ms, and a null total hides it at the next opportunity.
     */
    fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson?) {
        if (roomTrickJson?.is_effective != true) {
            return
        }
        if (roomTrickJson.avatar_url.isNullOrEmpty()) {
            return
        }
        val isLeftRoomEvent = (roomTrickJson.room_id == RoomData.getRoomIdV3())
        var iv = if (isLeftRoomEvent) {
            binding.ivLeftRoomTrickAnim
        } else {
            binding.ivRightRoomTrickAnim
        }
        var animRunnable = if (isLeftRoomEvent) {
            leftTrickMicAnimStopRunnable
        } else {
            rightTrickMicAnimStopRunnable
        }
        iv.visibility = VISIBLE
        iv.builder.setImageUrl(roomTrickJson.avatar_url).build()
        removeCallbacks(animRunnable)
        // remaining effect time in seconds, converted to milliseconds
        postDelayed(animRunnable, roomTrickJson.total_duration?.let { 1000 * (it - (roomTrickJson.used_duration ?: 0)) } ?: 0)
    }

    /**
     * `setData(null)` runs first to clear the visible score, seats, rooms, props and catch-up
     * warnings. The cursors then go back to 0, so the next tick re-evaluates periods from scratch.
     * The auto-collapse timer is cancelled and is not posted again until the next attach.
     */
    private fun reset() {
        setData(null)
        binding.broadCastBanner.setDatas(null)
        mNextPeriodTime = 0L
        mNextUpdatePropsTime = 0
        mStealStartTime = 0
        mLastStealCountLeft = 0
        mLastStealCountRight = 0
        mRoomCrossPkDetailJson = null
        // The steal-countdown flag is cleared here only when the delayed start was still pending.
        mStealCountDownStartRunnable?.let {
            removeCallbacks(it)
            mIsPkStealCountDownIng = false
        }
        mStealCountDownStartRunnable = null
        isPkStartCountDownIng = false
        onCatchUpScore(null)
        removeCallbacks(stealLeftMicAnimStopRunnable)
        removeCallbacks(stealRightMicAnimStopRunnable)
        removeCallbacks(leftTrickMicAnimStopRunnable)
        removeCallbacks(rightTrickMicAnimStopRunnable)
        removeCallbacks(catchScoreCountdownRunnable)
        binding.ivLeftRoomAnim.visibility = GONE
        binding.ivRightRoomAnim.visibility = GONE
        binding.ivLeftRoomTrickAnim.visibility = GONE
        binding.ivRightRoomTrickAnim.visibility = GONE
        binding.tvRedScore.visibility = GONE
        binding.tvBlueScore.visibility = GONE
        binding.hiyaAnimView.visibility = GONE
        removeCallbacks(autoZoomRunnable)
    }

    private fun resetMicView() {
        binding.bossSeatViewLeft1.setData(null)
        binding.bossSeatViewLeft2.setData(null)
        binding.bossSeatViewLeft3.setData(null)
        binding.bossSeatViewRight1.setData(null)
        binding.bossSeatViewRight2.setData(null)
        binding.bossSeatViewRight3.setData(null)
    }

    private fun resetCrazyGiftState() {

    }

    /**
     * Also hides both leader markers, since no scores are known.
     */
    private fun resetPkRoomInfo() {
        binding.wivLeftIcon.builder.setImageUrl(null).build()
        binding.wivRightIcon.builder.setImageUrl(null).build()
        binding.tvRightNameTop.text = ("")
        binding.tvLeftNameTop.text = ("")
        binding.tvLeftHead.visibility = GONE
        binding.tvRightHead.visibility = GONE
    }

    /**
     * Our room id maps to the left icon container, and any other id to the right one.
     */
    fun getFirstBloodTargetView(roomId: Long): View {
        return if (roomId == RoomData.getRoomIdV3()) {
            binding.clLeftRoomIcon
        } else {
            binding.clRightRoomIcon
        }
    }

    /**
     * The item is created once, with a 4 dp start margin. Detaching and re-adding it keeps one
     * copy in the row and moves it to the end.
     */
    private fun addLeftProps(roomCrossPkStealInfoJson: RoomCrossPkStealInfoJson) {
        if (leftRoomCrossPkIngPropItemView == null) {
            leftRoomCrossPkIngPropItemView = RoomCrossPkIngPropItemView(context)
            leftRoomCrossPkIngPropItemView!!.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = UIUtil.dpToPx(4f)
            }
        }
        leftRoomCrossPkIngPropItemView?.setData(0, roomCrossPkStealInfoJson)
        leftRoomCrossPkIngPropItemView?.setIcon(RoomCrossPkTipsData.mRoomCrossPkTipsJson?.steal?.icon)
        binding.llLeftProps.removeView(leftRoomCrossPkIngPropItemView)
        binding.llLeftProps.addView(leftRoomCrossPkIngPropItemView)
    }

    /**
     * Mirrors `addLeftProps`, with a 4 dp end margin on the right row.
     */
    private fun addRightProps(roomCrossPkStealInfoJson: RoomCrossPkStealInfoJson) {
        if (rightRoomCrossPkIngPropItemView == null) {
            rightRoomCrossPkIngPropItemView = RoomCrossPkIngPropItemView(context)
            rightRoomCrossPkIngPropItemView!!.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = UIUtil.dpToPx(4f)
            }
        }
        rightRoomCrossPkIngPropItemView?.setData(0, roomCrossPkStealInfoJson)
        rightRoomCrossPkIngPropItemView?.setIcon(RoomCrossPkTipsData.mRoomCrossPkTipsJson?.steal?.icon)
        binding.llRightProps.removeView(rightRoomCrossPkIngPropItemView)
        binding.llRightProps.addView(rightRoomCrossPkIngPropItemView)
    }

    /**
     * Does nothing during pre-start or while a steal countdown is already running. The text with
     * the full time shows at once, and the helper countdown begins 1 second later. Each positive
     * tick rewrites the text, and reaching 0 or a release clears the flag and restores the banner.
     */
    private fun startStealPeriodCountDown(time: Long = 3L) {
        if (isPkStartCountDownIng || mIsPkStealCountDownIng) {
            return
        }
        mIsPkStealCountDownIng = true
        setPkStealStartCountDown(time)
        val startRunnable = Runnable {
            mStealCountDownStartRunnable = null
            binding.tvBroadcastCountDown.text = time.toString()
            mCountDownHelper.setData(time, object : ICountDownChanged {
                override fun onCountDownChanged(value: Long) {
                    if (value > 0L) {
                        setPkStealStartCountDown(value)
                    } else {
                        mIsPkStealCountDownIng = false
                        updateBroadCastView()
                    }
                }

                override fun onRelease() {
                    mIsPkStealCountDownIng = false
                    updateBroadCastView()
                }
            })
        }
        mStealCountDownStartRunnable = startRunnable
        postDelayed(startRunnable, 1000)
    }

    /**
     * The stored payload is replaced and any pending tick is cancelled first, so two countdowns
     * never overlap. A danger room equal to ours shows the left warning with the "me" text; any
     * other danger room shows the right one. Example: with a `left_time` of 3, it renders 3, then
     * stores 2 and re-renders each second down to 0, where it stops. The decrement changes the
     * passed object itself, so a payload taken from a detail is changed there too.
     */
    private fun onCatchUpScore(catchUpScoreJson: RoomCrossPkCatchUpScoreJson?) {
        mCatchUpScoreJson = catchUpScoreJson
        removeCallbacks(catchScoreCountdownRunnable)
        if (catchUpScoreJson?.enable != true) {
            binding.run {
                ivCatchScoreDangerWarn1.visibility = GONE
                ivCatchScoreDangerWarn2.visibility = GONE
                layoutCatchScoreWarn1.visibility = GONE
                layoutCatchScoreWarn2.visibility = GONE
            }
            return
        }
        if (catchUpScoreJson?.has_danger_room == true) {
            if (catchUpScoreJson.danger_room_id == RoomData.getRoomIdV3()) {
                binding.run {
                    ivCatchScoreDangerWarn1.visibility = VISIBLE
                    ivCatchScoreDangerWarn2.visibility = GONE
                    layoutCatchScoreWarn1.visibility = VISIBLE
                    layoutCatchScoreWarn2.visibility = GONE

                    tvCatchScoreWarnMsg1.text = getCatchScoreWarnStr(true, catchUpScoreJson.min_score, catchUpScoreJson.left_time)
                }
            } else {
                binding.run {
                    ivCatchScoreDangerWarn1.visibility = GONE
                    ivCatchScoreDangerWarn2.visibility = VISIBLE
                    layoutCatchScoreWarn1.visibility = GONE
                    layoutCatchScoreWarn2.visibility = VISIBLE

                    tvCatchScoreWarnMsg2.text = getCatchScoreWarnStr(false, catchUpScoreJson.min_score, catchUpScoreJson.left_time)
                }
            }
        } else {
            binding.run {
                ivCatchScoreDangerWarn1.visibility = GONE
                ivCatchScoreDangerWarn2.visibility = GONE
                layoutCatchScoreWarn1.visibility = GONE
                layoutCatchScoreWarn2.visibility = GONE
            }
        }
        if (catchUpScoreJson?.has_danger_room == true && mCatchUpScoreJson?.left_time ?: 0 > 0) {
            mCatchUpScoreJson?.left_time = mCatchUpScoreJson?.left_time?.minus(1) ?: 0
            postDelayed(catchScoreCountdownRunnable, 1000)
        }
    }

    /**
     * Each highlight is placed by searching the formatted text for the first occurrence of the
     * score and of the time string. The score span covers one character past the digits: for a
     * score of 500 it spans four characters.
     */
    private fun getCatchScoreWarnStr(isMe: Boolean, score: Int, leftTime: Long): CharSequence {
        val time = NumberUtils.getCountdownString5(context, leftTime.toInt())
        val formatStr = context.getString(
            if (isMe) R.string.xlvs_hy_room_cross_pk_catch_up_score_warn_1
            else R.string.xlvs_hy_room_cross_pk_catch_up_score_warn_2,
            score, time
        )
        val scoreStr = score.toString()
        val indexScore = formatStr.indexOf(scoreStr)
        val indexTime = formatStr.indexOf(time)

        return SpannableString(formatStr).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFF174")),
                indexScore, indexScore + scoreStr.length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFF174")),
                indexTime, indexTime + time.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * The bottom bar is used while collapsed and the top bar otherwise; the other is hidden. Units
     * that have children are replaced by their children. The first unit that is upcoming within 10
     * seconds or running decides the bar and ends the scan. A disabled feature hides the bar and
     * moves on to the next unit. If no unit matches, the bar is hidden.
     */
    fun updateProgressView(pkCurrentTime: Int) {
        val progressView = if (mIsZoomed) {
            binding.viewPkStatusProgress.visibility = View.GONE
            binding.viewPkStatusProgressBottom
        } else {
            binding.viewPkStatusProgressBottom.visibility = View.GONE
            binding.viewPkStatusProgress
        }
        progressView.visibility = View.VISIBLE
        val unitList: MutableList<RoomCrossPkTipsItemJson?> = mutableListOf()
        RoomCrossPkTipsData.mRoomCrossPkTipsJson?.unit?.let { tempArray ->
            for (tempItem in tempArray) {
                if (tempItem?.children == null || tempItem.children!!.isEmpty()) {
                    unitList.add(tempItem)
                } else {
                    tempItem.children?.let { children ->
                        unitList.addAll(children)
                    }
                }
            }
        }
        unitList.forEach {
            if (it == null) {
                return@forEach
            }
            // period starts within the next 10 seconds
            val currentTime = pkCurrentTime + 10
            // Example: a unit at 100 with duration 30 at second 92 is upcoming, so status is
            // negative and the progress is (8, 30). At second 110 it is running, with a positive
            // status and a progress of (20, 30).
            if (currentTime >= it.second && pkCurrentTime < it.second) {
                progressView.visibility = View.VISIBLE
                when (it.id) {
                    1 -> {
                        if (!RoomCrossPkData.isFirstBloodEnable()) {
                            progressView.visibility = View.GONE
                            return@forEach
                        }
                        progressView.setStatus(-1)
                    }

                    8 -> {
                        if (!RoomCrossPkData.isBaojiEnable()) {
                            progressView.visibility = View.GONE
                            return@forEach
                        }
                        progressView.setStatus(-4)
                    }

                    9 -> {
                        if (!RoomCrossPkData.isStealEnable()) {
                            progressView.visibility = View.GONE
                            return@forEach
                        }
                        progressView.setStatus(-2)
                    }

                    10 -> {
                        progressView.setStatus(-3)
                    }

                    else -> {
                        progressView.visibility = View.GONE
                    }
                }
                progressView.setProgress(it.second - pkCurrentTime, it.duration)
                return
            }
            if (pkCurrentTime < it.second + it.duration && pkCurrentTime >= it.second) {
                progressView.visibility = View.VISIBLE
                when (it.id) {
                    1 -> {
                        if (!RoomCrossPkData.isFirstBloodEnable()) {
                            progressView.visibility = View.GONE
                            return@forEach
                        }
                        progressView.setStatus(1)
                    }

                    8 -> {
                        // The running state of unit 8 checks `critical_strike.enable` on the
                        // stored detail, not `isBaojiEnable`.
                        if (RoomCrossPkData.mRoomCrossPkDetailJson?.plugin?.critical_strike?.enable == true) {
                            progressView.setStatus(4)
                        } else {
                            progressView.visibility = View.GONE
                            return@forEach
                        }
                    }

                    9 -> {
                        if (!RoomCrossPkData.isStealEnable()) {
                            progressView.visibility = View.GONE
                            return@forEach
                        }
                        progressView.setStatus(2)
                    }

                    10 -> {
                        progressView.setStatus(3)
                    }

                    else -> {
                        progressView.visibility = View.GONE
                    }
                }
                progressView.setProgress((it.duration - pkCurrentTime + it.second), it.duration)
                return
            }
        }
        progressView.visibility = View.GONE
    }

    fun onBaoji(baojiJson: RoomCrossPkBaojiJson) {

    }

    companion object {
        /**
         * Log tag shared by every log call in this view.
         */
        const val TAG = "RoomCrossPk"
    }
}
