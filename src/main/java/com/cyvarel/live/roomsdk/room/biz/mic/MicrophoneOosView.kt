/*
 * Shows the audience's view of the mic seats while the room owner is in the background: one host
 * seat at position 1000 and eight numbered seats in two rows of four. Every seat's MicJson is
 * flagged is_leave_host. An empty host seat is filled from the room owner's member and charm score
 * board. setMicData stores the RoomJson and patches the host seat before the base class gets the
 * data. updateMic later reads that stored RoomJson, so host fill-in there only works after
 * setMicData has run.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneParentBinding

/**
 * 房主切后台，观众版本
 *
 */
class MicrophoneOosView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicrophoneParentView(context, attrs, defStyleAttr) {
    val binding = XlvsLayoutMicrophoneParentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // The sizes must be computed before micWidth is read, because the width is copied into
        // microphoneWidth and applied to the host seat in initGod.
        MicrophoneViewSizeHelper.compute(context)
        microphoneWidth = MicrophoneViewSizeHelper.micWidth
    }

    /**
     * Stays null until setMicData runs; updateMic reads it to find the owner's mid and member.
     */
    private var mRoomInfo: RoomJson? = null

    override fun getHost(): BaseMicrophoneView {
        return binding.microphoneHost
    }

    override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        // The anchor seat is patched first, so the base class only ever sees a filled host seat
        // with the leave-host flags set.
        setRoomManData(micRoomInfo, roomInfo)
        super.setMicData(micRoomInfo, roomInfo)
    }

    private fun setRoomManData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {
        mRoomInfo = roomInfo
        // If micRoomInfo itself is null, nothing is created, because the assignment on the last
        // line of this branch is a safe call.
        if (micRoomInfo?.anchor_mic == null) {
            val jsonRoomMember = MicJson(1000)
            jsonRoomMember.member = roomInfo?.member
            jsonRoomMember.on_call = 0
            jsonRoomMember.new_score_board = mRoomInfo?.room_owner_info?.charm_score_board
            micRoomInfo?.anchor_mic = jsonRoomMember
        } else if (micRoomInfo.anchor_mic?.member == null) {
            micRoomInfo.anchor_mic?.member = roomInfo?.member
            micRoomInfo.anchor_mic?.on_call = 0
            micRoomInfo.anchor_mic?.new_score_board = mRoomInfo?.room_owner_info?.charm_score_board
        }

        micRoomInfo?.mic_list?.forEach { it.is_leave_host = true }
        micRoomInfo?.anchor_mic?.is_leave_host = true
    }

    override fun updateMic(micJson: MicJson) {
        // Fill-in only happens for host seat 1000 and only when the current account is not the
        // room's mid. With mRoomInfo null, mid is null as well.
        if (!AccountManager.getInstance().isSelf(mRoomInfo?.mid) && micJson.pos == 1000) {
            if (micJson.member == null) {
                micJson.member = mRoomInfo?.member
                micJson.on_call = 0
                micJson.new_score_board = mRoomInfo?.room_owner_info?.charm_score_board
            }
        }
        micJson.is_leave_host = true
        super.updateMic(micJson)
    }

    override fun initGod() {
        val microphoneHost = binding.microphoneHost
        microphoneHost.layoutParams.width = microphoneWidth

        val hostJson = MicJson(1000)
        hostJson.on_call = -1
        hostJson.is_leave_host = true
        // In this mode the MicJson is only attached and is not passed through transformMicJson or
        // setData.
        if (isPendingAdmissionInert()) {
            microphoneHost.micJson = hostJson
        } else {
            transformMicJson(hostJson, 1000)
            microphoneHost.setData(hostJson)
        }

        godViews.clear()
        // Seat 8 is built with variant 1 and seats 1 to 7 with variant 0.
        for (i in 1..8) {
            val microphoneCommonView = MicrophoneViewFactory.newNormalMicView(
                context, (if (i == 8) 1 else 0)
            )
            godViews[i] = (microphoneCommonView)

            val json = MicJson(i)
            json.is_leave_host = true
            if (isPendingAdmissionInert()) {
                microphoneCommonView.micJson = json
            } else {
                transformMicJson(json, i)
                microphoneCommonView.setData(json)
            }

            // Seats 1 to 4 go into the first row and seats 5 to 8 into the second, each with zero
            // width and weight 1, so they share the row equally.
            if (i <= 4) {
                microphoneCommonView.layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
                binding.layoutMicLine1.addView(microphoneCommonView)
            } else {
                microphoneCommonView.layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f

                    }
                binding.layoutMicLine2.addView(microphoneCommonView)
            }
        }

    }

}
