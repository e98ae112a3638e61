/*
 * Bottom sheet with a single switch for whether users may take the mic. It seeds the switch from
 * the room JSON, and on confirm it sends the new value to the live API only if it differs from
 * that stored state.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.view.View

import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLiveBottomRadioSettingsBinding

/**
 * 电台设置（允许用户上麦）弹窗.
 */
class LiveRadioSettingsSheet(activity: Activity) :
    BaseBottomSheet(activity), View.OnClickListener {
    private val binding = XlvsSheetLiveBottomRadioSettingsBinding.bind(this)

    init {
        // Seeds the switch from open_mic_status, so confirming without touching it is a no-op in
        // setAllowMicUp.
        binding.switchViewAllowMicUp.isChecked = getCurrentAllowStatus()

        binding.tvConfirm.setOnClickListener(this)
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_live_bottom_radio_settings
    }

    override fun onClick(v: View?) {
        when {
            v == binding.tvConfirm -> {
                setAllowMicUp(binding.switchViewAllowMicUp.isChecked)
            }
        }
    }

    /** 设置允许用户上麦. */
    private fun setAllowMicUp(isAllow: Boolean) {
        // The sheet closes on every confirm, including when the request below is skipped.
        dismiss()
        if (getCurrentAllowStatus() == isAllow) {
            return // 无须重复设置
        }
        // 设置允许用户上麦/取消允许用户上麦
        val observable = ApiServiceUtil.gLiveApi.allowMicUp(RoomData.getRoomIdV3(), isAllow).mainThread()
        // Both handlers are empty, so neither the result nor an error is shown to the user here.
        observable.subscribe({ }, { })
    }

    /** 获取允许用户上麦的最新状态. */
    private fun getCurrentAllowStatus(): Boolean {
        val roomJson = RoomInstance.getInstance().roomJson
        // Only a status of 1 counts as allowed; a missing room JSON or any other value reads as
        // false.
        return roomJson?.open_mic_status == 1
    }
}
