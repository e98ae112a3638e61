/*
 * A panel with two expandable options, in-room PK and cross-room PK, each showing its own child
 * view in one shared container. The field curSelect records which child is open: tapping a header
 * toggles it, and opening one option rotates its arrow to 180 and resets the other arrow to 0.
 * Callers push room state through startPkBefore and socket messages through onMsg. The handlers
 * parse JSON, update RoomCrossPkData, forward data to the cross-room child, toggle the red dot,
 * show toasts and bullet messages, and post EventBus events. The in-room option is shown only when
 * RoomData.isHostV2() is true, checked on init, on attach and on becoming visible.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkMatchJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomInviteJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.pk.event.CrossPkInviteRoomStatusUpdateEvent
import com.cyvarel.live.roomsdk.room.biz.pk.event.CrossPkMatchRoomStatusMatchSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.pk.util.CrossPkExt
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomPkOptionBinding
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus

class RoomPkOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    /**
     * Values of curSelect; at most one child sits in layoutOptionContainer at a time.
     */
    companion object {
        const val SELECT_NONE = 0
        const val SELECT_ROOM_IN_PK = 1
        const val SELECT_ROOM_CROSS_PK = 2
    }

    /**
     * Inflated with attachToParent true, so the layout is added to this FrameLayout at
     * construction.
     */
    private var binding: XlvsHyViewRoomPkOptionBinding =
        XlvsHyViewRoomPkOptionBinding.inflate(LayoutInflater.from(context), this, true)
    private var curSelect = SELECT_NONE
    /**
     * Both child views are created on first selection and then reused, so their state survives
     * being removed from the container and added back.
     */
    private var inRoomPkOptionView: RoomInPkOptionView? = null
    private var crossRoomPkOptionView: RoomCrossPkOptionView? = null

    init {
        // 拦截点击，避免穿透到下层
        binding.root.setOnClickListener {

        }

        binding.tvInRoomPk.setOnClickListener {
            onInRoomPkOptionClick()
        }

        binding.tvCrossRoomPk.setOnClickListener {
            // The red dot is cleared on every tap of the cross-room header, including a tap that
            // collapses it.
            hideCrossPkRedDot()
            onCrossRoomPkOptionClick()
        }

        updateInRoomPkViewStatus()
    }

    /**
     * The host check is read again each time the panel is made visible, not only at construction.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            updateInRoomPkViewStatus()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateInRoomPkViewStatus()
    }

    private fun updateInRoomPkViewStatus() {
        binding.apply {
            if (RoomData.isHostV2()) {
                tvInRoomPk.visibility = View.VISIBLE
                ivInRoomPkArrow.visibility = View.VISIBLE
            } else {
                tvInRoomPk.visibility = View.GONE
                ivInRoomPkArrow.visibility = View.GONE
            }
        }
    }

    /**
     * State 1 opens the cross-room option in matching status. State 6 refreshes RoomCrossPkData
     * and restores a pending invite if one exists. Any other value resets the cross-room child to
     * idle.
     */
    fun startPkBefore(state: Int) {
        when (state) {
            1 -> {
                setCrossRoomPkMatchingStatus()
            }

            6 -> {
                RoomCrossPkData.refresh {
                    HyLog.d("CrossPkInvite", "RoomCrossPkDetailJson is $it")
                    // A null detail and a detail without invite_data both fall back to idle.
                    if (null != it && null != it.invite_data) {
                        processInviteRoomPkData(it.invite_data!!)
                    } else {
                        setCrossRoomPkIdleStatus()
                    }
                }
            }

            else -> {
                setCrossRoomPkIdleStatus()
            }
        }
    }

    private fun onInRoomPkOptionClick() {
        // This check runs before the collapse branch, so while cross-room PK is open the in-room
        // header neither opens nor collapses its option.
        if (RoomCrossPkData.isRoomCrossOpen()) {
            ToastUtil.showShort(R.string.xlvs_hy_pk_cannot_start_both_tip)
            return
        }
        binding.apply {
            // A second tap collapses the option. Only the in-room arrow needs resetting, because
            // opening this option already set the cross-room arrow to 0.
            if (curSelect == SELECT_ROOM_IN_PK) {
                layoutOptionContainer.removeAllViews()
                curSelect = SELECT_NONE
                ivInRoomPkArrow.rotation = 0f
                return
            }
        }
        selectInRoomPkOption()
    }


    /**
     * Open-only entry point. onInRoomPkOptionClick toggles, so without this return an already open
     * option would be collapsed.
     */
    fun showInRoomPkOption() {
        if (curSelect == SELECT_ROOM_IN_PK) {
            return
        }
        onInRoomPkOptionClick()
    }

    private fun selectInRoomPkOption() {
        binding.apply {
            curSelect = SELECT_ROOM_IN_PK
            ivInRoomPkArrow.rotation = 180f
            ivCrossRoomPkArrow.rotation = 0f
            if (inRoomPkOptionView == null) {
                inRoomPkOptionView = RoomInPkOptionView(context)
            }
            // The container is emptied first because a View can have only one parent; adding a
            // child that is still attached would throw.
            layoutOptionContainer.removeAllViews()
            layoutOptionContainer.addView(inRoomPkOptionView)
        }
    }

    private fun onCrossRoomPkOptionClick() {
        binding.apply {
            if (curSelect == SELECT_ROOM_CROSS_PK) {
                layoutOptionContainer.removeAllViews()
                curSelect = SELECT_NONE
                ivCrossRoomPkArrow.rotation = 0f
                return
            }
        }

        selectCrossRoomPkOption()
    }

    private fun selectCrossRoomPkOption() {
        // Unlike the header click, this never collapses. Message handlers call it repeatedly, and
        // the early return keeps the current child in place.
        if (curSelect == SELECT_ROOM_CROSS_PK) {
            return
        }
        binding.apply {
            curSelect = SELECT_ROOM_CROSS_PK
            ivCrossRoomPkArrow.rotation = 180f
            ivInRoomPkArrow.rotation = 0f

            // The handlers forward with ?., so this child must exist first. onMatching and
            // setCrossRoomPkIdleStatus do not select it, so their forwarding does nothing until
            // the first selection.
            if (crossRoomPkOptionView == null) {
                crossRoomPkOptionView = RoomCrossPkOptionView(context)
            }

            layoutOptionContainer.removeAllViews()
            layoutOptionContainer.addView(crossRoomPkOptionView)
        }
    }

    fun onMsg(type: Int, data: String) {
        // Types 20021 and 20022 carry match data, 20023 clears it and posts the match-success
        // event, 20033 is a new invite and 20034 an invite update; any other type is ignored.
        when (type) {
            20021, 20022 -> {
                onMatching(data)
            }

            20023 -> {
                // matchData is cleared before the event is posted.
                RoomCrossPkData.matchData = null
                EventBus.getDefault().post(CrossPkMatchRoomStatusMatchSuccessEvent())
            }

            20033 -> {
                processInviteRoomPkMsg(data)
            }

            20034 -> {
                processInviteRoomPkUpdateMsg(data)
            }
        }
    }

    /**
     * 20034 处理跨房PK邀请状态更新和红点
     */
    private fun processInviteRoomPkUpdateMsg(eventData: String) {
        // The detail refresh is requested before, and independently of, the JSON parse.
        RoomHeartManager.getInstance().refreshDetail()

        JsonExt.parseObject(
            eventData,
            RoomCrossPkRoomInviteJson::class.java
        ) { inviteRoomJson ->
            HyLog.d("CrossPkInvite", "20034 inviteRoomJson $inviteRoomJson")

            // Answers 4, 2 and 3 clear the red dot and reset the child to idle; 1 only clears the
            // dot; other values do nothing beyond the log.
            when (inviteRoomJson.answer) {
                4 -> {
                    hideCrossPkRedDot()
                    setCrossRoomPkIdleStatus()

                    // With answer 4, only the invited room's host gets the toast and bullet
                    // message, but the status event is posted in every case.
                    if (CrossPkExt.isInvitedRoom(inviteRoomJson) && RoomData.isHostV2()) {
                        val tips = context.getString(
                            R.string.xlvs_cancel_rooms_pk,
                            inviteRoomJson.room_info?.room_name.toString()
                        )
                        ToastUtil.showShort(tips)
                        CrossPkExt.addBulletMsg(tips)
                    }

                    EventBus.getDefault().post(
                        CrossPkInviteRoomStatusUpdateEvent(inviteRoomJson)
                    )
                }

                2 -> {
                    hideCrossPkRedDot()
                    setCrossRoomPkIdleStatus()

                    // With answer 2, the inviting room's host gets the invited room's name plus an
                    // event; the invited room gets the inviter's name with no host check and no
                    // event.
                    if (CrossPkExt.isInviteRoom(inviteRoomJson) && RoomData.isHostV2()) {
                        val tips = context.getString(
                            R.string.xlvs_rejecte_your_pk,
                            inviteRoomJson.invited_room_info?.room_name.toString()
                        )
                        ToastUtil.showShort(tips)
                        CrossPkExt.addBulletMsg(tips)

                        EventBus.getDefault().post(
                            CrossPkInviteRoomStatusUpdateEvent(inviteRoomJson)
                        )
                    }

                    if (CrossPkExt.isInvitedRoom(inviteRoomJson)) {
                        val tips = context.getString(
                            R.string.xlvs_rejecte_rooms_pk,
                            inviteRoomJson.room_info?.room_name.toString()
                        )
                        ToastUtil.showShort(tips)
                        CrossPkExt.addBulletMsg(tips)
                    }
                }

                3 -> {
                    hideCrossPkRedDot()
                    setCrossRoomPkIdleStatus()

                    if (CrossPkExt.isInviteRoom(inviteRoomJson) && RoomData.isHostV2()) {
                        // This text is built from a template; a missing name interpolates as
                        // "null".
                        val tips =
                            "${inviteRoomJson.invited_room_info?.room_name}房间已拒绝本房间的PK邀请"
                        ToastUtil.showShort(tips)
                        CrossPkExt.addBulletMsg(tips)

                        EventBus.getDefault().post(
                            CrossPkInviteRoomStatusUpdateEvent(inviteRoomJson)
                        )
                    }

                    // Same invited-side handling as answer 2.
                    if (CrossPkExt.isInvitedRoom(inviteRoomJson)) {
                        val tips = context.getString(
                            R.string.xlvs_rejecte_rooms_pk,
                            inviteRoomJson.room_info?.room_name.toString()
                        )
                        ToastUtil.showShort(tips)
                        CrossPkExt.addBulletMsg(tips)
                    }
                }

                1 -> {
                    hideCrossPkRedDot()
                }
            }
        }
    }

    /**
     * 20033 处理跨房PK红点
     */
    private fun processInviteRoomPkMsg(eventData: String) {
        RoomHeartManager.getInstance().refreshDetail()

        // The option is selected before parsing so the child exists when the callback forwards the
        // invite.
        selectCrossRoomPkOption()
        JsonExt.parseObject(
            eventData,
            RoomCrossPkRoomInviteJson::class.java
        ) { inviteRoomJson ->
            HyLog.d("CrossPkInvite", "20033 inviteRoomJson $inviteRoomJson")
            // The dot appears only for the invited room's host; see showCrossPkRedDot.
            showCrossPkRedDot(inviteRoomJson)
            crossRoomPkOptionView?.onInviting(inviteRoomJson)

            if (CrossPkExt.isInvitedRoom(inviteRoomJson)) {
                val tips = context.getString(
                    R.string.xlvs_rooms_sending_the_pk,
                    inviteRoomJson.room_info?.room_name.toString()
                )
                CrossPkExt.addBulletMsg(tips)
            }

            // 以 answer = 101 通知邀请状态更新
            inviteRoomJson.answer = 101
            EventBus.getDefault()
                .post(CrossPkInviteRoomStatusUpdateEvent(inviteRoomJson))
        }

    }

    /**
     * Used by startPkBefore state 6 to restore an invite without red dot, toast, bullet message or
     * event.
     */
    fun processInviteRoomPkData(inviteData: RoomCrossPkRoomInviteJson) {
        selectCrossRoomPkOption()
        crossRoomPkOptionView?.onInviting(inviteData)
    }

    private fun hideCrossPkRedDot() {
        binding.apply {
            redDotCrossPk.visibility = View.GONE
        }
    }

    private fun showCrossPkRedDot(inviteData: RoomCrossPkRoomInviteJson) {
        // There is no else branch: the dot is only ever hidden by hideCrossPkRedDot.
        if (CrossPkExt.isInvitedRoom(inviteData) && RoomData.isHostV2()) {
            binding.redDotCrossPk.visibility = View.VISIBLE
        }
    }

    fun onMatching(data: String) {
        JsonExt.parseObject(data, RoomCrossPkMatchJson::class.java) {
            // The parsed match is stored globally before being forwarded, so it is kept even when
            // the child does not exist yet.
            RoomCrossPkData.matchData = it
            crossRoomPkOptionView?.onMatching(it)
        }
    }

    fun setCrossRoomPkMatchingStatus() {
        // Opening the option first creates the child, which then switches to its matching status.
        selectCrossRoomPkOption()
        crossRoomPkOptionView?.setMatchingStatus()
    }

    /**
     * Changes only the child's state; selection, arrows and red dot are left as they are.
     */
    fun setCrossRoomPkIdleStatus() {
        crossRoomPkOptionView?.setIdleStatus()
    }
}
