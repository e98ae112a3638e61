/*
 * Builds the cross-room PK action panel: a rule icon and a rank label each open a web page whose
 * URL comes from ConfigManager through scheme routing, and a settings entry, shown only when
 * RoomData.isHostV2() is true, opens the PK settings activity. A shared container shows one child
 * at a time, swapping between a lazily created match view and an invite-room view. Match status
 * updates arrive through onMatching and invites through onInviting, and both paths end in clearing
 * and refilling the container. The panel starts in the idle match state.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkMatchJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomInviteJson
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomCrossPkOptionBinding

/**
 * @Description 连麓PK操作区view
 */
class RoomCrossPkOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = XlvsHyViewRoomCrossPkOptionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var matchView: RoomCrossPkMatchView? = null

    private var inviteRoomView: RoomCrossPkInviteRoomView? = null

    companion object {
        /**
         * Values of match_status from RoomCrossPkMatchJson; onMatching ignores any other value and
         * leaves the panel as it is.
         */
        const val MATCH_STATUS_MATCHING = 1
        const val MATCH_STATUS_IDLE = 2
    }

    init {
        binding.ivPkRule.setOnClickListener {
            SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(
                    context,
                    ConfigManager.webUrlConfigContentJson?.room_pk_rule
                )
        }
        binding.tvPkRank.setOnClickListener {
            SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(
                    context,
                    ConfigManager.webUrlConfigContentJson?.room_pk_rank
                )
        }
        // Host visibility is decided only here, at construction.
        binding.tvSetting.visibility = if (RoomData.isHostV2()) View.VISIBLE else View.GONE
        binding.tvSetting.setOnClickListener {
            onCrossPkSettingClick()
        }
        // Makes the container show the match view in its idle state from the start.
        setIdleStatus()
    }

    private fun onCrossPkSettingClick() {
        RoomCrossPkSettingActivity.open(context)
    }

    fun onMatching(matchJson: RoomCrossPkMatchJson) {
        when (matchJson.match_status) {
            MATCH_STATUS_MATCHING -> setMatchingStatus()
            MATCH_STATUS_IDLE -> {
                // Leaving matching clears the shared RoomCrossPkData before the UI is reset to
                // idle.
                RoomCrossPkData.clear()
                setIdleStatus()
            }
        }
    }

    fun setMatchingStatus() {
        setMatchView()
        matchView?.setMatchingStatus()
    }

    fun setIdleStatus() {
        setMatchView()
        matchView?.setIdleStatus()
    }

    private fun setInviteRoomView(json: RoomCrossPkRoomInviteJson) {
        // The invite view is created once and later only gets its data replaced, so repeated
        // invites reuse the same instance.
        if (inviteRoomView == null) {
            inviteRoomView =
                RoomCrossPkInviteRoomView(
                    context,
                    inviteData = json
                )
        } else {
            inviteRoomView?.inviteData = json
        }
        // Emptying the container first keeps a single child and detaches the reused view, so
        // addView does not fail on a view that already has a parent.
        binding.container.removeAllViews()
        binding.container.addView(inviteRoomView)
    }

    private fun setMatchView() {
        // Created once and kept, so the same match view instance is re-added on each swap.
        if (matchView == null) {
            matchView = RoomCrossPkMatchView(context)
        }
        binding.container.removeAllViews()
        binding.container.addView(matchView)
    }

    fun onInviting(inviteData: RoomCrossPkRoomInviteJson) {
        setInviteRoomView(inviteData)
    }
}
