/*
 * Shows a private-room duration-gift flower with its count and a countdown, fed by PrivateRoomApi
 * responses. initData fetches the starting state, and renderDurationGift draws each response. That
 * render then schedules either a once-a-second countdown or a single delayed refresh, both on the
 * shared weakHandler. When either one fires, fetchTimeGiftUpdate fetches new data and renders
 * again, so the cycle keeps itself going until release cancels the pending runnables. curGiftNum
 * remembers the last count shown, so the scale animation only plays when the count changes.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.shape.ShapeAppearanceModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGift
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.WfPrivateRoomDuratinGiftStableViewBinding
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.WeakHandler
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class DurationGiftStableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Stays null until the first response arrives. renderDurationGift compares the new count
     * against it to decide whether to animate.
     */
    private var curGiftNum: Int? = null
    private val api by lazy(LazyThreadSafetyMode.NONE) { PrivateRoomApi() }

    private var binding: WfPrivateRoomDuratinGiftStableViewBinding? = null

    init {
        inflate(context, R.layout.wf_private_room_duratin_gift_stable_view, this)
        binding = WfPrivateRoomDuratinGiftStableViewBinding.bind(findViewById(R.id.durationGiftRootView))
    }

    fun initData(isMinimize: Boolean = false) {
        fetchTimeGiftInit(isMinimize)
    }

    fun showByAction(action: String?) {
        when (action) {
            "show_family_flower_guide" -> showPopupByFamily()
        }
    }

    private fun fetchTimeGiftInit(isMinimize: Boolean = false) {
        // The third lambda shows failures as a toast. The fourth lambda receives the response,
        // which may be null.
        yourLaunch2(null, api.timeGiftInit(RoomData.roomIdV3, isMinimize), {
            ToastUtil.showShort(it)
        }, { data ->
            if (data == null) {
                // A null response hides the whole view, and nothing is scheduled.
                visibility = View.GONE
                return@yourLaunch2
            }
            visibility = View.VISIBLE
            // This is set before rendering, so on the init path the count-change check in
            // renderDurationGift finds equal values and does not animate.
            curGiftNum = data.gift_info?.gift_num
            renderDurationGift(data)
            DurationGiftHelper.update("[${data.status}][${data.gift_info?.gift_num}]")
        })
    }

    fun renderDurationGift(data: RespDurationGift) {
        durationGift = data
        // Cancelling both pending runnables first keeps at most one countdown or refresh queued.
        // Without this, repeated renders would stack countdowns that decrement several times per
        // second.
        removeCountDownRunnable()
        removeExpiresSoonRunnable()
        countDown = data.count_down ?: 0
        // This runs with the default countDown of 0. Unless count_down_msg is set, the label first
        // reads second2HHMMSS(0) until cdRunnable runs.
        renderCountDownMsg(data)
        binding?.apply {
            val ivFlower = ivFlower
            WfGlide.load(ivFlower, url = data.gift_info?.gift_icon)
            val giftNum = data.gift_info?.gift_num ?: 0
            // A non-positive count resets the stored count to 0, so the next positive count counts
            // as a change and animates.
            if (giftNum <= 0) {
                curGiftNum = 0
            } else {
                // For example, going from 2 to 3 animates, while 3 followed by 3 does not.
                if (curGiftNum == null || giftNum != curGiftNum) {
                    playScaleAnim(ivFlower)
                }
                curGiftNum = giftNum
            }
            try {
                // Only RTL layouts round the right-hand corners to 16. LTR keeps the default shape
                // model.
                if (RtlUtils.isRtl()) {
                    val sham = ShapeAppearanceModel().toBuilder()
                        .setBottomRightCornerSize(16F)
                        .setTopRightCornerSize(16F)
                        .build()
                    ivBg.shapeAppearanceModel = sham
                }
                // A null or blank color falls back to 70%-alpha black. An unparseable string makes
                // Color.parseColor throw IllegalArgumentException, which the catch below turns
                // into the same fallback.
                ivBg.setBackgroundColor(data.background_color.takeIf { !it.isNullOrBlank() }
                    ?.let {
                        Color.parseColor(it)
                    } ?: R.color.xlvs_black_alpha_70.toLocalColor
                )
            } catch (e: IllegalArgumentException) {
                ivBg.setBackgroundColor(R.color.xlvs_black_alpha_70.toLocalColor)
            }
            if (giftNum <= 0) {
                tvFlowerCount.visibility = View.GONE
            } else {
                tvFlowerCount.visibility = View.VISIBLE
                tvFlowerCount.text = "$giftNum"
            }
        }

        // A positive countdown takes precedence. The interval path only runs when count_down is 0
        // or missing, and it animates the flower as well as scheduling a refresh.
        if (countDown > 0) {
            // The zero delay makes the first tick run immediately. For example, count_down 10
            // shows 9 right away, then counts down by one each second.
            weakHandler.postDelayed(cdRunnable, 0)
        } else {
            data.interval?.takeIf { it > 0 }?.let {
                binding?.ivFlower.apply {
                    playScaleAnim(this)
                }
                postExpiresSoonRunnableIfNeed(it)
            }
        }
    }

    private fun playScaleAnim(ivFlower: ImageView?) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            ivFlower,
            PropertyValuesHolder.ofFloat(SCALE_X, 1F, 0.8F, 1F),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1F, 0.8F, 1F)
        )
        // Each cycle shrinks to 0.8 and back over 1500 ms. repeatCount 2 gives three cycles, about
        // 4.5 s in total.
        animator.duration = 1500
        animator.repeatCount = 2
        animator.start()
    }

    private fun renderCountDownMsg(durationGift: RespDurationGift, countDown: Int = 0) {
        // A non-empty server message replaces the formatted time, even while the countdown is
        // ticking.
        if (durationGift.count_down_msg?.takeIf { it.isNotEmpty() }
                ?.let { true } == true) {
            binding?.tvCountdown?.text = durationGift.count_down_msg
        } else {
            binding?.tvCountdown?.text = TBTimeUtils.second2HHMMSS(countDown.toLong())
        }
    }

    private var timeOfDown = 0L
    private var timeOfUp = 0L
    /**
     * Holds the last rendered response so cdRunnable can redraw the label on each tick.
     */
    private var durationGift: RespDurationGift? = null
    private var countDown = 0

    private fun fetchTimeGiftUpdate(roomId: Long) {
        yourLaunch2(null, api.timeGiftUpdate(roomId), {
            ToastUtil.showShort(it)
        }, { data ->
            data?.let {
                renderDurationGift(it)
                // The first-gift popup is only considered when the updated count is exactly 1.
                data.gift_info?.gift_num?.takeIf { num -> num == 1 }?.let {
                    dealWithFirstTimeGetDurationGiftPopup()
                }
                DurationGiftHelper.update("[${data.status}][${data.gift_info?.gift_num}]")
            }
        })
    }

    private fun dealWithFirstTimeGetDurationGiftPopup() {
        // Only a BaseActivity that is not finishing, is at least RESUMED, and has this view
        // attached may host the popup.
        val activity = ActivityUtil.covertContext2Activity(context)
        (activity as? BaseActivity)?.let { act ->
            if (isAttachedToWindow() && !ActivityUtil.isActivityFinishingOrDestroyed(act) && act.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED
                )
            ) {
                act.lifecycleScope.launch {
                    val privateRoomHelper = PrivateRoomHelper()
                    // take(1) reads a single stored flag value. When the flag is true, the popup
                    // is skipped.
                    privateRoomHelper.getDurationGiftFirstTimeFlag(act).take(1).collect { isFirstTime ->
                        if (isFirstTime) {
                            return@collect
                        }
                        // These checks run again because collecting suspends, and the view or
                        // activity may have changed state in the meantime.
                        if (isAttachedToWindow() && !ActivityUtil.isActivityFinishingOrDestroyed(act)
                            && act.lifecycle.currentState.isAtLeast(
                                Lifecycle.State.RESUMED
                            )
                        ) {
                            val popup =
                                XPopup.Builder(act).isTouchThrough(true)
                                    .isDestroyOnDismiss(true)
                                    .hasShadowBg(false)
                                    .atView(this@DurationGiftStableView)
                                    .popupPosition(PopupPosition.Bottom)
                                    .asCustom(
                                        DurationGiftObtainFlowerPopup(
                                            act,
                                            {
                                            })
                                    )
                            popup.show()
                            // The popup closes itself after 3000 ms. Only then is the flag saved
                            // as true, which stops later updates with a count of 1 from showing it
                            // again.
                            UiHandler.postActionDelay(3000) {
                                popup.dismiss()
                                act.lifecycleScope.launch {
                                    privateRoomHelper.saveDurationGiftFirstTimeFlag(act, true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached from showByAction with "show_family_flower_guide". It uses the same host checks as
     * the first-gift popup, but shows the family tip text and saves no flag.
     */
    fun showPopupByFamily() {
        val activity = ActivityUtil.covertContext2Activity(context)
        (activity as? BaseActivity)?.let { act ->
            if (isAttachedToWindow() && !ActivityUtil.isActivityFinishingOrDestroyed(act) && act.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED
                )
            ) {
                val popup = DurationGiftObtainFlowerPopup(act) {
                }
                val tips = act.getString(R.string.family_activegift_tips)

                popup.setContent(tips)

                val builder =
                    XPopup.Builder(act).isTouchThrough(true)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .atView(this@DurationGiftStableView)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(
                            popup
                        )
                builder.show()
                UiHandler.postActionDelay(3000) {
                    builder.dismiss()
                }
            }
        }
    }

    /**
     * Decrements before redrawing, so the label shows the remaining seconds. At 0 it fetches an
     * update, whose render schedules the next cycle. Above 0 it re-posts itself one second later.
     */
    private val cdRunnable = Runnable {
        countDown--
        val cd = countDown
        durationGift?.let {
            renderCountDownMsg(it, cd)
        }
        if (cd <= 0) {
            fetchTimeGiftUpdate(RoomData.roomIdV3)
        } else {
            postCountDownRunnableIfNeed()
        }
    }

    /**
     * This guard keeps the runnable from being queued after the countdown has already reached 0.
     */
    private fun postCountDownRunnableIfNeed() {
        if (countDown > 0) {
            weakHandler.postDelayed(cdRunnable, 1000)
        }
    }

    /**
     * Shared by cdRunnable and expiresSoonRunnable, so the remove methods below can cancel each
     * one from the same handler.
     */
    private val weakHandler: WeakHandler by lazy(LazyThreadSafetyMode.NONE) {
        WeakHandler()
    }

    private fun removeCountDownRunnable() {
        weakHandler.removeCallbacks(cdRunnable)
    }

    /**
     * Fires once, after the response's interval has elapsed, to refresh the gift state.
     */
    private val expiresSoonRunnable = Runnable {
        fetchTimeGiftUpdate(RoomData.roomIdV3)
    }

    private fun postExpiresSoonRunnableIfNeed(expiresTime: Int) {
        // Converts seconds to milliseconds, so an interval of 30 posts with a 30000 ms delay.
        weakHandler.postDelayed(expiresSoonRunnable, (expiresTime * 1000).toLong())
    }

    private fun removeExpiresSoonRunnable() {
        weakHandler.removeCallbacks(expiresSoonRunnable)
    }

    private fun resetRecordTime() {
        timeOfDown = 0L
        timeOfUp = 0L
    }

    /**
     * Cancels both the countdown and the refresh so the fetch cycle does not continue, then clears
     * the recorded times.
     */
    fun release() {
        removeCountDownRunnable()
        removeExpiresSoonRunnable()
        resetRecordTime()
    }

}
