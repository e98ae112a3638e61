/*
 * Handles the result of the microphone permission request made when switching the user's own mic.
 * A grant logs the mic's close_status and asks the view to open the mic for the same source.
 * Returning from settings does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.log.HyLog

class SwitchMicStateListener(
    private val fromWhere: String,
    private val meMicJson: MicJson,
    private val view: BaseLiveContentView
) : PermissionProxyListener {

    override fun onGranted() {
        HyLog.d("BaseLiveContentView", "switchSelfMicState permission onGranted, fromWhere[$fromWhere], close_status_after_grant[${meMicJson.close_status}]", true)
        view.tryOpenMicSwitch(meMicJson, fromWhere)
    }

    override fun onSettingBack() {
    }

    override fun onDenied(permissions: MutableList<String>, cancel: Boolean) {
        HyLog.d("BaseLiveContentView", "switchSelfMicState permission onDenied, fromWhere[$fromWhere], permissions[$permissions], cancel[$cancel]", true)
        // A denial shows the permission toast only when the switch came from a click; other
        // sources are only logged.
        if (fromWhere == view.SWITCH_MIC_FROM_CLICK) {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature)
        }
    }
}
