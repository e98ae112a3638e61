/*
 * Shows a centered sheet for a newbie gift pack: a list of daily steps, a claim button whose mode
 * depends on step status, a rules dialog, a lottery shortcut and an optional auto-enter-room
 * countdown. On creation it wires the click handlers and calls initData, which fetches the banner
 * entrance and then the step list. setDataToView fills the adapter, runs updateActionButton to
 * pick the action mode, then sets the claimed-days text, the scroll position and the auto-enter
 * countdown. The action field is shared state read by click handling, the pulse animation loop and
 * the auto-enter branch. Two countdowns may run, a java.util.Timer one that unlocks claiming and a
 * coroutine flow that opens the room at zero, and dismissal cancels both.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.StringSpanParams
import com.cyvarel.live.base.infra.util.ui.StringSpanUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.other.WebUrlRuleContentJson
import com.cyvarel.live.roomsdk.bean.recharge.NewBieGiftPackJson
import com.cyvarel.live.roomsdk.room.R as XlvsR
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetNewbieGiftPackBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

/**
 * countdown is in seconds, since startCountDown splits it by 3600 and 60, and it is only used when
 * the step needs a room stay that is not yet done; from is passed unchanged to every tracked
 * event.
 */
class NewbieGiftPackSheet(var activity: Activity, var countdown: Long? = 0, var from: String? = null) :
    BaseCenterViewBindingSheet<XlvsSheetNewbieGiftPackBinding>(activity) {
    /**
     * Binds the rtContent subtree of rootView lazily; the first access is in init, so the base
     * sheet must already have rootView by then.
     */
    override val binding by lazyFast {
        XlvsSheetNewbieGiftPackBinding.bind(rootView.findViewById(XlvsR.id.rtContent))
    }
    var adapter: NewbieGiftPackAdapter? = null
    /**
     * The TimerTask currently scheduled; startCountDown cancels it before scheduling a new one, so
     * only one claim countdown ticks at a time.
     */
    private var task: TimerTask? = null
    /**
     * Last stepDay response; intoRoom reads its room_id, so the room action only shows a toast
     * until this is set.
     */
    var mData:NewBieGiftPackJson?=null
    /**
     * Read by the claim button, the pulse loop in showAnim and setDataToView; updateActionButton
     * and the countdown callback it installs are the only writers.
     */
    var action = 0 //0 ~ 🔒 1 ~ 领取 2~进房
    /**
     * Remaining countdown split into parts; written on the Timer thread in updateViewByCd and read
     * in runnables that updateTime posts to the main thread.
     */
    private var hours = 0
    private var minutes = 0
    private var seconds:Int = 0
    /**
     * Step last found with pack status 2 in updateActionButton; its pack id and sign_in_threshold
     * go into the claim request. It is not cleared between updates.
     */
    var setps: NewBieGiftPackJson.Steps? = null

    /**
     * 1-based day of that step, or 0 when the current steps have no status-2 entry; shown in the
     * claim label and used to pick the scroll target.
     */
    var mDay = 0

    /**
     * Count of steps whose pack status is 1; it is the number in the claimed-days text and the
     * basis of the scroll index.
     */
    var packIndex = 0
    /**
     * Auto-enter-room coroutine job, cancelled on dismissal.
     */
    private var mCountdownJob: Job? = null

    /**
     * Both pulse animations are created on first use and reused for every later cycle.
     */
    private var animationZoomOut: ScaleAnimation?=null
    private var animationZoomIn: ScaleAnimation?=null

    init {
        // Mirrors the arrow icon so it points the right way in right-to-left layouts.
        if (RtlUtils.isRtl()) {
            binding.ivLotteryGo.rotationY = 180f
        }
        binding.ivClose.setOnClickListener {
            GiftPackManager.uploadEvent(1, 3, from, "click", "close")
            dismiss()
        }

        adapter = NewbieGiftPackAdapter(activity)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        binding.tvLotteryContent.text = StringSpanUtils.setStringStyle(
            context, XlvsR.string.xlvs_high_value_prizes,
            StringSpanParams(
                context.getString(XlvsR.string.xlvs_high_value_prizes_sub),
                ForegroundColorSpan(resources.getColor(XlvsR.color.xlvs_auxiliary_red))
            )
        )
        // Every tap logs the event, but only action 1 and 2 do anything; action 0 is a no-op.
        binding.clAction.setOnClickListener {
            GiftPackManager.uploadEvent(1, 3, from, "click", "receive")
            when (action) {
                1 -> {
                    // Claims the pack of the status-2 step for the current room; on success it
                    // opens the details sheet for that pack and closes this one, and on failure it
                    // shows the returned message.
                    getLifecycleCoroutineScope()?.launch {
                        val result = GiftPackApi().stepDayReceive(
                            setps?.pack?.pack_id,
                            setps?.sign_in_threshold,
                            RoomData.getRoomIdV3()
                        ).getResult()
                        result.onSuccess {
                            GiftPackDetailsSheet(activity).apply {
                                setData(setps?.pack)
                                showOption()
                            }
                            dismiss()
                        }.onError {
                            ToastUtil.showShort(it)
                        }
                    }
                }

                2 -> {
                    intoRoom()
                }
            }
        }

        binding.ivRule.setOnClickListener {
            GiftPackManager.uploadEvent(1, 3, from, "click", "help")
            // Shows the rule text as plain, start-aligned text with only a confirm button and a
            // close view.
            val currentDialog = NormalAlertDialog.Builder(context)
                .setTitle(context.getString(XlvsR.string.xlvs_activity_rules))
                .setMessage(
                    getNewbieRule(ConfigManager.webUrlRuleContentJson)
                )
                .setCancelable(true)
                .setCancelVisibility(GONE)
                .setIsShowCloseView(true)
                .setUseHtmlContent(false)
                .setMessageGravity(Gravity.START)
                .setConfirm(XlvsR.string.I_know) {
                }
                .build()
            currentDialog?.show()
        }
        binding.flLotteryClick?.setOnClickListener {
            GiftPackManager.uploadEvent(1, 3, from, "click", "draw")
            // lottery_type 1 is passed as an extra to the page opened from the configured
            // newbie_lottery URL, and the sheet closes afterwards.
            val map = hashMapOf<String, Any>()
            map["lottery_type"] = 1
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                ConfigManager.webUrlConfigContentJson?.newbie_lottery,
                null,
                SchemeOpenUrlExtras(extMap = map)
            )
            dismiss()
        }
        // initData only launches requests, so the views are filled later; the showing flag is set
        // right away and is cleared only in dismiss.
        initData()
        GiftPackManager.uploadEvent(1, 3, from, "show", null)
        GiftPackManager.newbieGiftPackSheetIsShowing = true
    }

    /**
     * Initializers run in declaration order, so this is reset after init runs. Countdowns work
     * only because they start from callbacks that run after a network call returns. The first
     * countdown creates the Timer, and dismissal cancels it.
     */
    private var timer: Timer? = null

    override fun getLayoutResId(): Int {
        return XlvsR.layout.xlvs_sheet_newbie_gift_pack
    }


    /**
     * Prefers the entry for the device's country language in newbie_rule_i18n and falls back to
     * newbie_rule when that entry is missing or empty; the result is null if neither is present.
     */
    private fun getNewbieRule(data: WebUrlRuleContentJson?): String? {
        var ruleContent =
            if (data?.newbie_rule_i18n != null) {
                val countryLanguage =
                    LanguageHelper.getInstance().getCountryLanguage(context)
                data.newbie_rule_i18n?.optString(countryLanguage)
            } else {
                ""
            }
        if (TextUtils.isEmpty(ruleContent)) {
            ruleContent = data?.newbie_rule
        }
        return ruleContent
    }

    private fun intoRoom() {
        mData?.room_id?.let {
            OpenRoomUtils.openLiveRoom(context, it, "we_newbie_gift_pack")
            dismiss()
        } ?: run {
            ToastUtil.showShort(context.getString(XlvsR.string.xlvs_enter_room_failed_please_retry_later))
        }
    }

    /**
     * Two chained requests: the banner first, then stepDay only when the entrance update for the
     * requesting account returns true.
     */
    private fun initData() {
        getLifecycleCoroutineScope()?.launch {
            // Read before the request starts, so the entrance check receives the account that made
            // the request rather than one read after the response.
            val requestUserId = GiftPackManager.currentAccountId()
            val result = GiftPackApi().banner().getResult()
            result.onSuccess {
                if (GiftPackManager.applyGiftPackEntranceIfCurrentAccount(requestUserId, it, false)) {
                    getLifecycleCoroutineScope()?.launch {
                        val resultDay = GiftPackApi().stepDay().getResult()
                        resultDay.onSuccess { data ->
                            setDataToView(data)
                        }.onError {
                            ToastUtil.showShort(it)
                        }
                    }
                }
            }.onError {
                // On failure the entrance is still updated, with null data, and no step list is
                // loaded.
                GiftPackManager.applyGiftPackEntranceIfCurrentAccount(requestUserId, null, false)
            }
        }
    }

    /**
     * updateActionButton runs first because it computes packIndex, mDay and action, which the day
     * text, the scroll target and the auto-enter branch below all read.
     */
    fun setDataToView(data: NewBieGiftPackJson?) {
        mData = data
        adapter?.setData(data?.steps)
        updateActionButton(data)
        val day = packIndex.toString()
        val dayText = context.getString(XlvsR.string.xlvs_claimed_for_days, day)
        val spannable = SpannableStringBuilder(dayText)
        // Highlights the first occurrence of the count in the formatted text; for example
        // packIndex 3 colors the first "3".
        val keywordStart = dayText.indexOf(day)
        val keywordEnd = keywordStart + day.length
        spannable.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    XlvsR.color.xlvs_auxiliary_red
                )
            ),
            keywordStart,
            keywordEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDay.text = spannable
        // Falls back to 1 when steps is null, which autoScrollToBottom treats as nothing to scroll
        // on the first run.
        autoScrollToBottom(data?.steps?.size ?: 1)
        // The auto-enter countdown only runs in action 2, the enter-room-to-claim mode, and only
        // for a positive join_room_time.
        if (action == 2) {
            if ((data?.join_room_time ?: 0) > 0) {
                binding.tvAutoInRoom.visibility = VISIBLE
                binding.tvAutoInRoom.text = context.getString(
                    XlvsR.string.xlvs_ns_auto_enter_room,
                    data?.join_room_time.toString()
                )
                startCdAutoInRoom(data?.join_room_time)
            } else {
                binding.tvAutoInRoom.visibility = GONE
            }
        } else {
            binding.tvAutoInRoom.visibility = GONE
        }
    }

    /**
     * The first time on this device it jumps to the last item and two seconds later smooth-scrolls
     * back to the current step; the stored flag is set even when there was nothing to scroll, so
     * later opens just jump to the current step.
     */
    private fun autoScrollToBottom(pos: Int) {
        if (!DspUtils.getBoolean(context, "gift_pack_newbie_first_scroll")) {
            if (pos > 1) {
                binding.recycler.scrollToPosition(pos - 1)
                try {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The target is packIndex while a claimable step exists, else the one
                        // before it: with 3 status-1 steps and one status-2 step it is 3, and with
                        // no status-2 step it is 2.
                        val position = if (mDay > 0) packIndex else packIndex - 1
                        binding.recycler.smoothScrollToPosition(position)
                    }, 2000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            DspUtils.saveBoolean(context, "gift_pack_newbie_first_scroll", true)
        } else {
            val position = if (mDay > 0) packIndex else packIndex - 1
            binding.recycler.scrollToPosition(position)
        }
    }

    /**
     * Counters are reset on each call but setps is not, so whether a claimable step exists is
     * decided again from the current steps below.
     */
    private fun updateActionButton(data: NewBieGiftPackJson?) {
        mDay = 0
        packIndex = 0
        data?.steps?.forEachIndexed { index, it ->
            val day = index + 1
            if (it.pack?.status == 1) {
                packIndex++
            }
            if (it.pack?.status == 2) {
                setps = it
                mDay = day
            }
        }
        // The room icon is hidden by default and shown only in the enter-room branch.
        binding.ivAction?.visibility = GONE
        setps?.pack?.let {
            if (data?.steps?.filter { it.pack?.status == 2 }?.isNotEmpty() == true) {
                if ((data.room_id ?: 0L) > 0) {
                    // Only the first banner with activity_type 3 is checked; a
                    // room_stay_task_status of 1 unlocks claiming directly.
                    val actions = GiftPackManager.getGiftPackEntrance()?.banners?.filter { it.activity_type == 3 }
                    if (actions?.getOrNull(0)?.room_stay_task_status == 1) {
                        binding.tvAction?.text = context.getString(
                            XlvsR.string.xlvs_claim_reward_for_day,
                            mDay.toString()
                        )
                        binding.clAction?.setBackgroundResource(XlvsR.drawable.xlvs_bg_btn_newbie_gift_pach_sheet2)
                        action = 1
                        showAnim()
                    } else {
                        // With the room task not done, a positive countdown locks the button and
                        // counts down; when it ends the callback switches the button to claim, but
                        // no pulse is started then.
                        if ((countdown?.toInt() ?: 0) > 0) {
                            action = 0
                            closeAnim()
                            binding.clAction?.setBackgroundResource(XlvsR.drawable.xlvs_bg_btn_newbie_gift_pach_sheet)
                            countdown?.let {
                                startCountDown(it) {
                                    binding.tvAction?.text = context.getString(
                                        XlvsR.string.xlvs_claim_reward_for_day,
                                        mDay.toString()
                                    )
                                    binding.clAction?.setBackgroundResource(XlvsR.drawable.xlvs_bg_btn_newbie_gift_pach_sheet2)
                                    action = 1
                                }
                            }
                        } else {
                            // No countdown left: the button offers to enter the room with
                            // room_icon shown, and action 2 lets setDataToView start the
                            // auto-enter timer.
                            binding.tvAction?.text = context.getString(XlvsR.string.xlvs_claim_upon_entering_room)
                            binding.clAction?.setBackgroundResource(XlvsR.drawable.xlvs_bg_btn_newbie_gift_pach_sheet2)
                            binding.ivAction?.visibility = VISIBLE
                            binding.ivAction?.setImagePath(data.room_icon)
                            action = 2
                            showAnim()
                        }
                    }
                } else {
                    // A claimable step with no room attached can be claimed at once.
                    binding.tvAction?.text = context.getString(
                        XlvsR.string.xlvs_claim_reward_for_day,
                        mDay.toString()
                    )
                    binding.clAction?.setBackgroundResource(XlvsR.drawable.xlvs_bg_btn_newbie_gift_pach_sheet2)
                    action = 1
                    showAnim()
                }
            } else {
                // A status-2 step is kept from an earlier update but none is in the current steps,
                // so the day counts as claimed.
                action = 0
                closeAnim()
                binding.tvAction?.text = context.getString(XlvsR.string.xlvs_claimed_today)
                binding.clAction?.setBackgroundResource(XlvsR.drawable.xlvs_bg_btn_newbie_gift_pach_sheet)
            }
        } ?: run {
            // With no claimable pack, the button shows the claimed-today state.
            action = 0
            binding.tvAction?.text = context.getString(XlvsR.string.xlvs_claimed_today)
            binding.clAction?.setBackgroundResource(XlvsR.drawable.xlvs_bg_btn_newbie_gift_pach_sheet)
        }
    }

    /**
     * Runs a one-second pulse, 500 ms growing from 0.9 to 1.1 scale around the center and then 500
     * ms shrinking back, and restarts itself after each cycle while action is not 0; the lock and
     * claimed paths set action to 0 before calling closeAnim so the loop ends.
     */
    private fun showAnim() {
        post {
            if (animationZoomIn == null) {
                animationZoomIn = ScaleAnimation(
                    0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
            }
            animationZoomIn?.duration = 500
            binding.clAction.startAnimation(animationZoomIn)
            animationZoomIn?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (animationZoomOut == null) {
                        animationZoomOut = ScaleAnimation(
                            1.1f, 0.9f, 1.1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        )
                    }
                    animationZoomOut?.duration = 500
                    animationZoomOut?.fillBefore = true
                    binding.clAction.startAnimation(animationZoomOut)
                    animationZoomOut?.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            if (action != 0) {
                                showAnim()
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }
                    })
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
    }

    /**
     * Cancels both pulse animations from a posted runnable; the loop itself stops because action
     * is 0 when the zoom-out ends.
     */
    private fun closeAnim() {
        try {
            post {
                animationZoomIn?.cancel()
                animationZoomOut?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A time of 0 or less does nothing and the callback is never called. Ticks start one second
     * after scheduling and repeat every second on the Timer thread, and the callback is posted to
     * the main thread.
     */
    fun startCountDown(time: Long, callback: (() -> Unit)? = null) {
        task?.cancel()
        if (time > 0) {
            // For example, 3725 gives 1 h, 2 min, 5 s. It is rendered as hh:mm:ss when hours
            // remain, else as mm:ss.
            hours = (time / 3600).toInt()
            minutes = (time % 3600 / 60).toInt()
            seconds = (time % 60).toInt()
            updateTime()
            val countDownTask = object : TimerTask() {
                override fun run() {
                    // When the count has run out, the callback is posted and the task cancels
                    // itself, while the Timer thread stays alive for later countdowns until
                    // dismissal.
                    if (updateViewByCd()) {
                        Handler(Looper.getMainLooper()).post {
                            callback?.invoke()
                        }
                        stopCountDown()
                    }
                }
            }
            task = countDownTask
            if (timer == null) timer = Timer()
            timer?.schedule(countDownTask, 1000L, 1000L)
        }
    }

    /**
     * Takes one second off and borrows from minutes, then hours. It returns true one tick after
     * the display reached 00:00, so a time of 2 shows 00:01 and 00:00 and then finishes on the
     * third tick.
     */
    private fun updateViewByCd(): Boolean {
        seconds--
        if (seconds < 0) {
            if (minutes > 0) {
                minutes--
                seconds = 59
            } else if (hours > 0) {
                // For example 1:00:00 becomes 0:59:59, shown as 59:59 because hours is then 0.
                hours--
                minutes = 59
                seconds = 59
            } else {
                hours = 0
                minutes = 0
                seconds = 0
                updateTime()
                return true
            }
        }
        updateTime()
        return false
    }

    /**
     * Builds the label on the main thread from the fields as they are when the runnable runs, not
     * when it was posted.
     */
    private fun updateTime() {
        Handler(Looper.getMainLooper()).post {
            val mTvAction = binding.tvAction ?: return@post
            mTvAction.text =
                context.getString(XlvsR.string.xlvs_can_collected_after, "${if (hours > 0) String.format("%02d", hours) + ":" else ""}${String.format("%02d", minutes)}:${String.format("%02d", seconds)}")
        }
    }

    /**
     * Counts down join_room_time seconds in the sheet's lifecycle scope and updates the label each
     * second; without a scope nothing starts.
     */
    private fun startCdAutoInRoom(cd: Int?) {
        getLifecycleCoroutineScope()?.let {
            mCountdownJob = countDownCoroutines(
                cd ?: 0,
                it,
                {
                    // Here it is the remaining seconds from onTick, shadowing the scope from let.
                    binding.tvAutoInRoom.text = context.getString(XlvsR.string.xlvs_ns_auto_enter_room, it.toString())
                },
                null,
                {
                    // onCompletion runs on cancellation as well as after reaching zero, so this
                    // check decides whether a cancelled job still closes the sheet and opens the
                    // room.
                    if (!isDismiss()) {
                        binding.tvAutoInRoom.visibility = GONE
                        dismiss()
                        intoRoom()
                    }
                })
            mCountdownJob?.start()
        }
    }

    /**
     * 倒计时协程实现
     * @param total 总时间
     * @param scope 协程作用域
     * @param onTick 每秒的回调
     * @param onStart 开始的回调
     * @param onFinish 结束的回调
     */
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ): Job {
        // Emits total down to 0 with a one-second delay after each value, so total 3 ticks 3, 2,
        // 1, 0 and completes about four seconds after start; flowOn moves only the emitting loop
        // to Main.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }

    /**
     * Only cancels the task; the Timer itself lives until performDismiss.
     */
    fun stopCountDown() {
        task?.cancel()
    }

    override fun performDismiss() {
        super.performDismiss()
        // Stops the claim countdown, the pulse and the auto-enter job, and ends the Timer thread.
        stopCountDown()
        timer?.cancel()
        timer = null
        closeAnim()
        mCountdownJob?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        // Only dismiss clears the flag set in init; performDismiss does not touch it.
        GiftPackManager.newbieGiftPackSheetIsShowing = false
    }

}
