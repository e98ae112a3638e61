/*
 * Shows a duration-based treasure box with a circular progress ring that counts seconds toward the
 * next reward. setData measures elapsed and target seconds from pre_duration and sizes the ring.
 * While elapsed is below the target, it posts a runnable that ticks once a second, writes the new
 * duration back into RoomData.roomDurationBoxInfoJson and advances the ring. Reaching the target
 * plays the one-shot finish Lottie, whose end listener picks the claimable or locked state from
 * has_rewards and posts RefreshRoomDurationBoxEvent. Detaching stops the ticker and both
 * animations.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.RoomDurationBoxInfoJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.RefreshRoomDurationBoxEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.RoomDurationBoxClick
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutRoomTreasureBoxBinding
import org.greenrobot.eventbus.EventBus

class RoomDurationTreasureBoxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Status codes passed to setBoxStatus; any other value falls into its empty else branch
         * and changes nothing.
         */
        private const val BOX_STATUS_RECEIVE_DIS_ENABLE = 0
        private const val BOX_STATUS_RECEIVE_ENABLE = 1
        private const val BOX_STATUS_TASK_FINISH = 2
    }

    /**
     * Assigned in initView during init, so it is set before setData or any callback can touch it.
     */
    lateinit var binding: XlvsHyLayoutRoomTreasureBoxBinding

    private fun initView() {
        // Binds to views already inflated into this layout, so the inflate in init must run first
        // or the rootView lookup fails.
        binding = XlvsHyLayoutRoomTreasureBoxBinding.bind(findViewById(RoomResources.id.rootView))
        // The whole view is clickable: it opens the detail page and also posts
        // RoomDurationBoxClick for other listeners.
        setOnClickListener {
            jumpRoomDurationDetail()
            EventBus.getDefault().post(RoomDurationBoxClick())
        }

        binding.circleProgressView.setValue(0f)
    }

    init {
        View.inflate(context, RoomResources.layout.xlvs_hy_layout_room_treasure_box, this)

        initView()
    }

    private fun jumpRoomDurationDetail() {
        // A null config or null signin_room makes the elvis return early, and an empty URL is
        // skipped by the check below, so navigation only happens for a non-empty URL.
        val isEmpty = ConfigManager.webUrlConfigContentJson?.signin_room?.isNullOrEmpty() ?: return
        if (!isEmpty) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.signin_room)
        }
    }

    private var mRoomDurationBoxInfoJson: RoomDurationBoxInfoJson? = null

    /**
     * Seconds elapsed since pre_duration, e.g. duration 130 with pre_duration 100 gives 30.
     */
    private var nextRewardCurrentDuration: Int = 0
    /**
     * Seconds from pre_duration to the next reward, e.g. next_reward.duration 160 with
     * pre_duration 100 gives 60.
     */
    private var nextRewardTotalDuration: Int = 0

    /**
     * Switches the box between the locked, claimable and task-finished states.
     * */
    private fun setBoxStatus(status: Int) {
        when (status) {
            BOX_STATUS_RECEIVE_ENABLE -> {
                // Cancelling before replay restarts the loop from its first frame; a repeat count
                // of -1 loops until another state cancels it.
                binding.ivLottieReceiveEnable.cancelAnimation()
                binding.ivLottieReceiveEnable.isVisible = true
                binding.ivLottieReceiveEnable.setRepeatCount(-1)
                binding.ivLottieReceiveEnable.playAnimation()
                binding.ivTreasureBox.isVisible = false

                binding.tvReceiveEnable.isVisible = true

                binding.ivLottieTaskFinish.isVisible = false
                binding.ivLottieTaskFinish.cancelAnimation()
            }
            BOX_STATUS_RECEIVE_DIS_ENABLE -> {
                binding.ivTreasureBox.isVisible = true
                binding.ivLottieReceiveEnable.isVisible = false
                binding.ivLottieReceiveEnable.cancelAnimation()
                binding.ivLottieTaskFinish.isVisible = false
                binding.ivLottieTaskFinish.cancelAnimation()

                binding.tvReceiveEnable.isVisible = false
            }
            BOX_STATUS_TASK_FINISH -> {
                binding.ivLottieTaskFinish.cancelAnimation()
                binding.ivLottieTaskFinish.isVisible = true

                // Removing before adding keeps a single copy of the listener, so repeated finish
                // calls do not fire onAnimationEnd several times.
                binding.ivLottieTaskFinish.setRepeatCount(0)
                binding.ivLottieTaskFinish.removeAnimatorListener(finishAnimator)
                binding.ivLottieTaskFinish.addAnimatorListener(finishAnimator)
                binding.ivLottieTaskFinish.playAnimation()

                binding.ivTreasureBox.isVisible = false

                binding.tvReceiveEnable.isVisible =false
                binding.ivLottieReceiveEnable.isVisible =false
                binding.ivLottieReceiveEnable.cancelAnimation()
            }
            else -> {

            }
        }
    }

    private val nextRewardRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                // The counter is incremented before the range check, so with current 59 and total
                // 60 it becomes 60, falls outside 0 until 60, and triggers the finish state
                // without drawing 60 on the ring.
                nextRewardCurrentDuration++
                RoomData.roomDurationBoxInfoJson?.let {
                    // Keeps the shared RoomData copy's duration in step with the local counter, so
                    // readers of RoomData see the ticking value.
                    it.duration = it.pre_duration + nextRewardCurrentDuration
                }

                val totalDuration = nextRewardTotalDuration
                if (nextRewardCurrentDuration in 0 until totalDuration) {
                    binding.circleProgressView.setValue(nextRewardCurrentDuration.toFloat())
                    // Reschedules itself for about one tick per second until the counter leaves
                    // the range.
                    postDelayed(this, 1000)
                } else {
                    // Only exact equality plays the finish animation; a counter already past the
                    // target just stops ticking.
                    if (nextRewardCurrentDuration == nextRewardTotalDuration) {
                        setBoxStatus(BOX_STATUS_TASK_FINISH)
                    }
                }
            }
        }
    }

    private val finishAnimator by lazyFast {
        object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The state after the finish animation follows the latest data: claimable when
                // has_rewards is true, otherwise locked, including when no data was set.
                val status = mRoomDurationBoxInfoJson?.let {
                    if (it.has_rewards == true) {
                        BOX_STATUS_RECEIVE_ENABLE
                    } else{
                        BOX_STATUS_RECEIVE_DIS_ENABLE
                    }
                }?:BOX_STATUS_RECEIVE_DIS_ENABLE

                setBoxStatus(status)

                // Tells other code the box reached its target so it can fetch fresh box data.
                EventBus.getDefault().post(RefreshRoomDurationBoxEvent())
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
    }

    fun setData(roomDurationBoxInfoJson: RoomDurationBoxInfoJson) {
        mRoomDurationBoxInfoJson = roomDurationBoxInfoJson

        if (null != roomDurationBoxInfoJson.next_reward) {
            // E.g. duration 130, pre_duration 100 and next_reward.duration 160 give a ring of 30
            // out of 60.
            nextRewardCurrentDuration = roomDurationBoxInfoJson.duration - roomDurationBoxInfoJson.pre_duration
            nextRewardTotalDuration = roomDurationBoxInfoJson.next_reward!!.duration - roomDurationBoxInfoJson.pre_duration
            binding.circleProgressView.setMaxValue(nextRewardTotalDuration.toFloat())
            binding.circleProgressView.setValue(nextRewardCurrentDuration.toFloat())

            val totalDuration = nextRewardTotalDuration
            // The ticker is only scheduled while elapsed is in [0, total). Removing any pending
            // run first keeps repeated setData calls from running two tickers at double speed.
            if (nextRewardCurrentDuration in 0 until totalDuration) {
                removeCallbacks(nextRewardRunnable)
                postDelayed(nextRewardRunnable, 1000)
            }
        } else {
            // Without a next reward, the box is hidden only when has_rewards is exactly false; a
            // null has_rewards keeps it visible with an empty ring.
            if (roomDurationBoxInfoJson.has_rewards == false) {
                this.visibility = View.GONE
                return
            } else {
                binding.circleProgressView.setValue(0f)
            }
        }

        this.visibility = View.VISIBLE

        // setData only ever chooses the claimable or locked state; the finish state comes solely
        // from the ticker.
        val status = mRoomDurationBoxInfoJson?.let {
            if (it.has_rewards==true){
                BOX_STATUS_RECEIVE_ENABLE
            }else{
                BOX_STATUS_RECEIVE_DIS_ENABLE
            }
        }?:BOX_STATUS_RECEIVE_DIS_ENABLE

        setBoxStatus(status)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping the ticker here means a reattached view stays frozen until setData is called
        // again.
        removeCallbacks(nextRewardRunnable)

        binding.ivLottieTaskFinish.cancelAnimation()
        binding.ivLottieTaskFinish.removeAnimatorListener(finishAnimator)
        binding.ivLottieReceiveEnable.cancelAnimation()
    }
}
