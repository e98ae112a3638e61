/*
 * Switches the current user's own mic between open and closed. It returns early when there is no
 * mic data, the user has no seat, or the state is already closeStatus. It also stops with a toast
 * during a spy game or when the host has muted a role-1 user. Only after RECORD_AUDIO is granted
 * through PermissionProxy does it send the change through RoomHeartManager and report a click
 * event.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.Manifest
import android.app.Activity
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager

object MicOpHelper {

    /**
     * successCallBack is only passed into roomChangeVoice's completion lambda, so it never runs on
     * an early return or a denial.
     */
    fun trySetSelfMicState(context: Activity, closeStatus: Int, successCallBack: (() -> Unit)? = null) {
        val mic = RoomData.getMic() ?: return
        val uid = AccountManager.getInstance().currentUserId
        val roomMicIndex = RoomData.getMicIndex(uid)
        if (roomMicIndex == -1 || closeStatus == mic.close_status) return

        if (SpyStatusManager.isGaming()) {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_room_spy_click_mic_toast)
            return
        }

        // Checked before the permission request, so a host-muted role-1 user gets a toast and no
        // permission prompt.
        if (mic.isVoiceOffByHost && RoomGatekeeper.getSelfRoomRole() == 1) {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_live_mic_up_voice_off_by_host_tip)
            return
        }

        PermissionProxy.with(context, object : PermissionProxyListener {
            override fun onGranted() {
                // closeStatus 1 is sent as 1 and any other value as 0; for example, closeStatus 2
                // is sent as 0.
                RoomHeartManager.getInstance().roomChangeVoice(uid, "self", roomMicIndex,
                        if (closeStatus == 1) 1 else 0, context) { successCallBack?.invoke() }
                val reportMap = HashMap<String, Any>().apply {
                    put("reason", 0)
                    // btn is "on" only for closeStatus 1, and reason is always 0.
                    put("btn", if (closeStatus == 1) "on" else "off")
                }
                context.reportEvent("live_click", "room_mic", reportMap)
            }

            // Denial only shows a toast; no request is sent and no event is reported.
            override fun onDenied(permissions: MutableList<String>, cancel: Boolean) {
                ToastUtil.showShort(RoomResources.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature)
            }

            override fun onSettingBack() {
            }
        })
            .title(context.getString(RoomResources.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature))
            .permissions(Manifest.permission.RECORD_AUDIO)
            .needGoSetting(true)
            .start()
    }
}
