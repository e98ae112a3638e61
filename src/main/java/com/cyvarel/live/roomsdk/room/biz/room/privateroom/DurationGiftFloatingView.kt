/*
 * A draggable floating badge for a timed gift in a private room. It shows the gift icon, the gift
 * count and a countdown, and plays a pulse when the count changes. initData loads the first state
 * from PrivateRoomApi into renderDurationGift. That method cancels any pending runnables and then
 * schedules either the per-second cdRunnable or the one-shot expiresSoonRunnable. Both runnables
 * end in fetchTimeGiftUpdate, which renders again, so the refresh loop keeps itself going until
 * release() removes both runnables. The moveDown and moveUp overrides record press times to tell a
 * tap from a drag.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGift
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingMagnetView
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.WfPrivateRoomDuratinGiftFloatingViewBinding
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.WeakHandler
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class DurationGiftFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FloatingMagnetView(context, attrs) {

    /**
     * Built on the first fetch; LazyThreadSafetyMode.NONE adds no locking, so it relies on being
     * touched from one thread.
     */
    private val api by lazy(LazyThreadSafetyMode.NONE) {
        PrivateRoomApi()
    }
    private var binding: WfPrivateRoomDuratinGiftFloatingViewBinding? = null
    private val weakHandler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }
    private var durationGift: RespDurationGift? = null
    private var clickCallback: (() -> Unit)? = null
    /**
     * Seconds left, seeded from count_down in renderDurationGift and lowered by one on each
     * cdRunnable tick.
     */
    private var countDown = 0

    /**
     * Last gift count shown; it stays null until data arrives and is compared in
     * renderDurationGift to decide whether the pulse plays.
     */
    private var curGiftNum: Int? = null

    init {
        // inflate attaches the layout under this view, which is why findViewById can find the root
        // that the binding wraps.
        inflate(context, R.layout.wf_private_room_duratin_gift_floating_view, this)
        binding = WfPrivateRoomDuratinGiftFloatingViewBinding.bind(findViewById(R.id.durationGiftRootView))
    }



    /**
     * It decrements before rendering, so with count_down 3 the first tick (posted with delay 0)
     * shows 2 at once, then 1 and 0 a second apart, and at 0 it fetches instead of reposting.
     */
    private val cdRunnable = Runnable {
        countDown--
        durationGift?.let {
            renderCountDownMsg(it, countDown)
        }
        if (countDown <= 0) {
            fetchTimeGiftUpdate(RoomData.roomIdV3)
        } else {
            postCountDownRunnableIfNeed()
        }
    }


    /**
     * One-shot re-fetch, posted after the server's interval when no countdown is running.
     */
    private val expiresSoonRunnable = Runnable {
        fetchTimeGiftUpdate(RoomData.roomIdV3)
    }

    companion object {
        /**
         * Milliseconds; a press shorter than this counts as a tap.
         */
        private const val CLICK_THRESHOLD = 200
    }

    /**
     * Zero means not recorded yet; both are cleared at every press.
     */
    private var timeOfDown: Long = 0
    private var timeOfUp: Long = 0

    override fun moveToEdge(isLeft: Boolean, isLandscape: Boolean) {
        super.moveToEdge(isLeft, isLandscape)

        refreshFloating(isLeft)
    }

    /**
     * Picks which gap view shows for the docking side, mirrored under RTL: a left dock shows
     * viewLeftGap in LTR but viewRightGap in RTL.
     */
    override fun refreshFloating(isLeft: Boolean) {

        val isRtl = RtlUtils.isRtl()
        if ((isLeft && !isRtl) || (!isLeft && isRtl)) {
            binding?.viewLeftGap?.visibility = View.VISIBLE
            binding?.viewRightGap?.visibility = View.GONE
        } else {
            binding?.viewRightGap?.visibility = View.VISIBLE
            binding?.viewLeftGap?.visibility = View.GONE
        }
    }

    override fun moveDown() {
        super.moveDown()
        // Clearing timeOfUp here lets moveUp judge this press exactly once.
        resetRecordTime()
        timeOfDown = System.currentTimeMillis()
    }

    override fun moveUp(progress: Float) {
        super.moveUp(progress)
        // Only the first moveUp after a down is evaluated; for example, down at 1000 and up at
        // 1150 gives 150 < 200, so the callback fires.
        if (timeOfUp <= 0L) {
            timeOfUp = System.currentTimeMillis()
            if ((timeOfUp - timeOfDown) < CLICK_THRESHOLD) {
                clickCallback?.invoke()
            }
        }
    }

    /**
     * Replaces any earlier tap callback.
     */
    fun setClickFlower(function: () -> Unit) {
        this.clickCallback = function
    }

    fun initData(isMinimize: Boolean = false) {
        fetchTimeGiftInit(isMinimize)
    }

    private fun fetchTimeGiftInit(isMinimize: Boolean) {
        // Null data hides the view; an error only shows a toast and leaves visibility as it was.
        yourLaunch2(
            observable = api.timeGiftInit(RoomData.roomIdV3, isMinimize),
            onError = { err ->
                ToastUtil.showShort(err)
            },
            onSuccess = { data ->
                if (data == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // Storing the count before rendering makes renderDurationGift see an equal
                    // count, so the first load does not pulse.
                    curGiftNum = data.gift_info?.gift_num
                    renderDurationGift(data)
                    // Passes a bracketed status/count string, such as "[2][3]".
                    DurationGiftHelper.update("[${data.status}][${data.gift_info?.gift_num}]")
                }
            }
        )
    }

    fun renderDurationGift(data: RespDurationGift) {
        this.durationGift = data
        // clear task
        removeCountDownRunnable()
        removeExpiresSoonRunnable()

        countDown = data.count_down ?: 0
        // Without count_down_msg, this shows the formatted value of 0 until the first tick
        // replaces it.
        renderCountDownMsg(data)

        // True when the pulse should play and the stored count should change.
        var hasZeroGiftNumToNotUpdateCurGiftNum = false

        val ivFlower = binding?.ivFlower
        ivFlower?.let {
            WfGlide.load(it, url = data.gift_info?.gift_icon)
        }

        // The local shadows the field. If the stored count is 2, a new 3 pulses and stores 3, and
        // a repeat 3 does nothing. A count of 0 or missing resets the field to 0 without a pulse.
        val curGiftNum = data.gift_info?.gift_num ?: 0
        if (curGiftNum <= 0) {
            hasZeroGiftNumToNotUpdateCurGiftNum = true
        } else {
            if (this.curGiftNum == null) {
                hasZeroGiftNumToNotUpdateCurGiftNum = true
            } else {
                if (curGiftNum != this.curGiftNum) {
                    hasZeroGiftNumToNotUpdateCurGiftNum = true
                }
            }
        }
        if (curGiftNum <= 0) {
            this.curGiftNum = 0
        } else if (hasZeroGiftNumToNotUpdateCurGiftNum) {
            this.curGiftNum = curGiftNum
            playScaleAnim(ivFlower)
        }

        // Color.parseColor throws IllegalArgumentException on an unparsable string; the catch then
        // sets the default translucent black, and the countdown background keeps whatever it had.
        try {
            val backgroundColor = data.background_color
            binding?.ivBg?.setBackgroundColor(
                if (!backgroundColor.isNullOrBlank())
                    Color.parseColor(backgroundColor)
                else
                    R.color.xlvs_black_alpha_70.toLocalColor
            )
            // Status 2 switches the countdown to the expire-soon background.
            if (data.status == 2) {
                binding?.tvCountdown?.setBackgroundResource(R.drawable.wf_private_room_duration_gift_icon_expire_soon_bg)
            } else {
                binding?.tvCountdown?.setBackgroundResource(R.drawable.wf_private_room_duration_gift_icon_bg)
            }
        } catch (e: IllegalArgumentException) {
            binding?.ivBg?.setBackgroundColor(
                context.resources.getColor(R.color.xlvs_black_alpha_70)
            )
        }

        // The count badge is hidden at zero.
        val flowerCount = data.gift_info?.gift_num ?: 0
        if (flowerCount <= 0) {
            binding?.tvFlowerCount?.visibility = View.GONE
        } else {
            binding?.tvFlowerCount?.visibility = View.VISIBLE
            binding?.tvFlowerCount?.text = flowerCount.toString()
        }

        // A positive countdown ticks at once. Otherwise a positive interval pulses and schedules a
        // re-fetch, and when both are zero nothing is scheduled until the next render.
        if (countDown > 0) {
            weakHandler.postDelayed(cdRunnable, 0)
        } else {
            if ((data.interval ?: 0) > 0) {
                playScaleAnim(binding?.ivFlower)
                postExpiresSoonRunnableIfNeed(data.interval ?: 0)
            }
        }
    }

    /**
     * Each cycle scales 1 to 0.8 and back over 1500 ms; repeatCount 2 means three cycles, 4.5 s in
     * all.
     */
    private fun playScaleAnim(ivFlower: ImageView?) {
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            ivFlower,
            PropertyValuesHolder.ofFloat(SCALE_X, 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 0.8f, 1f)
        ).apply {
            duration = 1500
            repeatCount = 2
        }
        scaleAnimator.start()
    }

    /**
     * The server message wins over the numeric countdown.
     */
    private fun renderCountDownMsg(durationGift: RespDurationGift, countDown: Int = 0) {
        val cdMsg = durationGift.count_down_msg
        if (!cdMsg.isNullOrEmpty()) {
            binding?.tvCountdown?.text = cdMsg
        } else {
            binding?.tvCountdown?.text = TBTimeUtils.second2HHMMSS(countDown.toLong())
        }
    }

    /**
     * Null data is ignored, which leaves the loop stopped until another render.
     */
    private fun fetchTimeGiftUpdate(roomId: Long) {
        yourLaunch2(
            observable = api.timeGiftUpdate(roomId),
            onError = { err ->
                ToastUtil.showShort(err)
            },
            onSuccess = { data ->
                if (data != null) {
                    renderDurationGift(data)

                    // A count of exactly 1 is treated as the first gift obtained and may show the
                    // one-time popup.
                    if (data.gift_info?.gift_num == 1) {
                        dealWithFirstTimeGetDurationGiftPopup()
                    }
                    DurationGiftHelper.update("[${data.status}][${data.gift_info?.gift_num}]")
                }
            }
        )
    }

    private fun dealWithFirstTimeGetDurationGiftPopup() {
        // Gives up when the context does not resolve to a BaseActivity.
        val baseActivity = ActivityUtil.covertContext2Activity(context) as? BaseActivity ?: return
        // Checked before launching and again inside collect, because the flag is read
        // asynchronously and the view or activity may change meanwhile.
        if (!isAttachedToWindow ||
            ActivityUtil.isActivityFinishingOrDestroyed(baseActivity) ||
            !baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) return
        baseActivity.lifecycleScope.launch {
            val privateRoomHelper = PrivateRoomHelper()
            // take(1) reads the stored flag once; true means the popup was already shown.
            privateRoomHelper.getDurationGiftFirstTimeFlag(baseActivity)
                .take(1)
                .collect { firstTime ->
                    if (firstTime ||
                        !isAttachedToWindow ||
                        ActivityUtil.isActivityFinishingOrDestroyed(baseActivity) ||
                        !baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        return@collect
                    }
                    // Anchored below this view, with no shadow and touches passing through, and
                    // destroyed on dismiss.
                    XPopup.Builder(baseActivity)
                        .isTouchThrough(true)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .atView(this@DurationGiftFloatingView)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(
                            DurationGiftObtainFlowerPopup(baseActivity) {

                            }
                        ).apply {
                            show()
                            // After 3000 ms the popup closes and the flag is saved as true, so
                            // later first gifts skip it.
                            UiHandler.postActionDelay(3000) {
                                dismiss()
                                baseActivity.lifecycleScope.launch {
                                    privateRoomHelper.saveDurationGiftFirstTimeFlag(
                                        baseActivity,
                                        true
                                    )
                                }
                            }
                        }
                }
        }
    }

    /**
     * Reposts only while seconds remain, one tick per 1000 ms.
     */
    private fun postCountDownRunnableIfNeed() {
        if (countDown > 0) {
            weakHandler.postDelayed(cdRunnable, 1000)
        }
    }

    private fun removeCountDownRunnable() {
        weakHandler.removeCallbacks(cdRunnable)
    }

    /**
     * Converts seconds to milliseconds; for example, 5 becomes 5000.
     */
    private fun postExpiresSoonRunnableIfNeed(expiresTime: Int) {
        weakHandler.postDelayed(expiresSoonRunnable, (expiresTime * 1000).toLong())
    }

    private fun removeExpiresSoonRunnable() {
        weakHandler.removeCallbacks(expiresSoonRunnable)
    }

    private fun resetRecordTime() {
        timeOfUp = 0
        timeOfDown = timeOfUp
    }

    // to release resources
    fun release() {
        // Removes both scheduled runnables so neither can fetch afterward.
        removeCountDownRunnable()
        removeExpiresSoonRunnable()
        resetRecordTime()
    }

}
