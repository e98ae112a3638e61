/*
 * Shows one cross-room PK invitation card and lets the host act on it. Each time the view is
 * attached, `initView` reads `inviteData` and shows either the inviting-side or the invited-side
 * layout, filling in the room cover and title. For hosts, the cancel, regret and agree buttons
 * launch `PkApi` calls in the context's lifecycle coroutine scope and toast any error. The invited
 * side also runs a once-per-second countdown on a main-looper handler, which detach removes.
 * `inviteData` must be set before attach, because it is only read then.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.pk.PkApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomInviteJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.pk.util.CrossPkExt
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomCrossPkInviteOperateBinding
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

class RoomCrossPkInviteRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var inviteData: RoomCrossPkRoomInviteJson? = null
) : FrameLayout(context, attrs) {

    /**
     * Built on the main looper, so the countdown ticks run on the UI thread, where they may touch
     * views.
     */
    private val mainHandler by lazyFast { WeakHandler(Looper.getMainLooper()) }

    /**
     * Seconds left to show on the regret button. `resetCountdownValue` sets it and each tick of
     * `countdownRunnable` lowers it by one.
     */
    private var countdown: Int = 0

    // Ticks once per second, updating the regret button label until the countdown runs out
    private val countdownRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                // Starting from 3, the ticks show 3, 2 and 1, and the fourth tick shows the final
                // text and stops posting. A zero or negative start shows the final text at once.
                if (countdown > 0) {
                    binding.tvInviteesInviteRoomRegret.text =
                        context.getString(R_2.string.xlvs_hy_pk_cross_invite_room_regret_btn_desc, countdown)
                    countdown--
                    mainHandler.postDelayed(this, 1000)
                } else {
                    binding.tvInviteesInviteRoomRegret.text =
                        context.getString(R_2.string.xlvs_hy_pk_cross_invite_room_regret_btn_desc_final)
                }
            }
        }
    }

    private val binding =
        XlvsHyViewRoomCrossPkInviteOperateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The two checks are independent. If both match, the invited layout wins because it is applied
     * last. If neither matches, both layouts keep their inflated visibility.
     */
    private fun initView() {

        val isInvite = CrossPkExt.isInviteRoom(inviteData)
        if (isInvite) {
            binding.layoutMainInvite.visibility = View.VISIBLE
            binding.layoutInvitees.visibility = View.GONE

            initInviteView()
        }
        if (CrossPkExt.isInvitedRoom(inviteData)) {
            binding.layoutInvitees.visibility = View.VISIBLE
            binding.layoutMainInvite.visibility = View.GONE
            initInvitedView()
        }
    }

    private fun initInviteView() {
        binding.ivMainRoomCover.setImageURI(inviteData?.invited_room_info?.room_icon)
        binding.tvMainRoomTitle.text = inviteData?.invited_room_info?.room_name
        // Non-hosts get INVISIBLE, not GONE, so the button keeps its space in the layout.
        if (RoomData.isHostV2()) {
            binding.tvMainInviteRoomCancel.visibility = View.VISIBLE
            binding.tvMainInviteRoomCancel.setOnClickListener {
                // When no lifecycle scope is found, the `?.` skips the launch and the click does
                // nothing.
                context.getLifecycleCoroutineScope()?.launch {
                    PkApi().cancelInviteRoom(
                        inviteData?.invitation_id,
                        RoomData.getRoomIdV3()
                    ).getResult().onSuccess {
                        ToastUtil.showShort(context.getString(R_2.string.xlvs_invitation_cancelled))
                    }.onError {
                        ToastUtil.showShort(it.message)
                    }
                }
            }
        } else {
            binding.tvMainInviteRoomCancel.visibility = View.INVISIBLE
        }
    }

    private fun initInvitedView() {
        // The `?.` before `toString` keeps a missing icon as null rather than turning it into a
        // string.
        binding.ivInviteesRoomCover.setImageURI(inviteData?.room_info?.room_icon?.toString())
        binding.tvInviteesRoomTitle.text = inviteData?.room_info?.room_name
        if (RoomData.isHostV2()) {
            binding.clInviteesInviteOp.visibility = View.VISIBLE

            binding.tvInviteesInviteRoomRegret.setOnClickListener {
                context.getLifecycleCoroutineScope()?.launch {
                    PkApi().regretInviteRoom(
                        inviteData?.invitation_id,
                        RoomData.getRoomIdV3()
                    ).getResult().onSuccess {
                    }.onError {
                        ToastUtil.showShort(it.message)
                    }
                }
            }
            binding.tvInviteesInviteRoomAgree.setOnClickListener {
                context.getLifecycleCoroutineScope()?.launch {
                    PkApi().agreeInviteRoom(
                        inviteData?.invitation_id,
                        RoomData.getRoomIdV3()
                    ).getResult().onSuccess {
                    }.onError {
                        ToastUtil.showShort(it.message)
                    }
                }
            }

        } else {
            binding.clInviteesInviteOp.visibility = View.INVISIBLE
        }

        // Remove, then reset, then post, so a re-attach leaves only one tick chain. Two chains
        // would lower the count twice a second. The countdown runs for non-hosts too.
        removeCountdownRunnable()
        resetCountdownValue()
        postCountdownRunnable()
    }


    private fun postCountdownRunnable() {
        mainHandler.post(countdownRunnable)
    }

    private fun resetCountdownValue() {
        // Whole seconds, to match the units of `end_time`.
        val currentTimeSecond = (System.currentTimeMillis() / 1000).toInt()
        // For example, end_time 1000 and now 940 gives 60. A missing `end_time` counts as 0,
        // giving a negative value and the final text at once.
        val countdown = (inviteData?.end_time?.toInt() ?: 0) - currentTimeSecond
        val remainingValidTime = (inviteData?.remaining_valid_time ?: 0L).toInt()
        // Takes the smaller of the two values. With 60 seconds to end_time and
        // remaining_valid_time 45, the countdown starts at 45.
        val countdownFinal = if (countdown > remainingValidTime) remainingValidTime else countdown

        this.countdown = countdownFinal
        HyLog.d(TAG, "countdown [$countdownFinal] , remaining_valid_time [$remainingValidTime]")
    }

    private fun removeCountdownRunnable() {
        mainHandler.removeCallbacks(countdownRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the listeners, the visibility and the countdown are rebuilt
        // from the current `inviteData`.
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops pending ticks, so the handler no longer updates the view once it is off screen.
        removeCountdownRunnable()
    }

    companion object {
        const val TAG = "CrossPkInvite"
    }
}
